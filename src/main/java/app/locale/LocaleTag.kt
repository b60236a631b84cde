/*
 * Wraps a locale so that equality, hashing and string form all follow its language tag.
 */
package app.locale

class LocaleTag(locale: AndroidLocale) {

    @JvmField
    val platformLocale: PlatformLocale = locale

    /**
     * This is recomputed on each access, and the cast holds because the constructor only accepts
     * AndroidLocale.
     */
    val languageTag: String get() = (this.platformLocale as AndroidLocale).javaLocale.toLanguageTag()

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleTag) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }
}
