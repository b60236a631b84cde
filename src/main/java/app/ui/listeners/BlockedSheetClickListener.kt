/*
 * A clickType of 0 opens the dialer prefilled with the fragment's driverNumber through
 * ACTION_DIAL, which needs no call permission, and every other value dismisses the sheet.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.view.View

import com.teltedex.driver.ui.dashboard.view.CustomDriverBlockedSheetFragment

class BlockedSheetClickListener(
    val fragment: CustomDriverBlockedSheetFragment,
    val clickType: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${fragment.driverNumber}")
                fragment.startActivity(intent)
            }
            else -> fragment.dismiss()
        }
    }
}
