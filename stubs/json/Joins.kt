package json

// Renamed forms of Gson's field-name annotation, joined to the served library, so the names on the
// wire are the ones given.
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
