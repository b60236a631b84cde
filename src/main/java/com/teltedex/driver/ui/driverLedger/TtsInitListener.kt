/*
 * Runs once the activity's TextToSpeech engine is ready. It switches the engine to Hindi and
 * speaks the text one sentence at a time with pauses, then sets the language to English.
 */
package com.teltedex.driver.ui.driverLedger

import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsInitListener(private val activity: DkrPlansActivity, private val text: String) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        var result: Int? = null
        if (status == TextToSpeech.SUCCESS) {
            result = activity.textToSpeech?.setLanguage(Locale("hin", "IND"))
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                val map = hashMapOf("utteranceId" to "done")

                // Speak sentence by sentence with a short pause after each one
                val x = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                x.forEachIndexed { i, ms ->
                    activity.textToSpeech!!.speak(
                        ms.trim { it <= ' ' },
                        if (i == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD,
                        map
                    )
                    activity.textToSpeech!!.playSilence(750, TextToSpeech.QUEUE_ADD, null)
                }

            }

        }

        // This runs for any status other than ERROR, even when Hindi was unavailable and nothing
        // was spoken.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech ?.setLanguage(Locale.ENGLISH)
        }
    }
}
