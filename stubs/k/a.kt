// Stand-in for androidx.arch.core's Function under the shrunk name the merged h0_2 implements.
package k

interface a<I, O> {
    fun apply_2(invoke: I): O
}
