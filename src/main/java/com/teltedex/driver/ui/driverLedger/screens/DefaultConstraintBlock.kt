/*
 * Fallback constraint block that pins a child to the parent's top-end corner with no margins.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.constraintlayout.compose.ConstrainScope

object DefaultConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }

}
