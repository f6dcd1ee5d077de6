/*
 * Bundles many one-argument lambdas into one Function1 class whose body is chosen by kind. Some
 * branches only check the argument's type and return Unit, some negate an int, others pull an id,
 * a sort key or a name from a model item, and one shows a warning. A wrong argument type for the
 * chosen kind throws ClassCastException.
 */
package animation

import app.invoice.InvoiceTitleWrapper
import app.company.state.CombinedStockItem
import app.company.state.InventoryItemState
import app.company.state.MemberSelection
import app.company.state.TripRefundStockItem
import toast.AppContext

import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.api.TagItem
import com.bribelix.android.company.api.TeamPendingStockItem
import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.data.model.PostPromotionRelation
import com.bribelix.android.company.data.model.PricingProductItem

import kotlin.Function1

class SingleArgFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as List<*>
                Unit
            }
            // Kinds 1 to 4 negate the int, so ordering by the result reverses numeric order: 3
            // becomes -3 and sorts before 1, which becomes -1. Int.MIN_VALUE negates to itself
            // because of overflow.
            1 -> -(value as Int)
            2 -> -(value as Int)
            3 -> -(value as Int)
            4 -> -(value as Int)
            5 -> {
                value as String
                Unit
            }
            6 -> {
                value as AddressItem
                Unit
            }
            7 -> {
                value as String
                Unit
            }
            8 -> {
                value as String
                Unit
            }
            9 -> {
                value as String
                Unit
            }
            10 -> {
                value as String
                Unit
            }
            11 -> {
                value as String
                Unit
            }
            12 -> {
                value as List<*>
                Unit
            }
            13 -> {
                value as PricingProductItem
                Unit
            }
            14 -> {
                value as List<*>
                Unit
            }
            15 -> {
                value as String
                Unit
            }
            16 -> {
                value as Int
                Unit
            }
            17 -> (value as TeamPendingStockItem).id
            // A postSort that is not a valid integer, such as blank or "1a", maps to
            // Int.MAX_VALUE, so those relations sort after any parsed value below that.
            18 -> (value as PostPromotionRelation).postSort.toIntOrNull() ?: Int.MAX_VALUE
            19 -> (value as PostPromotionRelation).postName
            // Same parse-or-last rule as kind 18, applied to a promotion condition.
            20 -> (value as PostPromotionCondition).postSort.toIntOrNull() ?: Int.MAX_VALUE
            21 -> (value as PostPromotionCondition).postName
            // Returns the string itself, so it acts as its own key.
            22 -> value as String
            23 -> (value as InventoryItemState).product.id
            24 -> {
                // Uses the application-wide context from AppContext rather than any caller
                // context, then returns Unit.
                InvoiceTitleWrapper.showWarning(AppContext.context, value as String)
                Unit
            }
            // A missing mobile becomes an empty string, so every member without one yields the
            // same key.
            25 -> (value as MemberSelection).salesman.mobile ?: ""
            26 -> (value as CombinedStockItem).productId
            27 -> (value as TripRefundStockItem).item.id
            28 -> (value as TagItem).id
            else -> {
                // Any kind above 28 lands here and only checks that the argument is a String.
                value as String
                Unit
            }
        }
    }
}
