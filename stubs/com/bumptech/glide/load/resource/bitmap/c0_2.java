package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Glide's VideoDecoder.MediaInitializer under its shrunk name (members renamed). */
public interface c0_2 {
    void j(MediaMetadataRetriever retriever, Object data);

    void m(MediaExtractor extractor, Object data) throws IOException;
}
