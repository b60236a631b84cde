// Stand-in for FirebaseApp under the name the merged binding app.login.ListItemBinding (type 7)
// hands to the remote-config repository (Firebase's app registry is not built here).
package core

class CoreApp(@JvmField val name: String)
