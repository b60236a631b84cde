package com.bumptech.glide.load.resource.bitmap

// Glide's CenterCrop and RoundedCorners under their shrunk names, joined to the served Glide.
typealias h_2 = CenterCrop
typealias w_2 = RoundedCorners
