package com.bumptech.glide.load.data

// Glide's DataFetcher and StreamLocalUriFetcher under their shrunk names, joined to the served Glide.
typealias e_2 = DataFetcher<*>
typealias o_2 = StreamLocalUriFetcher
