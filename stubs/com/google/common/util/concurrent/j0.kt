package com.google.common.util.concurrent

// Guava's ListenableFuture under its shrunk name, joined to the served Guava.
typealias j0 = ListenableFuture<*>
