/*
 * Sets the activity_scan layout as this screen's content when it is created, through BaseService's
 * onCreate.
 */
package com.bs.scannermodule.activity

import android.os.Bundle
import com.teltedex.driver.R
import base.BaseService

class ScanActivity : BaseService() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
    }

}
