package com.google.gson

// Gson's renamed fromJson(String, Class) (arguments in the shrunk order), joined to the served library.
fun <T> Gson.b(classOfT: Class<T>, json: String?): T = fromJson(json, classOfT)
