/*
 * Fetches team statistics for the given date range and saves the returned value through
 * SaveImageToGalleryJob. The saved result, or any failure from the fetch or the save, is passed to
 * the callback.
 */
package app.sell.state

import android.content.Context
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PeopleGoodsReportSaver(viewModel: PeopleGoodsReportViewModel, startDate: String, endDate: String, context: Context, callback: ValueCallback) {
    try {
        val fetchTeamStatistics = viewModel.sellRepository.fetchTeamStatistics(startDate, endDate)
        if (!fetchTeamStatistics.isFailure) {
            // The successful value is cast to String, and a non-String throws and reaches the
            // catch below. The job runs on Dispatchers.IO, off the caller's thread.
            callback.invoke(Result.success(withContext(Dispatchers.IO) { SaveImageToGalleryJob(fetchTeamStatistics.getOrThrow() as String, "\u4eba\u8d27\u62a5\u8868", context).execute() }))
        } else {
            // The repository's failure is passed through unchanged.
            fetchTeamStatistics.exceptionOrNull()?.let { callback.invoke(Result.failure(it)) }
        }
    } catch (e: Exception) {
        callback.invoke(Result.failure(e))
    }
}
