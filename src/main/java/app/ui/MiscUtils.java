/*
 * Pairs a do-nothing callback that serves as both DoneCallback and StateCallback with stateless
 * static helpers. The helpers cover HTTP Basic credentials, linear interpolation, point distance,
 * the farthest rectangle corner, duration formatting and a non-negative modulo. maxCornerDistance
 * builds on distance.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.Arrays;

import callbacks.StateCallback;
import okio.ByteString;

public class MiscUtils implements DoneCallback, StateCallback {
    public static final MiscUtils INSTANCE = new MiscUtils();
    /**
     * This second shared instance is typed only as StateCallback, so callers holding it see just
     * onState.
     */
    public static final StateCallback CALLBACK_INSTANCE = new MiscUtils();

    public MiscUtils() {
    }

    public MiscUtils(MainVpnCallback callback) {
    }

    @Override
    public void onState(Object state) {
    }

    @Override
    public void onDone() {
    }

    public static final String basicAuth(String username, String password, Charset charset) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(username);
        stringBuilder.append(':');
        stringBuilder.append(password);
        String usernameAndPassword = stringBuilder.toString();
        byte[] bytes = usernameAndPassword.getBytes(charset);
        ByteString encode = ByteString.of(bytes);
        // For user "a" and password "b" in UTF-8, the bytes of "a:b" give "Basic YTpi".
        return "Basic " + encode.base64();
    }

    public static float lerp(float f1, float f2, float p) {
        // With p = 0 the result is f1 and with p = 1 it is f2; between 0 and 8 with p = 0.25 it is
        // 2. A p outside 0..1 extrapolates.
        return (1f - p) * f1 + p * f2;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        // hypot avoids overflow and underflow in the intermediate squares.
        return (float) Math.hypot(dx, dy);
    }

    // Largest distance from (x0, y0) to any corner of the rectangle spanned by (x, y) and (width, height).
    @SuppressWarnings("SuspiciousNameCombination")
    public static float maxCornerDistance(float x0, float y0, float x, float y, float width, float height) {
        float topLeft = distance(x0, y0, x, y);
        float topRight = distance(x0, y0, width, y);
        float bottomRight = distance(x0, y0, width, height);
        float bottomLeft = distance(x0, y0, x, height);
        float max;
        // The comparisons are strict, so on a tie the later corner in the chain wins.
        if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
            max = topLeft;
        } else if (topRight > bottomRight && topRight > bottomLeft) {
            max = topRight;
        } else {
            max = bottomRight > bottomLeft ? bottomRight : bottomLeft;
        }
        return max;
    }

    // Formats a nanosecond duration as a rounded, right-aligned value in s, ms or µs.
    public static final String formatDuration(long nanos) {
        String format;
        String string;
        // Negative values round away from zero by subtracting half a unit before the truncating
        // division: -1,499,999,999 ns becomes -1,999,999,999 / 1e9 = -1 s.
        if (nanos <= -999500000L) {
            string = (nanos - 500000000L) / 1000000000L + " s ";
        } else if (nanos <= -999500L) {
            string = (nanos - 500000L) / 1000000L + " ms";
        } else if (nanos <= 0L) {
            string = (nanos - 500L) / 1000L + " \u00b5s";
        } else if (nanos < 999500L) {
            string = (nanos + 500L) / 1000L + " \u00b5s";
        } else if (nanos < 999500000L) {
            string = (nanos + 500000L) / 1000000L + " ms";
        } else {
            string = (nanos + 500000000L) / 1000000000L + " s ";
        }
        // %6s right-aligns in six characters, padding "2 µs" with two leading spaces, and longer
        // strings are not cut. The trailing space in " s " keeps every unit three characters wide.
        format = String.format("%6s", Arrays.copyOf(new Object[]{string}, 1));
        return format;
    }

    public static final int floorMod(int value, int mod) {
        int r;
        r = value % mod;
        // Java's % keeps the dividend's sign, so -7 % 3 = -1 and adding 3 gives 2.
        return r >= 0 ? r : r + mod;
    }

}
