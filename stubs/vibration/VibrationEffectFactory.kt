// A join: the shrinker's API-level marker before a notification channel is made; it does nothing.
package vibration

object VibrationEffectFactory {
    @JvmStatic
    fun prepareNotificationChannel() {
    }
}
