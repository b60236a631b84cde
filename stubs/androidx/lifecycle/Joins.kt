// Joins lifecycle's shrunk names to the served lifecycle: l1_2 is ViewModel, o1_2 is
// ViewModelProvider.Factory.
package androidx.lifecycle

typealias l1_2 = ViewModel

typealias o1_2 = ViewModelProvider.Factory

// q0_2 is MutableLiveData; its i(value) sets the value (the callers run on the main thread).
typealias q0_2<T> = MutableLiveData<T>

fun <T> MutableLiveData<T>.i(value: T) = setValue(value)
