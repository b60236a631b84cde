package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import com.bs.cards.compose.generalUtils.compose
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * A class the shrinker merged; A() is what the progress activities call in onCreate. Its body
 * was not recovered and no caller reads a result, so it does nothing here.
 */
object s4_2 {
    @JvmStatic
    fun A() {
    }

    /** Futures.addCallback: once the future is done, the callback gets its value or its failure. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(future: com.google.common.util.concurrent.j0, callback: com.google.common.util.concurrent.FutureCallback<Any?>, executor: java.util.concurrent.Executor) =
        com.google.common.util.concurrent.Futures.addCallback(future as com.google.common.util.concurrent.ListenableFuture<Any?>, callback, executor)
    /**
     * hilt-navigation-compose's createHiltViewModelFactory: for a back-stack entry, the app's Hilt
     * factory (l0_2.q) around the entry's own; null for any other owner.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun k(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory? {
        if (owner !is androidx.navigation.NavBackStackEntry) return null
        var context = composer.consume(androidx.compose.ui.platform.LocalContext)
        while (context !is android.app.Activity && context is android.content.ContextWrapper) context = context.baseContext
        return l0_2.q(context as android.app.Activity, owner.defaultViewModelProviderFactory)
    }

    /** The customer support screen, called with the composer that decompiled code passes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(viewModel: com.teltedex.driver.ui.customerSupport.CustomerSupportViewModel, onBack: () -> Unit, navigate: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            com.teltedex.driver.ui.customerSupport.CustomerSupportScreen(viewModel, onBack, navigate as (Any?) -> Any?)
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * The loader that fills a loading box: a centred progress indicator, with the string label
     * under it unless bit 1 of default keeps the label out.
     */
    @JvmStatic
    fun d(label: Int, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                androidx.compose.material3.CircularProgressIndicator()
                if (default and 1 == 0) androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(label))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The ledger's option sheet: [title], a reset that clears the marks, and the options; picking one applies its value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun f(title: String?, options: List<*>, onCancel: Function0<*>, onReset: Function0<*>, onApply: Function2<*, *, *>,
          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = composer.compose(0) {
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = { onCancel() }) {
            androidx.compose.material3.Text(title.orEmpty(), androidx.compose.ui.Modifier.padding(16.dp))
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.teltedex.driver.R.string.reset),
                androidx.compose.ui.Modifier.clickable { onReset() }.padding(16.dp))
            (options as List<com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData>).forEach { option ->
                androidx.compose.material3.Text(option.label.orEmpty(), androidx.compose.ui.Modifier.fillMaxWidth()
                    .clickable { (onApply as (String, Boolean) -> Unit)(option.value.orEmpty(), true) }.padding(16.dp))
            }
        }
    }
}
