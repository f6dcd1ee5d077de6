package app.user

/**
 * Snapshot of the stored user fields; each trailing comment names the DataStore key. ethnic is
 * nullable, yet teamFlow never yields null for it.
 */
data class UserInfo(
    val teamName: String,          // team_name
    val ethnic: String?,           // ethnic
    val role: String,              // role
    val unionId: String,           // union_id
    val nickName: String,          // nick_name
    val idCard: String,            // id_card
    val userShopId: String,        // user_shop_id
    val teamStockShopId: String,   // team_stock_shop_id
    val mobile: String,            // mobile
    val avatar: String,            // avatar
    val paymentWay: Boolean,       // payment_way
    val userId: Int,              // user_id
    val hasBind: Boolean,          // has_bind
    val isTripLeader: Boolean,     // is_trip_leader
    val teamId: String,            // team_id
    val managerShopId: String,     // manager_shop_id
    val isBanned: Int,            // is_banned
    val roleNames: List<String>,   // role_names
    val managerOrgId: String,      // manager_org_id
    val status: String            // status
)
