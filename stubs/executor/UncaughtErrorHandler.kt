// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy under the name the app uses.
package executor

interface UncaughtErrorHandler {
    fun onError(th: Throwable)
}

/** GlideExecutor. */
typealias WorkExecutor = com.bumptech.glide.load.engine.executor.GlideExecutor
