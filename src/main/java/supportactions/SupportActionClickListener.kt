package supportactions

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bs.commonattributes.faq.AddTicketsFaqDialogFragment
import com.teltedex.driver.ui.faq.FaqSupportActivity

/** Support actions of the FAQ screen; action 4 opens a new mail, 5 the sheet to add a ticket. */
class SupportActionClickListener(private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            4 -> v.context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            5 -> {
                // The FAQ screen's add button opens its add-ticket sheet, with the issue lists it offers.
                val activity = v.context as FaqSupportActivity
                val sheet = AddTicketsFaqDialogFragment()
                activity.faqFragment?.addTicketsFaqDialogFragment = sheet
                activity.faqViewModel.fetchBSIssueCategories()
                activity.faqViewModel.fetchBSIssuesList(FaqSupportActivity.getSelectedLanguage())
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
        }
    }
}
