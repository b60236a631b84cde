/*
 * Wraps one of two composables as a parameterless composable lambda, chosen by the public
 * constructor that built it. The file-name constructor sets variant 0 and shows
 * FileAttachmentField. The ticket constructor sets variant 1 and passes the same stored callbacks
 * and texts to another composable. The private constructor maps each caller's arguments onto
 * shared slots.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.Composable

class HelpComposableAdapter private constructor(
    private val variant: Int,
    private val primaryText: String?,
    private val secondaryText: String,
    private val onAction: () -> Unit,
    private val onResult: (Int) -> Unit,
    // recomposition flags of the original call
    private val changedFlags: Int
) : @Composable () -> Unit {

    constructor(
        fileName: String?,
        chooseFile: () -> Unit,
        onDeleteFile: (Int) -> Unit,
        label: String,
        changedFlags: Int
    ) : this(0, fileName, label, chooseFile, onDeleteFile, changedFlags)

    /**
     * Here ticketId goes into primaryText and createdAt into secondaryText, while onClose becomes
     * onAction and onSubmit becomes onResult.
     */
    constructor(
        onClose: () -> Unit,
        onSubmit: (Int) -> Unit,
        ticketId: String,
        createdAt: String,
        changedFlags: Int
    ) : this(1, ticketId, createdAt, onClose, onSubmit, changedFlags)

    @Composable
    override operator fun invoke() {
        // Only the ticket constructor produces variant 1, and it stores a non-null ticketId as
        // primaryText; that is what the !! below relies on.
        when (variant) {
            0 -> FileAttachmentField(
                primaryText,
                onAction,
                onResult,
                secondaryText
            )
            else -> com.bumptech.glide.c_2.i(
                onAction,
                onResult,
                primaryText!!,
                secondaryText
            )
        }
    }
}
