// Joins: Glide (served) under its shrunk names: b_2 is Glide, k_2 its RequestManager.
package com.bumptech.glide

typealias b_2 = Glide
typealias k_2 = RequestManager
