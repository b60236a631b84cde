package com.teltedex.driver.ui.driverlead


/**
 * The driver registration (lead) screen; InjectableActivity variant 0 casts to it. Only the class is built so far: its screen's
 * members come with its own area.
 */
class RegisterDriverActivity : InjectableActivity(0)
