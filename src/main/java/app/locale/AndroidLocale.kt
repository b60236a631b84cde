package app.locale

import java.util.Locale

/**
 * The platform locale on Android: a java.util.Locale.
 */
class AndroidLocale(val javaLocale: Locale) : PlatformLocale
