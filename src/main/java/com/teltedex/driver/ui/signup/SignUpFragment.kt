package com.teltedex.driver.ui.signup

import androidx.fragment.app.Fragment
import app.factory.BaseProgressActivity
import app.login.SignUpBinding

/**
 * The sign-up form's fragment; the call-support sheet (ViewClickDispatcher kind 15) opens the
 * dialer from it. Only the class is built so far: its screen's members come with its own area.
 */
class SignUpFragment : Fragment() {
    var binding: SignUpBinding? = null

    /** The lead's uuid from the sign-up answer, kept for the OTP step. */
    var userUuid: String? = null

    /** What was typed into the form's field (SignUpFragmentHandler kind 0): the number the OTP goes to. */
    var input: String? = null

    fun showLoading(visible: Boolean) {
        (activity as? BaseProgressActivity)?.setProgressVisible(visible)
    }
}
