package app.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // Resource URIs can resolve differently in night mode, so the night-mode bits are part of the key.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val resPath = data.toString()
            val configuration = options.context.resources.configuration
            // The masked value is UI_MODE_NIGHT_NO (16), UI_MODE_NIGHT_YES (32) or UNDEFINED (0),
            // so one resource URI can map to three keys.
            val nightModeFlags = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$resPath-$nightModeFlags"
        } else {
            data.toString()
        }
    }
}
