package com.teltedex.driver.ui.camera

import android.content.DialogInterface

/**
 * For dialog buttons that should only close the dialog.
 */
class DismissClickListener() : DialogInterface.OnClickListener {
    override fun onClick(warning: DialogInterface?, choice: Int) {
        // Nothing to do; the dialog just closes
    }
}
