// A join: compose-animation's AnimatedContentScope (the receiver of a navigation destination's
// content) under its shrunk name.
package androidx.compose.animation

typealias f_2 = AnimatedContentScope
