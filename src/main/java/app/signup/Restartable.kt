package app.signup

/** The older login screen's form of RestartCallback: relaunches itself. */
interface Restartable {
    fun restart()
}
