package com.teltedex.driver.ui.faq

import com.teltedex.driver.ui.driverlead.InjectableActivity

/**
 * The FAQ and support screen; InjectableActivity variant 1 casts to it. Only the class is built so far: its screen's
 * members come with its own area.
 */
class FaqSupportActivity : InjectableActivity(1)
