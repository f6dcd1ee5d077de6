/*
 * Fetches one customer's order details and merges them into the filter view model's state. The
 * customer's entry is flagged as loading, then the request is sent with the snapshot's date range
 * and selections. An unsuccessful response, a bad body or an exception clears the flag and sets an
 * error, while success fills in the orders and shows the details. Every write keeps the current
 * state but takes its customers from the passed snapshot.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadCustomerDetails(
	filterState: CustomerFilterUiState,
	viewModel: CustomerFilterViewModel,
	customerId: String
) {
	// Only the loading flag is toggled here; the details visibility is left as it was
	val loadingCustomers = filterState.customers.map {
		if (it.id == customerId) it.copy(isLoading = true) else it
	}
	viewModel.state.value = viewModel.state.value.copy(customers = loadingCustomers)

	try {
		// Blank or absent selections are sent as null rather than as empty strings.
		val productParam = filterState.selectedProduct?.value?.takeIf { it.isNotBlank() }
		val buyCountParam = filterState.selectedBuyCount?.value?.takeIf { it.isNotBlank() }
		val response = viewModel.customerFilterApi.getCustomerDetail(
			queryStartTime = filterState.startDate,
			queryEndTime = filterState.endDate,
			userId = customerId,
			goodsBn = productParam,
			buyNums = buyCountParam
		)
		if (!response.isSuccessful) {
			val updated = loadingCustomers.map {
				if (it.id == customerId) it.copy(isLoading = false) else it
			}
			viewModel.state.value = viewModel.state.value.copy(
				customers = updated,
				error = "网络请求失败"
			)
			return
		}

		val body = response.body()
		// Success needs both a body and a code of 200; the server's msg is shown when present,
		// otherwise a fixed message.
		if (body == null || body.code != 200) {
			val updated = loadingCustomers.map {
				if (it.id == customerId) it.copy(isLoading = false) else it
			}
			viewModel.state.value = viewModel.state.value.copy(
				customers = updated,
				error = body?.msg ?: "获取客户详情失败"
			)
			return
		}

		val orders = mutableListOf<CustomerOrderInfo>()
		var wechatPhone = ""
		// Orders from all shipping records go into one flat list, and wechatPhone ends as the last
		// record's mobile, or stays empty if there are no records.
		body.data.detail.list.forEach { shipData ->
			wechatPhone = shipData.ship_mobile
			// Unparsable amounts or prices become 0.0, and only pay_status 2 gets the paid label.
			shipData.orders.forEach { order ->
				orders.add(
					CustomerOrderInfo(
						id = order.order_id,
						amount = order.order_amount.toDoubleOrNull() ?: 0.0,
						status = if (order.pay_status == 2) "已支付" else "未支付",
						orderTime = order.created_at,
						items = order.items.map { item ->
							OrderItemInfo(
								name = item.goods_name,
								quantity = item.nums,
								price = item.price.toDoubleOrNull() ?: 0.0
							)
						},
						shipInfo = ShipInfo(
							name = shipData.ship_name,
							mobile = shipData.ship_mobile,
							address = shipData.ship_address
						)
					)
				)
			}
		}

		val updated = loadingCustomers.map {
			if (it.id == customerId) {
				it.copy(
					isLoading = false,
					showDetails = true,
					orders = orders,
					wechatPhone = wechatPhone
				)
			} else it
		}
		viewModel.state.value = viewModel.state.value.copy(customers = updated)
	} catch (e: Exception) {
		val updated = loadingCustomers.map {
			if (it.id == customerId) it.copy(isLoading = false) else it
		}
		viewModel.state.value = viewModel.state.value.copy(
			customers = updated,
			error = "网络错误：${e.message}"
		)
	}
}
