package kotlinx.coroutines.flow

// Two flow builders under their shrunk names, joined to the served library: j2_2(block) is the
// flow { } builder, j0(upstream, action) the catch operator.

class j2_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

class j0<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
