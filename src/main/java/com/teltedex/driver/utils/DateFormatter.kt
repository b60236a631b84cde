package com.teltedex.driver.utils

/** The date range picker's name for the screen date picker dialog holder. */
typealias DateFormatter = DatePickerHelper
