/* native-lib: the addresses SplashActivity's native methods hand the app. SERVER_URL is set by
 * the build (pom.xml, server.url), pointing at the stand-in server on this machine. */
#include <jni.h>

#ifndef SERVER_URL
#define SERVER_URL "http://127.0.0.1:8733"
#endif

#define ADDRESS(name, path) \
    JNIEXPORT jstring JNICALL Java_com_app_text_vehical_number_tracker_SplashActivity_##name( \
            JNIEnv *env, jclass type) { \
        return (*env)->NewStringUTF(env, SERVER_URL path); \
    }

ADDRESS(stringLemonJNIHome, "/apps/home")
ADDRESS(stringLemonJNIExit, "/apps/exit")
ADDRESS(stringLemonJNIPetrol, "/prices/petrol?city=")
ADDRESS(stringLemonJNIDeisel, "/prices/diesel?city=")
ADDRESS(stringLemonJNIPrivacy, "/privacy")
