package app.login

import com.bribelix.android.user.data.model.UserDetailItem
import com.bribelix.android.user.data.model.UserParentInfo
import com.bribelix.android.user.data.model.UserPostInfo

/** The profile counts' states (CountState) under the names LoadUserStatsAction writes them by. */
object ProfileCrmState {
    val ClearedState: CountState get() = app.login.ClearedState.INSTANCE

    fun ProfileCountsState(likeCount: Int, followCount: Int): CountState = app.login.ProfileCountsState(likeCount, followCount)

    /** The counts did not load: [message] says why (the page then shows 0). */
    data class ErrorState(val message: String) : CountState()
}

/** The superior detail's states (ActionState) under the names LoadUserDetailAction writes them by. */
object ProfileDetailState {
    val Loading: ActionState get() = NoneState.INSTANCE

    fun UserDetailSuccess(parentTeam: UserParentInfo?, myTeam: UserPostInfo?, profile: UserDetailItem?): ActionState =
        app.login.UserDetailSuccess(parentTeam, myTeam, profile)

    fun ErrorEvent(message: String): ActionState = app.login.ErrorEvent(message)
}
