package datecallback

/** Told the date picked in a date picker dialog (month zero-based, as Calendar counts). */
interface DateSetCallback {
    fun onDateSet(day: Int, month: Int, year: Int)
}
