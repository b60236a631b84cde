package dev.b3nedikt.restring.internal

import android.content.Context
import android.content.res.Resources
import dev.b3nedikt.restring.StringRepository
import dev.b3nedikt.restring.c_2

/**
 * Stand-in for Restring's resources wrapper (not served): a string that the repository holds for
 * the current locale wins over the packaged one; everything else comes from the wrapped resources.
 */
@Suppress("DEPRECATION")
class d_2(
    private val context: Context,
    private val base: Resources,
    private val repository: StringRepository
) : Resources(base.assets, base.displayMetrics, base.configuration) {

    init {
        // This constructor gives the resources the system class loader, so a framework drawable
        // would load from another loader than Drawable itself; take the wrapped resources' loader.
        val loader = Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }
        loader.set(this, loader.get(base))
    }

    private fun fromRepository(id: Int): CharSequence? =
        try {
            repository.getString(c_2.locale, base.getResourceEntryName(id))
        } catch (e: NotFoundException) {
            null
        }

    override fun getText(id: Int): CharSequence = fromRepository(id) ?: base.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = fromRepository(id) ?: base.getText(id, def)

    override fun getString(id: Int): String = getText(id).toString()

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        String.format(configuration.locales[0], getString(id), *formatArgs)
}
