// Stand-ins for Glide's EngineJobFactory and its listener types (package-private in the served
// Glide), under the shrunk names the app's merged ResourceLoaderHelper uses.
package com.bumptech.glide.load.engine

import executor.WorkExecutor

interface u_2

interface w_2

class t_2(
    @JvmField val diskCacheExecutor: WorkExecutor,
    @JvmField val sourceExecutor: WorkExecutor,
    @JvmField val sourceUnlimitedExecutor: WorkExecutor,
    @JvmField val animationExecutor: WorkExecutor,
    @JvmField val engineJobListener: u_2,
    @JvmField val resourceListener: w_2,
    @JvmField val pool: androidx.core.util.d_2
)
