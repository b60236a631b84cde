package supportconfig

/**
 * The FAQ module's settings: the argument key its data comes under, and the handler of the FAQ
 * screen now shown (null while none is).
 */
object SupportConfig {
    const val dataKey = "data"

    @JvmField
    var faqHandler: Any? = null
}
