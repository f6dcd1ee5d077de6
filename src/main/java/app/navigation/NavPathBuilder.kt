/*
 * Casts the three arguments to the types caseIndex expects, splices them into one route string and
 * navigates to it through the held navController. Only case 0 encodes its values, via pathSegment.
 * Only case 1 passes an options function, NavRouteConfigurer(26).
 */
package app.navigation

import com.bribelix.android.sell.data.model.TeamMemberSaleItem
import android.net.Uri
import androidx.navigation.NavController
import kotlin.Function3

/**
 * 按 caseIndex 拼出路由，并用 [navController] 跳转过去。
 */
class NavPathBuilder(
    val navController: NavController,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any =
        when (caseIndex) {
            0 -> {
                val member = p1 as TeamMemberSaleItem
                val startDate = p2 as String
                val endDate = p3 as String
                // A null or empty name or id is sent as a single space so its segment is never empty.
                // Name and id are percent-encoded before insertion.
                val nickName = pathSegment(member.nickName ?: "")
                val unionId = pathSegment(member.unionId ?: "")
                // 只传路由，其余参数取默认值
                NavController.p(
                    navController,
                    "userSalesDetail/$nickName/$unionId/$startDate/$endDate",
                    null,
                    6,
                )
                Unit
            }
            1 -> {
                val orderId = p1 as String
                val serialId = p2 as String
                val amount = p3 as Int
                // amount is cast to Int and written in decimal, so ("A1", "S2", 1500) gives
                // order_payment/A1/S2/1500; a Long or String in that position throws before
                // navigating.
                navController.navigate("order_payment/$orderId/$serialId/$amount", NavRouteConfigurer(26))
                Unit
            }
            else -> {
                val shopId = p1 as String
                val startTime = p2 as String
                val endTime = p3 as String
                // 只传路由，其余参数取默认值
                navController.navigate("commission_order_detail/$shopId/$startTime/$endTime")
                Unit
            }
        }

    /**
     * ifEmpty runs before Uri.encode, so "" becomes " " and then %20; a null nickName therefore
     * yields a route starting userSalesDetail/%20/.
     */
    private fun pathSegment(value: String): String = Uri.encode(value.ifEmpty { " " })
}
