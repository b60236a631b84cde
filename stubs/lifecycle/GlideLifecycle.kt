// Joins: Glide's request-manager lifecycle types (served) under the names the app's code uses.
package lifecycle

typealias Lifecycle = com.bumptech.glide.manager.Lifecycle
typealias LifecycleListener = com.bumptech.glide.manager.LifecycleListener
typealias ManagerTreeNode = com.bumptech.glide.manager.RequestManagerTreeNode
typealias ManagerFactory = com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory
