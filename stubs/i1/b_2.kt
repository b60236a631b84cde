// Join: Compose UI's Density under its shrunk package and name.
package i1

typealias b_2 = androidx.compose.ui.unit.Density
