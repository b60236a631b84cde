/*
 * Lays out one driver ledger entry inside a ConstraintLayout scope supplied by the caller. Calling
 * invoke resets that scope, creates five references and places the title, description, amount with
 * an optional coin, the cash-plus-points row and a failed-status label against them, all read from
 * the single itemData. Missing text fields fall back to empty strings or drop their element.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import colors.AppColors
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerHistoryItemData
import com.bs.cards.ui.theme.AppTypography

// Content of a ledger card, placed with constraints inside the given ConstraintLayout scope
class LedgerCardConstraintContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val itemData: LedgerHistoryItemData
) {
    @Composable
    operator fun invoke() {
        // Clears references and helpers left from the previous composition, so the refs created
        // next are the only ones in use for this pass; it has to run before createRefs.
        scope.reset()

        // createRefs returns a holder that destructures into distinct references; these five are
        // the anchors that every child below constrains to or against.
        val (title, msgTV, amountTV, txtInsideTV, moreTV) = scope.createRefs()


        // A null title becomes an empty string, so the Text still composes and the title reference
        // that other constraints point to is still laid out.
        Text(
            text = itemData.title ?: "",

            modifier = with(scope) {
                Modifier.constrainAs(
                    title,
                    ConstraintBlockLambda(amountTV, 0)
                )
            },
            style = AppTypography.poppinsMedium16(MaterialTheme.typography)
                .copy(color = AppColors.textPrimary),
        )

        ////////////// msg ///////////////////////////////


        Text(
            text = itemData.description ?: "",

            modifier = with(scope) {
                // The description uses the title and the txtInsideTV row as its anchors.
                Modifier.constrainAs(
                    msgTV,
                    ConstraintChainLambda(title, txtInsideTV, 0)
                )
            },
            style = AppTypography.poppinsRegular14(MaterialTheme.typography)
                .copy(color = AppColors.textSecondary),

            )


        ////////////////// amount text ////////////////



        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    amountTV,
                    DefaultConstraintBlock
                )
            }, horizontalArrangement = Arrangement.Start,
            verticalAlignment = retrofit2.a.B
        ) {
            // The amount text falls back to empty when transactionAmount is null, and its color
            // comes from the amount's own style.
            Text(
                text = itemData.transactionAmount?.text ?: "",
                style = AppTypography.poppinsBold20(MaterialTheme.typography)
                    .copy(color = com.bumptech.glide.d_2.W0(itemData.transactionAmount?.style?.color)),
            )

            // Kotlin's nullable equals returns false for a null type, and the match is
            // case-sensitive, so only exactly "point" adds the coin; "Point" or a missing type
            // shows none.
            if (itemData.transactionAmount?.type.equals("point", ignoreCase = false)) Image(
                painter = com.bumptech.glide.d_2.J0(R.drawable.ic_coin),
                contentDescription = "end icon",
                modifier = Modifier
                    .size(18.dp)
                    .padding(start = 2.dp)
            )
        }


        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    txtInsideTV,
                    ConstraintChainLambda(msgTV, amountTV, 1)
                )
            }, horizontalArrangement = Arrangement.Start,
            verticalAlignment = retrofit2.a.A
        ) {
            // The cash part is left out entirely when cashAmount is null.
            itemData.cashAmount?.let {
                Text(
                    text = it,
                    style = AppTypography.poppinsRegular14(MaterialTheme.typography)
                        .copy(color = AppColors.textPrimary),
                )
            }

            itemData.points?.let {
                // The plus sign appears only when both cash and points exist: with cash 50 and
                // points 20 the row reads 50, +, 20, then the coin icon, while points alone give
                // just 20 and the coin.
                itemData.cashAmount?.let {
                    Text(
                        text = "+",
                        style = AppTypography.poppinsRegular14(MaterialTheme.typography)
                            .copy(color = AppColors.textPrimary),
                    )
                }
                Text(
                    text = it,
                    style = AppTypography.poppinsRegular14(MaterialTheme.typography)
                        .copy(color = AppColors.textPrimary),
                )

                Image(
                    painter = com.bumptech.glide.d_2.J0(R.drawable.ic_coin),
                    contentDescription = "end icon",
                    modifier = Modifier
                        .size(18.dp)
                        .padding(start = 2.dp)
                )
            }


        }
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(
                    moreTV,
                    ConstraintChainLambda(msgTV, amountTV, 2)
                )
            }, contentAlignment = retrofit2.a.h
        ) {
            // Only a status whose value matches "failed" in any letter case shows its text, so any
            // other status or a null status leaves this Box empty while moreTV still keeps its
            // constrained place.
            itemData.status?.let {
                if (it.value.equals(
                        "failed", ignoreCase = true
                    )
                ) {
                    Text(
                        text = it.text,
                        style = AppTypography.poppinsSemiBold14(MaterialTheme.typography)
                            .copy(color = com.bumptech.glide.d_2.W0(it.style.color))
                    )
                }
            }
        }
    }
}
