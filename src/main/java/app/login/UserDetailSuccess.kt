/*
 * ActionState result that bundles parent, post and user-detail records, any of which may be null.
 * toString labels the whole result as Success.
 */
package app.login

import com.bribelix.android.user.data.model.UserDetailItem
import com.bribelix.android.user.data.model.UserParentInfo
import com.bribelix.android.user.data.model.UserPostInfo

data class UserDetailSuccess(
    val parent: UserParentInfo?,
    val post: UserPostInfo?,
    val userDetail: UserDetailItem?
) : ActionState() {
    override fun toString(): String = "Success(parent=$parent, post=$post, userDetail=$userDetail)"
}
