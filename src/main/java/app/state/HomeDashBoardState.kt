/*
 * Home screen state: sections, plus an optional logo and force-change-password flag.
 */
package app.state

data class HomeDashBoardState(
        val sections: List<SectionState>,
        val logo: String?,
        val isForceChangePassword: Boolean?
)
