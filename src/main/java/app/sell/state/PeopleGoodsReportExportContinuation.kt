/*
 * Exports the currently loaded report as a CSV file and hands the result to the callback. Only a
 * TeamReportSuccess state can be exported.
 */
package app.sell.state

import android.content.Context
import app.core.DateAndCsvUtils
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel

suspend fun PeopleGoodsReportExportContinuation(viewModel: PeopleGoodsReportViewModel, callback: ValueCallback, context: Context) {
    val state = viewModel.reportState.value
    // Any other state yields a failure at once, and no file is written.
    if (state !is TeamReportSuccess) {
        callback.invoke(Result.failure(Exception("\u6ca1\u6709\u6570\u636e\u53ef\u5bfc\u51fa")))
        return
    }
    try {
        val data = viewModel.buildReportTable(state)
        // The headers come from the state, while the rows and the total row come from
        // buildReportTable.
        callback.invoke(DateAndCsvUtils.altInstance.exportCsvFile(context, "\u4eba\u8d27\u62a5\u8868", state.headers, data.rows, data.totalRow))
    } catch (e: Exception) {
        callback.invoke(Result.failure(e))
    }
}
