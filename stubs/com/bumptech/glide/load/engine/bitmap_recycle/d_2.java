package com.bumptech.glide.load.engine.bitmap_recycle;

/** Glide's BitmapPool (served) under its shrunk name, as a Java type so Java fields can name it. */
public interface d_2 extends BitmapPool {
}
