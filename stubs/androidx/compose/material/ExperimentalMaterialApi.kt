// Stand-in for Compose Material 2's ExperimentalMaterialApi opt-in marker (Material 2 is not served).
package androidx.compose.material

@RequiresOptIn
annotation class ExperimentalMaterialApi
