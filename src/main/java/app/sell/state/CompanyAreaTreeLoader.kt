package app.sell.state

import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel

suspend fun CompanyAreaTreeLoader(viewModel: CompanyLegalPersonViewModel) {
    // Published before the request. Each path below replaces it with AreaListSuccess or
    // GenericErrorState.
    viewModel._bankState.value = RouteContentFactory
    try {
        val response = viewModel.orderApiService.getAreaTree()
        // Each failure layer gets its own error text so they can be told apart: thrown exception,
        // HTTP status, empty body, non-200 code, missing tree.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                if (body.code == 200) {
                    val data = body.data
                    if (data?.tree != null) {
                        val list = CompanyLegalPersonViewModel.convertAreas(data.tree!!)
                        viewModel._bankState.value = AreaListSuccess(list)
                    } else {
                        viewModel._bankState.value = GenericErrorState("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: \u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                    }
                } else {
                    viewModel._bankState.value = GenericErrorState(body.msg)
                }
            } else {
                viewModel._bankState.value = GenericErrorState("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: \u54cd\u5e94\u4f53\u4e3a\u7a7a")
            }
        } else {
            viewModel._bankState.value = GenericErrorState("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: HTTP ${response.code()}")
        }
    } catch (e: Exception) {
        viewModel._bankState.value = GenericErrorState("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: ${e.message}")
    }
}
