package callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Click actions that need only a context; kind picks the action. Kind 1 (the app-update sheet's
 * UPDATE button) opens this app's store page, in the store app when there is one.
 */
class ContextCallback(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val id = context.packageName
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            else -> throw IllegalArgumentException("No context action of kind $kind")
        }
    }
}
