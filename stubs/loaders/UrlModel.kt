// Join: Glide's GlideUrl (served) under the name the app's code uses.
package loaders

typealias UrlModel = com.bumptech.glide.load.model.GlideUrl
