package app.sell.state

import com.bribelix.android.sell.data.model.ItemSaleDetail
import com.bribelix.android.sell.data.model.TeamMemberSaleItem

/** A member's row of the trip-team detail (tab 0), as GET api/daily/v1/team/{teamId} lists it. */
typealias MemberSales = TeamMemberSaleItem

/** An item's row of the trip-team detail (tab 1), as GET api/daily/v1/team/itemSale/{teamId} lists it. */
typealias ProductSales = ItemSaleDetail
