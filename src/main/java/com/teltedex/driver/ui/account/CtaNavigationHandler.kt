package com.teltedex.driver.ui.account

import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

/**
 * Navigates to the CTA's intent route for in-app screen types, otherwise forwards the CTA.
 */
class CtaNavigationHandler private constructor(
    val navController: NavHostController,
    val navigateAction: Function1<Cta, Unit>,
    val branch: Int
) : Function1<Cta, Unit> {

    /**
     * The argument order picks the branch. Controller first gives branch 1, and action first gives
     * branch 0.
     */
    constructor(navController: NavHostController, navigateAction: Function1<Cta, Unit>) :
        this(navController, navigateAction, 1)

    constructor(navigateAction: Function1<Cta, Unit>, navController: NavHostController) :
        this(navController, navigateAction, 0)

    override fun invoke(value: Cta) {
        when (branch) {
            0 -> {
                if (value.type == "composable") {
                    // A matching CTA with a null intent does nothing and is not forwarded either.
                    value.intent?.let { navController.navigate(it) }
                } else {
                    navigateAction.invoke(value)
                }
            }
            else -> {
                // Branch 1 pops the controller's back stack before handling every CTA. It matches
                // type "composeScreen", not "composable".
                navController.popBackStack()
                if (value.type == "composeScreen") {
                    value.intent?.let { navController.navigate(it) }
                } else {
                    navigateAction.invoke(value)
                }
            }
        }
    }
}
