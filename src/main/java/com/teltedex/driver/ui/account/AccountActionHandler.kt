/*
 * Runs one of two actions by kind: 0 presses back on the hosting activity, anything else logs out.
 */
package com.teltedex.driver.ui.account

class AccountActionHandler(val fragment: AccountFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressed()
            else -> {
                fragment.viewModel.logout()
            }
        }
    }
}
