package io.reactivex.observers

/** The shrunk name of RxJava's DisposableSingleObserver, joined to the served library. */
typealias c_2<T> = DisposableSingleObserver<T>
