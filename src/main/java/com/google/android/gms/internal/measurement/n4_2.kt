// A class the shrinker merged from library helpers and own code (b: the wallet recharge
// confirm-amount sheet): the flowOn operator (u), joined to the served
// coroutines library, and a stand-in for ViewBindings.findChildViewById of androidx viewbinding
// (not served): t(root, id) looks a child view up by id and answers null if absent; d() is
// SupervisorJob() of the coroutines library.
package com.google.android.gms.internal.measurement

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.drop
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object n4_2 {
    @JvmStatic
    fun <T> u(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @JvmStatic
    fun <T : View> t(root: View, id: Int): T? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    // SupervisorJob() of kotlinx.coroutines.
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()

    /** The back arrow vector, built on its first draw and kept for the process. */
    @JvmField
    var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Uri.toFile of androidx core: the file a file:// uri names. */
    @JvmStatic
    fun U(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "Uri path is null: $uri" })
    /** CircularProgressIndicator of material3, in the given colour. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun e(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF0E2D61)
    ) = androidx.compose.material3.CircularProgressIndicator(modifier, color)

    /** e with the composer that decompiled code passes and the colour packed; bit 0 of default keeps the empty modifier, bit 1 the default colour. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: androidx.compose.ui.Modifier?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            val shown = if (default and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
            if (default and 2 != 0) e(shown) else e(shown, androidx.compose.ui.graphics.Color(color.toULong()))
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }
    /**
     * The confirm-amount sheet of the wallet recharge: the sheet's title, description and amount,
     * a close action, and its "negative" and "positive" action buttons (positive confirms the
     * payment). A collect-payment success that arrives while the sheet shows goes to
     * onPaymentResult.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(
        viewModel: com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel,
        data: com.teltedex.driver.data.network.networkDto.response.driverLedger.ConfirmPaymentAmountSheetModel,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onClose: () -> Unit,
        onPaymentResult: (com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData) -> Unit
    ) {
        androidx.compose.runtime.LaunchedEffect(viewModel) {
            // The state held before the sheet opened is skipped; a new success is kept and its
            // meta, read as an order, handed on (as the plan screen's LedgerEventCallback does).
            viewModel.collectPaymentState.drop(1).collect { state ->
                if (state is app.ledger.state.CollectPaymentSuccess) state.collectPaymentBottomResponse.data?.let { data ->
                    viewModel.collectPaymentData.value = data
                    val gson = com.google.gson.Gson()
                    runCatching { gson.fromJson(gson.toJson(data.meta), com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData::class.java) }
                        .getOrNull()?.let(onPaymentResult)
                }
            }
        }
        val actions = data.actions.orEmpty()
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
        ) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Text(data.title.orEmpty(), androidx.compose.ui.Modifier.weight(1f), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material3.TextButton(onClick = onClose) { androidx.compose.material3.Text("\u2715") }
            }
            data.description?.let { androidx.compose.material3.Text(it) }
            androidx.compose.material3.Text("\u20B9" + data.amount.orEmpty(), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)) {
                actions.firstOrNull { it.type == "negative" }?.let {
                    androidx.compose.material3.OutlinedButton(onClick = onCancel, modifier = androidx.compose.ui.Modifier.weight(1f)) { androidx.compose.material3.Text(it.title.orEmpty()) }
                }
                actions.firstOrNull { it.type == "positive" }?.let {
                    androidx.compose.material3.Button(onClick = onConfirm, modifier = androidx.compose.ui.Modifier.weight(1f)) { androidx.compose.material3.Text(it.title.orEmpty()) }
                }
            }
        }
    }
}
