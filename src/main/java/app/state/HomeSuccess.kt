/*
 * Success case of HomeResult, carrying the built home dashboard state.
 */
package app.state

data class HomeSuccess(val homeState: HomeDashBoardState) : HomeResult() {
    override fun toString(): String = "Success(homeState=$homeState)"
}
