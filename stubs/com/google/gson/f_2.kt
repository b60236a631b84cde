package com.google.gson

// The shrunk name of Gson, joined to the served library.
typealias f_2 = Gson

// Gson.fromJson(json, type) under its shrunk name (arguments in the shrunk order).
fun <T> Gson.b(classOfT: Class<T>, json: String?): T? = fromJson(json, classOfT)
