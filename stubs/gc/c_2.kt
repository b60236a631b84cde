package gc

// Firebase's Provider under its shrunk name, joined to the served firebase-common.
typealias c_2<T> = com.google.firebase.inject.Provider<T>
