package app.locale

/**
 * A locale as the platform gives it.
 */
interface PlatformLocale
