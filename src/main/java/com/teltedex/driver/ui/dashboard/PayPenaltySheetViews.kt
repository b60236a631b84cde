package com.teltedex.driver.ui.dashboard

import app.login.FormLayoutBinding

// The pay-penalty sheet's views under the names its sheet and listeners use (custom_pay_penalty_sheet).
val FormLayoutBinding.bottomView get() = sixth
val FormLayoutBinding.footerImage get() = fifth
val FormLayoutBinding.subInput get() = ninth
val FormLayoutBinding.secondaryLayout get() = seventh
val FormLayoutBinding.panel get() = fourth
val FormLayoutBinding.topView get() = third
val FormLayoutBinding.labelText get() = eleventh
