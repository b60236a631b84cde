/*
 * Maps a fixed kind code to an action on DkrPlansActivity. Kinds 0 and 1 just finish it, kind 2
 * finishes with RESULT_OK, and any other kind only stops speech.
 */
package com.teltedex.driver.ui.driverLedger

import android.app.Activity
import android.content.Intent
import com.teltedex.driver.ui.home.MainActivity

class PlansActivityAction(private val activity: DkrPlansActivity, private val kind : Int) : () -> Unit {
    override fun invoke() {

        when(kind){
            0 -> { activity.finish()}
            1 -> { activity.finish()}
            2 -> {
                val intent = Intent(activity, MainActivity::class.java)
                // These flags travel only inside the result Intent; nothing here starts
                // MainActivity.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            else ->
                {
                    activity.textToSpeech?.stop()
                }
        }
    }
}
