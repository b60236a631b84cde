package com.bumptech.glide.request

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

// Glide's RequestOptions under its shrunk name and members, joined to the served Glide: q is
// override(width, height), D transform(transformations).
typealias f_2 = RequestOptions

fun RequestOptions.q(width: Int, height: Int): RequestOptions = override(width, height)

fun RequestOptions.D(vararg transformations: Transformation<Bitmap>): RequestOptions = transform(*transformations)
