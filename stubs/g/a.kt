// Stand-in for EmojiCompat's init builder under its shrunk name (the shrinker merged it into
// camera2.internal.g_2): b is the context the default config is made for.
package g

import android.content.Context

class a(@JvmField val b: Context)
