package androidx.compose.runtime.internal

/** Joins the renamed composable-lambda wrapper (key, block, tracked) to the runtime's ComposableLambda. */
class a private constructor(lambda: ComposableLambda) : ComposableLambda by lambda {
    // A composable lambda literal is already a ComposableLambda: it is used as it is, not wrapped twice.
    constructor(key: Int, block: Any, tracked: Boolean) : this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
}

/**
 * Hands a composable lambda held as Any on as the function type its callee takes. Kotlin's `as` to
 * a function type checks the arity first, and a ComposableLambda implements every arity (it answers
 * 2), so a cast to a 3-or-more-argument type would throw; compiled Compose code casts unchecked,
 * and so does this.
 */
@Suppress("UNCHECKED_CAST")
fun <T> castComposable(block: Any?): T = block as T
