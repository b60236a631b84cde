// Joins lifecycle's shrunk names to the served lifecycle: l1_2 is ViewModel, o1_2 is
// ViewModelProvider.Factory.
package androidx.lifecycle

typealias l1_2 = ViewModel

typealias o1_2 = ViewModelProvider.Factory
