/*
 * Fetches the area tree and publishes progress through the view model's area state: Loading first,
 * then either Success holding the converted list or Error holding a message. Each failure layer
 * (thrown exception, unsuccessful HTTP status, null body, non-200 code, missing tree) gets its own
 * message, so the UI can tell them apart.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import state.AreaLoadState

suspend fun CompanyAreaTreeLoader(viewModel: CompanyLegalPersonViewModel) {
    // Published before the request. Each path below replaces it with Success or
    // Error.
    viewModel._areaState.value = AreaLoadState.Loading
    try {
        val response = viewModel.orderApiService.getAreaTree()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // For a non-200 code the server's own msg becomes the error text, with no prefix
                // added.
                if (body.code == 200) {
                    val data = body.data
                    if (data?.tree != null) {
                        // The tree was just checked as non-null. Conversion into model areas is
                        // delegated to the view model.
                        val list = viewModel.convertToModelAreas(data.tree!!)
                        viewModel._areaState.value = AreaLoadState.Success(list)
                    } else {
                        viewModel._areaState.value = AreaLoadState.Error("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: \u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                    }
                } else {
                    viewModel._areaState.value = AreaLoadState.Error(body.msg)
                }
            } else {
                viewModel._areaState.value = AreaLoadState.Error("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: \u54cd\u5e94\u4f53\u4e3a\u7a7a")
            }
        } else {
            // The HTTP status is appended to the message, so a 404 reply produces a message ending
            // in "HTTP 404".
            viewModel._areaState.value = AreaLoadState.Error("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: HTTP ${response.code()}")
        }
    } catch (e: Exception) {
        viewModel._areaState.value = AreaLoadState.Error("\u83b7\u53d6\u5730\u5740\u6570\u636e\u5931\u8d25: ${e.message}")
    }
}
