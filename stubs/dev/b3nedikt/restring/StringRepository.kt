package dev.b3nedikt.restring

import java.util.Locale

/**
 * Stand-in for Restring's in-memory string repository (not served): strings by locale, then by
 * resource entry name.
 */
class StringRepository {
    private val strings = HashMap<Locale, MutableMap<String, CharSequence>>()

    @Synchronized
    fun putStrings(locale: Locale, values: Map<String, CharSequence>) {
        strings.getOrPut(locale) { HashMap() }.putAll(values)
    }

    @Synchronized
    fun getString(locale: Locale, key: String): CharSequence? = strings[locale]?.get(key)
}
