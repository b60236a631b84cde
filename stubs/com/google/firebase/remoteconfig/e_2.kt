// Stand-in for FirebaseRemoteConfig (Firebase Remote Config is not served), kept by the shrinker
// under this name. There is no Firebase backend here: fetchAndActivate() takes the values from the
// setting `remote.config` (a system property holding a JSON object, e.g.
// -Dremote.config='{"force_update":65,"base_url":"http://127.0.0.1:8080/"}') and activates them.
package com.google.firebase.remoteconfig

import org.json.JSONObject
import tasks.Task
import tasks.TaskImpl

class e_2 private constructor() {
    /** The get-parameter handler: activated values first, then the defaults. */
    @JvmField val f = ConfigGetParameterHandler()

    /** getString(key): the activated value, else the default, else "". */
    fun d(key: String): String = f.getString(key)

    /** Fetches the values the setting gives and activates them; the result is true when they changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = ConfigContainer(JSONObject(System.getProperty(SETTING) ?: "{}"))
        val changed = f.activatedCache.getCached()?.json?.toString() != fetched.json.toString()
        f.activatedCache.put(fetched)
        return TaskImpl<Boolean>().also { it.setResult(changed) }
    }

    companion object {
        const val SETTING = "remote.config"
        private var instance: e_2? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): e_2 = instance ?: e_2().also { instance = it }
    }
}

class ConfigContainer(@JvmField val json: JSONObject)

class ConfigCacheClient {
    @Volatile private var cached: ConfigContainer? = null

    fun getCached(): ConfigContainer? = cached

    fun put(container: ConfigContainer) {
        cached = container
    }
}

class ConfigGetParameterHandler {
    @JvmField val activatedCache = ConfigCacheClient()
    @JvmField val defaultsCache = ConfigCacheClient()

    fun getString(key: String): String =
        activatedCache.getCached()?.json?.optString(key, null)
            ?: defaultsCache.getCached()?.json?.optString(key, null) ?: ""

    /** Tells the personalization listeners that key was read; this stand-in has none registered. */
    fun notifyListeners(container: ConfigContainer?, key: String) {}
}
