package dialogs

import com.teltedex.driver.utils.ConfirmDialog

/**
 * What follows a confirmation (0 referral stored, 1 referral refused, 2 swap initiated): the
 * message itself is the whole answer, so closing it asks nothing more.
 */
class ReferralDialogAction(val kind: Int) : ConfirmDialog.Listener {
    override fun onDismissed() = Unit
}
