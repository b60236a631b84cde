/*
 * Wraps an optional ProcessedForm, which defaults to null.
 */
package com.bs.forms.model

data class Data(val processedForm: ProcessedForm? = null)
