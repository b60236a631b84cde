/*
 * Inflates the proof_missing layout for AndroidView, without a parent and without attaching it.
 */
package com.bs.cards.consumeables

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.teltedex.driver.R

internal val ProofMissingViewFactory: (Context) -> View = { context ->
    LayoutInflater.from(context).inflate(R.layout.proof_missing, null, false)
}
