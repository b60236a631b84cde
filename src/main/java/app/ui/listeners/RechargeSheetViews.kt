package app.ui.listeners

import app.login.ScreenLayoutBinding

// The recharge sheet's amount field and three preset buttons under the names the preset listener uses.
val ScreenLayoutBinding.header get() = amountEdt
val ScreenLayoutBinding.subtitle get() = amountOne
val ScreenLayoutBinding.extra get() = amountTwo
val ScreenLayoutBinding.panel get() = amountThree
