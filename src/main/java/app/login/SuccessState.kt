/*
 * PendingAction success case holding a PromotionProcessDetail, printed as Success(detail=...).
 */
package app.login

import com.bribelix.android.company.data.model.PromotionProcessDetail

data class SuccessState(val detail: PromotionProcessDetail) : PendingAction() {
	override fun toString(): String = "Success(detail=$detail)"
}
