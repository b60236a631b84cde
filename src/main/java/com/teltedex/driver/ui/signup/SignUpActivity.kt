package com.teltedex.driver.ui.signup

import com.teltedex.driver.ui.driverlead.InjectableActivity

/**
 * The sign-up screen; InjectableActivity variant 6 casts to it. Only the class is built so far: its screen's
 * members come with its own area.
 */
class SignUpActivity : InjectableActivity(6)
