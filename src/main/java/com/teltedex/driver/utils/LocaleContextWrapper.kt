package com.teltedex.driver.utils

import android.content.Context
import android.content.ContextWrapper

/**
 * The context an activity is attached with, already configured for the app's language
 * (LocaleConfigurator.wrapWithLocale).
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
