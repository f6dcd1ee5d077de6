package com.bribelix.android.company.data.model

//离职员工模型
data class ResignedEmployee(
    val shop_id: String,
    val user_id: Int,
    val nick_name: String,
    val mobile: String,
    val total_stock_num: Int,
    val deleted_at: String, // 离职时间
    val fund_balance: Double,    // 资金余额
    val deposit_balance: Double,  // 保证金余额
    val total_frozen_stock: Int // 冻结库存
)
