/*
 * Successful promotion warning load, holding the warning items and the total count reported with
 * them.
 */
package app.defaults

import com.bribelix.android.growth.data.model.PromotionWarningItem

data class PromotionWarningSuccess(
    val items: List<PromotionWarningItem>,
    val total: Int
) : PromotionWarningResult() {
    override fun toString(): String = "Success(items=$items, total=$total)"
}
