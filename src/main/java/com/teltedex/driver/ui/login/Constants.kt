package com.teltedex.driver.ui.login

/** The language codes the login screen switches between (i4_2.H() answers "hi" for Hindi). */
object Constants {
    const val HINDI_LANGUAGE = "hi"
    const val ENGLISH_LANGUAGE = "en"
}
