/*
 * Provides AES encryption of strings with a key and IV kept as a pair of strings. loadOrCreateKeys
 * either generates a 32-byte key and a 16-byte IV of random lowercase letters and writes them to
 * the file, or reads them back, and returns both as UTF-8 strings. encrypt and decrypt use the
 * static keyPair; while it is null, or when any step throws, they log and return null.
 */
package app.sdk.tasks;

import android.annotation.SuppressLint;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import logging.Logger;

public class CryptoHelper {


    /**
     * One SecureRandom instance is shared by every key and IV generation.
     */
    public final static Random random = new SecureRandom();
    public final static Logger logger = new Logger("Ntv");
    public final static Charset utf8 = Charset.forName("UTF-8");
    public final static Object lock = new Object();
    public static Pair<String, String> keyPair;

    // The file holds a 32-byte key followed by a 16-byte IV
    public static Pair<String, String> loadOrCreateKeys(File file) {
        byte[] key = new byte[32];
        byte[] iv = new byte[16];

        if (!file.exists()) {
            for (int i = 0; i < 32; i++) {
                // nextInt(26) already yields 0 to 25, so each byte is the code of one lowercase
                // letter; all bytes stay ASCII, which keeps the strings built at the end at
                // exactly 32 and 16 characters.
                key[i] = (byte) "abcdefghijklmnopqrstuvwxyz".charAt(Math.abs(random.nextInt(26)));
            }
            for (int i = 0; i < 16; i++) {
                iv[i] = (byte) "abcdefghijklmnopqrstuvwxyz".charAt(Math.abs(random.nextInt(26)));
            }
            try {
                // A failed write is only logged and the generated values are still returned, so a
                // later call would not read this same pair back from the file.
                FileOutputStream w = new FileOutputStream(file);
                w.write(key);
                w.write(iv);
                w.flush();
                w.close();
            } catch (Throwable e) {
                logger.error(e, "");
            }
        } else {
            try {
                FileInputStream r = new FileInputStream(file);
                // Each read fills at most the array's length; with a short file the remaining
                // bytes keep their initial value, and the logged counts show how many were read.
                int keyLen = r.read(key);
                int ivLen = r.read(iv);
                logger.debug(null, "keyLen: %d ivLen: %d", keyLen, ivLen);
                r.close();
            } catch (Throwable e) {
                logger.error(e, "");
            }
        }

        // Example: 32 letter bytes decode to a 32-character string, which getBytes(utf8) turns
        // back into 32 bytes, an AES-256 key; the 16-byte IV matches the AES block size.
        return Pair.create(
                new String(key, Charset.forName("UTF-8")),
                new String(iv, utf8)
        );
    }

    public static String decrypt(byte[] src) {
        try {
            if (keyPair != null) {

                final IvParameterSpec iv = new IvParameterSpec(keyPair.second.getBytes(utf8));
                final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                final SecretKeySpec key = new SecretKeySpec(keyPair.first.getBytes(utf8), "AES");
                // Decryption must use the same key and IV strings as encryption, since both come
                // from keyPair at each call.
                cipher.init(Cipher.DECRYPT_MODE, key, iv);

                // CBC with PKCS5 padding makes doFinal throw when the padding does not check out,
                // which ends in the catch and a null return.
                byte[] bytes = cipher.doFinal(src);


                return new String(bytes, Charset.forName("UTF-8"));
            }
        } catch (Throwable e) {
            logger.error(e, "");
        }

        return null;
    }

    @SuppressLint("TrulyRandom")
    public static byte[] encrypt(String src) {
        try {
            if (keyPair != null) {


                final IvParameterSpec iv = new IvParameterSpec(keyPair.second.getBytes(utf8));
                final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                final SecretKeySpec key = new SecretKeySpec(keyPair.first.getBytes(utf8), "AES");
                cipher.init(Cipher.ENCRYPT_MODE, key, iv);


                // Output length is the input's UTF-8 length rounded up to the next multiple of 16:
                // 20 bytes become 32, and 16 bytes also become 32 because a full padding block is
                // added.
                return cipher.doFinal(src.getBytes(utf8));
            }
        } catch (Throwable e) {
            logger.error(e, "");
        }

        return null;
    }

}
