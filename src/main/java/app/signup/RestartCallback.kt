package app.signup

/** A screen that can relaunch itself, e.g. after the app's language changed. */
interface RestartCallback {
    fun restartActivity()
}
