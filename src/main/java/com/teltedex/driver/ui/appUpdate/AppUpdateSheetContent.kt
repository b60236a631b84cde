/*
 * Builds the body of the app-update bottom sheet from one AppUpdateData: an icon loaded by Coil, a
 * bold heading, a native view made by UiCallback, the description, and a row of CTA buttons. An
 * instance is built with the context, data, coroutine scope, sheet state and dismiss callback,
 * then called as a composable with a ColumnScope. The UPDATE button's click handler is
 * ContextCallback(context, 1). The SKIP button passes the scope, the sheet state and onDismiss to
 * the companion's hideSheetThenDismiss. Both button labels are drawn by CtaButtonContent, with
 * kind 0 for the filled button and kind 1 for the outlined one.
 */
package com.teltedex.driver.ui.appUpdate

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import callbacks.ContextCallback
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import colors.AppColors
import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData
import com.bs.cards.ui.theme.AppTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class AppUpdateSheetContent(
    private val context: Context,
    private val updateData: AppUpdateData,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    /**
     * The ColumnScope argument is ignored, and the layout comes from the inner Column instead.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Everything sits 12dp in from the sheet edges and is centred horizontally, so narrow
        // items such as the 48dp icon line up on the middle.
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Size.ORIGINAL makes Coil decode the image at its source resolution, which is then
            // drawn into the 48dp box below. The request is rebuilt on every recomposition.
            val iconRequest = ImageRequest.Builder(context)
                .data(Uri.parse(updateData.icon)).size(Size.ORIGINAL).scale(Scale.FILL).build()
            Image(
                painter = rememberAsyncImagePainter(iconRequest),
                contentDescription = "Download Icon",
                modifier = Modifier.size(48.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The explicit color, fontSize and fontWeight take precedence over the same fields in
            // the style, so the heading is 20sp, bold and black whatever poppinsSemiBold16 sets.
            Text(updateData.heading, color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = AppTypography.poppinsSemiBold16(MaterialTheme.typography))

            Spacer(modifier = Modifier.height(8.dp))

            // The factory runs only when the view is first created. Whatever
            // UiCallback(updateData, 0) returns for the view context must be a TextView, or the
            // cast throws a ClassCastException.
            AndroidView(factory = { viewContext -> UiCallback(updateData, 0).invoke(viewContext) as android.widget.TextView })

            Spacer(modifier = Modifier.height(8.dp))

            val desc = updateData.description
            desc.let {
                // As with the heading, the explicit colour and 14sp size override those set in
                // poppinsMedium14Gray.
                Text(
                    desc,
                    color = Color(0xFF595D7B),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = AppTypography.poppinsMedium14Gray(MaterialTheme.typography)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                // CTAs are drawn in list order, and only the types UPDATE and SKIP, matched
                // case-insensitively, produce a button. For example, the types ["Update", "later",
                // "SKIP"] give a filled button followed by an outlined one, and "later" draws
                // nothing.
                updateData.ctas.forEach { cta ->
                    if (cta.type.equals("UPDATE", ignoreCase = true)) {
                        // Every button has weight 1f, so the buttons split the row width equally:
                        // two buttons each get half, and a lone button takes the full width.
                        Button(
                            onClick = ContextCallback(context, 1),
                            modifier = Modifier.weight(1f).padding(4.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                            contentPadding = PaddingValues(horizontal = 8.dp)
                        ) { CtaButtonContent(cta, 0).invoke(this) }
                    } else if (cta.type.equals("SKIP", ignoreCase = true)) {
                        // The click only starts the closing work in coroutineScope. It does not
                        // suspend, because onClick is a plain callback.
                        OutlinedButton(
                            onClick = {
                                AppUpdateSheetContent.hideSheetThenDismiss(coroutineScope, sheetState, onDismiss)
                            },
                            modifier = Modifier.weight(1f).padding(4.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White, contentColor = AppColors.accent),
                            border = BorderStroke(1.dp, AppColors.accent),
                            contentPadding = PaddingValues(horizontal = 8.dp)
                        ) { CtaButtonContent(cta, 1).invoke(this) }
                    }
                }
            }

            Spacer(modifier = Modifier.height(30.dp))
        }
    }

    companion object {
        /**
         * hide() suspends until the sheet has animated out, so onDismiss runs only after that. If
         * hide() throws, for example on cancellation, onDismiss is never reached.
         */
        private suspend fun hideSheetThenDismissSuspend(sheetState: SheetState, onDismiss: () -> Unit) {
            sheetState.hide()
            onDismiss()
        }

        fun hideSheetThenDismiss(
            coroutineScope: CoroutineScope,
            sheetState: SheetState,
            onDismiss: () -> Unit
        ) {
            // The coroutine belongs to the caller's scope, so it stops if that scope is cancelled.
            coroutineScope.launch { hideBottomSheetThenDismiss(sheetState, onDismiss) }
        }
    }
}
