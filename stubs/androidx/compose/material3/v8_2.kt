package androidx.compose.material3

/** The renamed material3 Typography, joined to the served library. */
typealias v8_2 = Typography
