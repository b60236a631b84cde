/*
 * Unchecked exception thrown when a caller uses an unsupported method.
 */
package com.applandeo.materialcalendarview.exceptions

internal data class UnsupportedMethodsException(override val message: String) : RuntimeException(message)
