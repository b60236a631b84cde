package app.state

import com.bumptech.glide.c_2

/**
 * isForceChangePassword is nullable, so a missing value stays distinct from false.
 */
data class HomeDashBoardState(
        val sections: List<c_2>,
        val logo: String?,
        val isForceChangePassword: Boolean?
)
