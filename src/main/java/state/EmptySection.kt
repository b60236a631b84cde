package state

import com.bumptech.glide.c_2

/** A home section of a type this app does not show. */
object EmptySection : c_2()
