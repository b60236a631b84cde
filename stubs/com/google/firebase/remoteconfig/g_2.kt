// Stand-in for Remote Config's personalization client (Remote Config is not served): a is its
// logger, whose b provides the analytics connector and c keeps the choice logged per key.
package com.google.firebase.remoteconfig

class g_2(@JvmField val a: PersonalizationLogger)

class PersonalizationLogger(@JvmField val b: Any, @JvmField val c: MutableMap<Any?, Any?> = HashMap())
