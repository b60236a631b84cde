/*
 * Callable wrapper that starts the account view model's profile load.
 */
package com.teltedex.driver.ui.account

internal class ProfileDataLoadBlock(private val viewModel: AccountViewModel) {
    operator fun invoke(){
        viewModel.getProfileData()
    }
}
