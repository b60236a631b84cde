package supportimpl

import com.teltedex.driver.ui.faq.FaqSupportActivity

/** The FAQ screen's handler: it gives the module's fragments the activity that hosts them. */
class FaqHandlerImpl(val host: FaqSupportActivity)
