/*
 * Successful apprentice list load, holding the returned apprentices and the total count reported
 * with them.
 */
package app.defaults

import com.bribelix.android.user.data.model.ApprenticeItem

data class ApprenticeListSuccess(
    val apprentices: List<ApprenticeItem>,
    val total: Int
) : ApprenticeListResult() {
    override fun toString(): String = "Success(apprentices=$apprentices, total=$total)"
}
