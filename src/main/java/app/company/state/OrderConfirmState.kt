package app.company.state

import com.bribelix.android.company.api.AddressDetail
import com.bribelix.android.company.api.CreateOrderResponse
import com.bribelix.android.company.api.LogisticItem
import com.bribelix.android.company.api.Area
import com.bribelix.android.company.viewmodel.SelectedGoodsItem

/**
 * 订单确认页状态管理
 */
data class OrderConfirmState(

    // 加载状态
    val isLoading: Boolean = true,

    // 收货地址
    val addressDetail: AddressDetail? = null,

    // 物流选项
    val logisticList: List<LogisticItem> = emptyList(),
    val selectedLogistic: LogisticItem? = null,

    // 已选商品
    val selectedGoods: List<SelectedGoodsItem> = emptyList(),

    // 金额计算
    val totalAmount: Int = 0,  // 订单总金额
    val totalCount: Int = 0,   // 商品总数量

    // 错误信息
    val error: String? = null,

    // 地区信息
    val areaTree: List<Area> = emptyList(),

    // 验证未完成提示
    val validationError: String? = null,  // 验证错误信息

    // 下单相关状态
    val isCreatingOrder: Boolean = false,     // 下单中
    val createOrderSuccess: Boolean = false,  // 下单成功
    val orderResult: CreateOrderResponse? = null,  // 下单结果
    val createOrderError: String? = null,     // 下单错误信息
    val addressError: String? = null          // 默认地址加载错误
)
