package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.internal.d_2
import java.util.Locale

/**
 * Stand-in for Restring (not served), under its shrunk name: b is the string repository, set by
 * b(context); locale picks the strings that the wrapped resources hand out.
 */
object c_2 {
    @JvmField
    var b: StringRepository? = null

    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun b(context: Context) {
        if (b == null) b = StringRepository()
    }

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        (b ?: throw UninitializedPropertyAccessException("lateinit property stringRepository has not been initialized"))
            .putStrings(locale, strings)
    }

    @JvmStatic
    fun wrapContext(context: Context): Context {
        val repository = b ?: return context
        return object : ContextWrapper(context) {
            private val wrapped by lazy { d_2(context, context.resources, repository) }
            override fun getResources(): Resources = wrapped
        }
    }
}
