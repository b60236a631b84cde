package viewmodel

// This package's extras are lifecycle's CreationExtras under shorter names.
typealias Extras = androidx.lifecycle.viewmodel.CreationExtras

typealias EmptyExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty

typealias Key<T> = androidx.lifecycle.viewmodel.CreationExtras.Key<T>
