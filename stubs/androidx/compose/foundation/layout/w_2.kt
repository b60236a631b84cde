package androidx.compose.foundation.layout

/** The renamed ColumnScope (a column's content receiver), joined to the served foundation. */
typealias w_2 = ColumnScope
