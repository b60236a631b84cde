package com.google.gson

// The shrunk name of Gson's JsonObject, joined to the served library.
typealias j_2 = JsonObject
