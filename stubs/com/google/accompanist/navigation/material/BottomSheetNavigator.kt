// Stand-in for Accompanist navigation-material (not served): a Navigator whose destinations show
// as a modal bottom sheet over the host's content. ModalBottomSheetLayout draws the top sheet entry
// in a Material 3 ModalBottomSheet and pops it when the sheet is dismissed.
package com.google.accompanist.navigation.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get

@RequiresOptIn
annotation class ExperimentalMaterialNavigationApi

@Navigator.Name("BottomSheetNavigator")
class BottomSheetNavigator : Navigator<BottomSheetNavigator.Destination>() {
    /** The navigator's state once a controller attaches it; a sheet can show only after that. */
    internal var attachedState by mutableStateOf<NavigatorState?>(null)

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attachedState = state
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** A sheet destination: its content is drawn in the sheet's column. */
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow
}

@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator = remember { BottomSheetNavigator() }

/** Adds a destination shown as a bottom sheet by the host's BottomSheetNavigator. */
fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) {
    addDestination(BottomSheetNavigator.Destination(provider[BottomSheetNavigator::class], content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach { addDeepLink(it) }
    })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = RoundedCornerShape(0.dp),
    content: @Composable () -> Unit
) {
    Box(modifier) { content() }
    val state = bottomSheetNavigator.attachedState ?: return
    val backStack by state.backStack.collectAsState()
    val entry = backStack.lastOrNull() ?: return
    val destination = entry.destination as BottomSheetNavigator.Destination
    val saveableStateHolder = rememberSaveableStateHolder()
    ModalBottomSheet(
        onDismissRequest = { state.pop(entry, false) },
        sheetState = rememberModalBottomSheetState(),
        shape = sheetShape
    ) {
        entry.LocalOwnersProvider(saveableStateHolder) { destination.content(this, entry) }
    }
}
