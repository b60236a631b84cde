// Stand-ins for Firebase Remote Config's exceptions (Remote Config is not served).
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String, @JvmField val code: Code = Code.UNKNOWN) : Exception(message) {
    enum class Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED, CONFIG_UPDATE_UNAVAILABLE }
}

class FirebaseRemoteConfigFetchThrottledException(message: String, @JvmField val throttleEndTimeMillis: Long) :
    FirebaseRemoteConfigException(message)

/**
 * The public class offers getHttpStatusCode(); this stub exposes a plain field.
 */
class FirebaseRemoteConfigServerException(@JvmField val httpStatusCode: Int, message: String, code: Code) :
    FirebaseRemoteConfigException(message, code)
