package dev.b3nedikt.reword

/**
 * Stand-in for reword's view interceptor (not served), under its shrunk name; a_2 is the single
 * instance that the application installs.
 */
class b_2 private constructor() {
    companion object {
        @JvmField
        val a_2 = b_2()
    }
}
