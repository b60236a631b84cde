// Stand-in for Firebase Remote Config's cache client (not served) under the name
// app.login.ListItemBinding (type 7) hands to the remote-config repository: the last values kept.
package config

class ConfigContainerCache {
    @JvmField var values: Map<String, String> = emptyMap()
}
