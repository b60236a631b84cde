package supportactions

import android.content.Intent
import android.net.Uri
import android.view.View

/** Support actions of the FAQ screen; action 4 opens a new mail, 5 opens the screen to raise a ticket. */
class SupportActionClickListener(private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            4 -> v.context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            5 -> v.context.startActivity(
                Intent(v.context, com.teltedex.driver.ui.ticketCreation.HelpAndSupportActivity::class.java)
            )
        }
    }
}
