// Join: Compose UI's ViewConfiguration under its shrunk name.
package androidx.compose.ui.platform

typealias e3_2 = ViewConfiguration
