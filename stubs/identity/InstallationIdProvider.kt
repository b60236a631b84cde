// Stand-in for Firebase Installations (not served) under the name app.login.ListItemBinding (type
// 7) hands to the remote-config repository: the installation's id.
package identity

class InstallationIdProvider(@JvmField val id: String)
