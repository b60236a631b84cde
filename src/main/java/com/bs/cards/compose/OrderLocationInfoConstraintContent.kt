/*
 * Lays out the pickup and drop location block inside a caller-supplied ConstraintLayout scope. The
 * top row holds a location icon and the pickup address, a dashed divider runs down from that icon,
 * and the drop-point icon and drop address sit below. Each child gets a reference from createRefs
 * and a constraint object from OrderLocationConstraints1 to 5, which link those references to one
 * another. The icons therefore follow the address sections they sit beside rather than fixed
 * offsets. The two CardsComposeSlot values supply the text for the two address sections.
 */
package com.bs.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.ComposeWidgets

class OrderLocationInfoConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dropLocData: CardsComposeSlot,
    private val picUpData: CardsComposeSlot,
) {


    @Composable
    operator fun invoke() {
        // Resets the scope before references are created again on this pass, so every composition
        // starts from a fresh set.
        scope.reset()

        // The five references are taken by position. The order of component1 to component5 fixes
        // which child each name stands for, so reordering these lines swaps constraints between
        // children.
        val refs = scope.createRefs()
        val refLocationIcon = refs.component1()
        val refAddressDataSection1 = refs.component2()
        val refDivider = refs.component3()
        val refCircleIcon = refs.component4()
        val refAddressDataSection2 = refs.component5()

        val locationIcon = painterResource(R.drawable.ic_location_new)
        val image = with(scope) { Modifier.constrainAs(refLocationIcon, OrderLocationConstraints1) }
        Image(painter = locationIcon, contentDescription = "icon1",
            modifier = image.size(24.dp))

        ComposeWidgets.dashedDivider(
            lineHeight = 0.5f,
            dashColor = colorResource(
                R.color.color_515EDF
            ),
            modifier = with(scope) {
                // The divider's constraints use refCircleIcon before that icon is emitted, which
                // is allowed because every reference was already created above.
                Modifier.constrainAs(refDivider,
                    OrderLocationConstraints2(
                        refLocationIcon = refLocationIcon,
                        refCircleIcon = refCircleIcon
                    )
                )
            }
        )

        val locationDropIcon = painterResource(R.drawable.ic_point_drop)
        // This icon's position depends on refAddressDataSection2, so it moves whenever the drop
        // address section moves.
        val imageSection2 = with(scope) {
            Modifier.constrainAs(refCircleIcon,
                OrderLocationConstraints3(
                    refAddressDataSection2 = refAddressDataSection2
                )
            )
        }
        Image(painter = locationDropIcon, contentDescription = "icon2",
            modifier = imageSection2.size(24.dp))


        val addressSection1 = with(scope) {
            o1_2.g(Modifier).constrainAs(refAddressDataSection1,
                OrderLocationConstraints4(
                    refLocationIcon = refLocationIcon
                )
            )
        }
        // picUpData feeds the first section beside the location icon, and dropLocData the second
        // beside the circle icon, matching the icon order.
        AddressDataSection(modifier = addressSection1, picOrDropData = picUpData)

        val addressSection2 = with(scope) {
            o1_2.g(Modifier).constrainAs(refAddressDataSection2,
                OrderLocationConstraints5(
                    refAddressDataSection1 = refAddressDataSection1,
                    refCircleIcon = refCircleIcon
                )
            )
        }
        AddressDataSection(modifier = addressSection2, picOrDropData = dropLocData)
    }
}
