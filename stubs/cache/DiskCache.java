package cache;

import java.io.File;

import keys.Key;

/** Stand-in for Glide's DiskCache under a renamed name: get, put and clear (c). */
public interface DiskCache {
    File get(Key key);

    void put(Key key, com.bumptech.glide.load.engine.k_2 writer);

    void c();
}
