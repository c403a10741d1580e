/*
 * Stand-in for the app's native library "keys" (libkeys.so), which the splash and
 * adsinit.RetrofitClient load with System.loadLibrary("keys"). It decodes nothing: each function
 * returns a setting of this machine, the Java system property named below, or a loopback default
 * (the stand-in config backend, stubs/servers/backend/ConfigServer.java).
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, fallback));
}

/* The config request's path (or a whole URL), resolved against the base URL below. */
JNIEXPORT jstring JNICALL Java_com_caltevia_livevideocall_Night_1Video_1FirstScareen_getPostUrl(JNIEnv *env, jclass cls) {
    return setting(env, "keys.postUrl", "config");
}

/* The config backend's base URL; it ends in '/'. */
JNIEXPORT jstring JNICALL Java_com_caltevia_livevideocall_adsinit_RetrofitClient_getAdsBaseUrl(JNIEnv *env, jclass cls) {
    return setting(env, "keys.adsBaseUrl", "http://127.0.0.1:8710/");
}
