/* Stand-in for the native game (libhelloworld): the JNI functions of GameActivity's native
   methods take the score and return. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_talvonex_htsj_GameActivity_nativeExchangeScore(JNIEnv *env, jclass cls, jint score)
{
}

JNIEXPORT void JNICALL Java_com_talvonex_htsj_GameActivity_nativeExchangeScoreOnShare(JNIEnv *env, jclass cls, jint share)
{
}
