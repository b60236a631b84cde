package com.teltedex.driver.ui.neareststation

import androidx.appcompat.app.AppCompatActivity

/**
 * The nearest-stations screen; its back icon (ViewClickDispatcher kind 4) finishes it. Only the
 * class is built so far: its screen's members come with its own area.
 */
class NearestStationActivity : AppCompatActivity()
