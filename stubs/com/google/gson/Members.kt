package com.google.gson

// Gson's shrunk member: b(type, json) is fromJson(json, type).
fun <T> Gson.b(type: Class<T>, json: String?): T = fromJson(json, type)
