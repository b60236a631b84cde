package com.teltedex.driver.ui.signup

import androidx.fragment.app.Fragment

/**
 * The sign-up form's fragment; the call-support sheet (ViewClickDispatcher kind 15) opens the
 * dialer from it. Only the class is built so far: its screen's members come with its own area.
 */
class SignUpFragment : Fragment()
