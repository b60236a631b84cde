package com.bumptech.glide.load.engine;

/** Glide's DiskCache.Writer (served) under its shrunk name. */
public interface k_2 extends com.bumptech.glide.load.engine.cache.DiskCache.Writer {
}
