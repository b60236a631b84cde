package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.BaseRequestOptions

// Glide's request calls under the shrunk names the media grid uses, joined to the served Glide:
// p is load(uri), G_2 apply(options), K into(view).
fun RequestManager.p(uri: Uri?): RequestBuilder<Drawable> = load(uri)

fun <T> RequestBuilder<T>.G_2(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

fun <T> RequestBuilder<T>.K(view: ImageView) = into(view)

// The camera screen's photo preview: r load(path) and placeholder(id), i error(id).
fun RequestManager.r(path: String?): RequestBuilder<Drawable> = load(path)

fun <T> RequestBuilder<T>.r(id: Int): RequestBuilder<T> = placeholder(id)

fun <T> RequestBuilder<T>.i(id: Int): RequestBuilder<T> = error(id)
