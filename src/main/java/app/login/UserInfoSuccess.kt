/*
 * SaveState result that wraps a non-null UserInfo, printed as Success(userInfo=…).
 */
package app.login

import app.user.UserInfo

data class UserInfoSuccess(val userInfo: UserInfo): SaveState() {
    override fun toString(): String = "Success(userInfo=$userInfo)"
}
