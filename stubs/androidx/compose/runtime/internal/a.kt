package androidx.compose.runtime.internal

/** Joins the renamed composable-lambda wrapper (key, block, tracked) to the runtime's ComposableLambda. */
class a private constructor(lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}
