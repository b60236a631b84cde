/*
 * Exception for a requested date outside the allowed date range.
 */
package com.applandeo.materialcalendarview.exceptions

internal data class OutOfDateRangeException(override val message: String) : Exception(message)
