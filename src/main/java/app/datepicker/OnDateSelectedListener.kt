package app.datepicker

/** The date picker dialog's callback under the name the filter sheet uses. */
typealias OnDateSelectedListener = datecallback.DateSetCallback
