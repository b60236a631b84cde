package ed

// Gson's field-name annotation under its shrunk names, joined to the served library.
typealias b_2 = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
