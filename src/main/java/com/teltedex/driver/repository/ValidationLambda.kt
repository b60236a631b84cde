/*
 * Gathers many small callbacks that UI code takes as one-argument functions. Most only cast their
 * argument and return Unit, so an argument of the wrong type fails with an exception. Others set
 * up navigation arguments, test sheet values, save preferences after a successful result, build a
 * file upload view, or pick apart key=value text. No state is kept besides id, so one instance per
 * id can be reused. The file-wide opt-in allows the experimental Material3 sheet type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.teltedex.driver.repository

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.bs.cards.compose.model.KeyValueData
import com.bs.forms.uploadview.BSCustomFileUploadView
import com.google.android.gms.internal.measurement.i4_2
import kotlin.text.MatchResult
import app.recharge.ReChargePlan

// Several one-argument lambdas sharing one class; id selects the body.
class ValidationLambda(private val id: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Each branch assigns this before use and returns directly, so the when is never used as
        // an expression.
        val receiver: Any?
        when (id) {
            // Ids 0, 2 to 4, 10 to 16 and 18 to 20 only check the argument's type and return Unit;
            // the Void? casts accept null.
            0 -> { receiver = p1 as KeyValueData; return Unit }
            // True for any sheet value except Hidden; for example, Expanded gives true and Hidden
            // gives false.
            1 -> { receiver = p1 as SheetValue; return receiver != SheetValue.Hidden }
            2 -> { receiver = p1 as String; return Unit }
            3 -> { receiver = p1 as String; return Unit }
            4 -> { receiver = p1 as OrderResponseData; return Unit }
            5 -> {
                // Ids 5 and 6 make the argument an Int whose default is Int.MAX_VALUE.
                receiver = p1 as NavArgumentBuilder
                receiver.type = NavType.IntType
                receiver.defaultValue = Int.MAX_VALUE
                return Unit
            }
            6 -> {
                receiver = p1 as NavArgumentBuilder
                receiver.type = NavType.IntType
                receiver.defaultValue = Int.MAX_VALUE
                return Unit
            }
            7 -> {
                receiver = p1 as NavArgumentBuilder
                // Ids 7 and 8 make the argument a String with an empty default.
                receiver.type = NavType.StringType
                receiver.defaultValue = ""
                return Unit
            }
            8 -> {
                receiver = p1 as NavArgumentBuilder
                receiver.type = NavType.StringType
                receiver.defaultValue = ""
                return Unit
            }
            // Registers an empty dispose action and returns the result that DisposableEffect
            // requires.
            9 -> { receiver = p1 as DisposableEffectScope; return receiver.onDispose { } }
            10 -> { receiver = p1 as ReChargePlan; return Unit }
            11 -> { receiver = p1 as ReChargePlan; return Unit }
            12 -> { receiver = p1 as ReChargePlan; return Unit }
            13 -> { receiver = p1 as Int; return Unit }
            14 -> { receiver = p1 as Cta; return Unit }
            15 -> { receiver = p1 as GraphicsLayerScope; return Unit }
            16 -> { receiver = p1 as Void?; return Unit }
            17 -> {
                receiver = p1 as SingleUseEvent<*>
                // Null content skips the saving, and the cast makes any content that is not an
                // ApiResult throw.
                val result = receiver.getContentIfNotHandled() as ApiResult<*>?
                if (result != null) {
                    when (result) {
                        is ApiSuccess -> {
                            // On success, the stored app_version and updated_device_token
                            // preferences are overwritten; errors and loading leave them
                            // untouched.
                            LedgerScreenHelpers.putPreference(i4_2.d, "app_version", 64)
                            LedgerScreenHelpers.putPreference(
                                i4_2.d,
                                "updated_device_token",
                                i4_2.G()
                            )
                        }
                        is ErrorState<*>, is ApiLoading -> { }
                    }
                }
                return Unit
            }
            18 -> { receiver = p1 as Void?; return Unit }
            19 -> { receiver = p1 as Void?; return Unit }
            20 -> { receiver = p1 as String; return Unit }
            21 -> {
                receiver = p1 as Context
                // Builds the upload view in code with no attribute set and a default style of 0.
                val view = BSCustomFileUploadView(receiver, null, 0)
                // -1 and -2 are the LayoutParams values MATCH_PARENT for width and WRAP_CONTENT
                // for height.
                view.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
                return view
            }
            // Always false, whatever the sheet value.
            22 -> { receiver = p1 as ModalBottomSheetValue; return false }
            // Sets the same fields as ids 7 and 8, the default value first.
            23 -> {
                receiver = p1 as NavArgumentBuilder
                receiver.defaultValue = ""
                receiver.type = NavType.StringType
                return Unit
            }
            // Returns the whole matched text.
            24 -> { receiver = p1 as MatchResult; return receiver.value }
            // Ids 25 to 28 take apart key=value text. For example, "charset=utf-8" splits into
            // ["charset", "utf-8"], id 26 gives true, id 27 gives true, and the fallback id
            // returns "utf-8".
            25 -> { receiver = p1 as String; return receiver.split("=") }
            // Trimming and lowercasing let " Charset" match; split never yields an empty list, so
            // index 0 always exists.
            26 -> { receiver = p1 as List<*>; return (receiver[0] as String).trim().lowercase() == "charset" }
            // Text with a second = splits into three items and fails here. The fallback id reads
            // index 1 and throws on a list shorter than two, so this check must come first.
            27 -> { receiver = p1 as List<*>; return receiver.size == 2 }
            else -> { receiver = p1 as List<*>; return receiver[1] as String }
        }
    }
}
