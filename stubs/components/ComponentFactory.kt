// Join: Firebase's ComponentFactory (firebase-common, served) under the name the app's code uses.
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>
