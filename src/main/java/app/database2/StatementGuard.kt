package app.database2

import android.os.Looper

// The check the database's write statements make before they run: never on the main thread.
object StatementGuard {
    fun check() {
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }
}
