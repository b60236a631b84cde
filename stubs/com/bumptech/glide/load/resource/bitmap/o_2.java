package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.d_2;

/** Glide's Downsampler.DecodeCallbacks under its shrunk name (members renamed: o onObtainBounds, d onDecodeComplete). */
public interface o_2 {
    void d(Bitmap bitmap, d_2 pool);

    void o();
}
