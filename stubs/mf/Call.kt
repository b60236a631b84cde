package mf

// Retrofit's Call under its shrunk name, joined to the served library.
typealias Call<T> = retrofit2.Call<T>
