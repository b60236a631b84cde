package mf

// The shrunk name of RxJava's Single, which the rx call adapter hands back for non-suspend
// service methods; joined to the served library.
typealias Call<T> = io.reactivex.Single<T>
