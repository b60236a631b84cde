package com.google.gson

// The shrunk name of Gson, joined to the served library.
typealias f_2 = Gson
