/*
 * Mutable holder of load parts: caches, executors, a monitor, helpers and factories start null and
 * are assigned from outside. Only a, b, l and m are set during construction. All four are final,
 * so they keep their first values.
 */
package com.bumptech.glide;

import app.signup.SignUpHelper;
import app.util.resources.ResourceLoaderHelper;
import coil.request.m_2;

import com.bumptech.glide.load.engine.p_2;

import java.util.List;

public final class e_2 {

    public com.bumptech.glide.load.engine.bitmap_recycle.d_2 d;
    public com.bumptech.glide.load.engine.bitmap_recycle.h_2 e;
    public cache.MemoryCache f;
    public p_2 c;
    public executor.TaskExecutor g;
    public executor.TaskExecutor h;
    public executor.TaskExecutor o;
    public monitor.ConnectivityMonitorFactory j;
    public SignUpHelper k;
    public manager.RequestManagerFactory n;
    public cache.MemoryCacheFactory i;
    public final int l;
    public final ResourceLoaderHelper m;
    public final m_2 b;
    public List p;
    /**
     * Built eagerly and final, so unlike most fields above it is never null.
     */
    public final androidx.collection.f_2 a = new androidx.collection.f_2();

    public e_2() {
        this.b = new m_2();

        l = 4;
        // The helper is handed this instance during construction, after b and l are set, while
        // every public non-final field is still null.
        m = new ResourceLoaderHelper(this, 18);
    }
}
