/*
 * Holds the account screen's profile and logout state and hands the work to ProfileLoadBlock and
 * LogoutBlock. Those classes write the internal mutable holders, while the UI reads only the
 * read-only views.
 */
package com.teltedex.driver.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltedex.driver.repository.AccountRepository
import com.teltedex.driver.repository.AuthRepository
import com.teltedex.driver.utils.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountViewModel(
    internal val profileRepository: AccountRepository,
    internal val authRepository: AuthRepository,
) : ViewModel() {


    /**
     * Starts as Empty until the first load emits; it is internal so ProfileLoadBlock can write it.
     */
    internal val mutableProfileState = MutableStateFlow<ProfileState>(Empty)

    val profileState = mutableProfileState.asStateFlow()


    /**
     * Has no value until logout is first called.
     */
    internal val mutableLogoutResult = MutableLiveData<ApiResult<*>>()
    val logoutResult: LiveData<ApiResult<*>> = mutableLogoutResult




    //-----------------------------------fetch Profile detail start------------------------------------------------

    fun getProfileData() {
        ProfileLoadBlock(this).invoke()
    }

    //-----------------------------------fetch Profile detail end------------------------------------------------

    fun logout() {
      LogoutBlock(this).invoke()
    }


}
