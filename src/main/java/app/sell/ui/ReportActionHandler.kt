/*
 * Acts as the export callback shared by two report screens: it takes an export action string and
 * starts the matching export. Each constructor fixes mode and stores its view model and extras
 * under broad types (ViewModel, Any). invoke casts them back according to mode, so the casts line
 * up with whichever constructor built the instance. In mode 0, CSV and image actions go to
 * exportReport or exportReportInRange; mode 1 handles only saving an image, launched in the
 * salesman view model's scope. Both modes clear isLoading first on every call.
 */
package app.sell.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 报表导出操作处理类（人货报表与业务员报表共用）
 */
class ReportActionHandler : (Int, String?, String?, String?) -> Unit {
    // 0：人货报表，1：业务员报表
    val mode: Int
    /**
     * Set to false at the start of every invoke, whatever the action.
     */
    val isLoading: MutableState<Boolean>
    /**
     * Typed as the common base so one field can hold either view model; invoke downcasts it
     * according to mode.
     */
    val viewModel: ViewModel
    val context: Context
    /**
     * Holds the merchant name as a String in mode 0 and a MutableState in mode 1; the cast in
     * invoke must match mode.
     */
    val firstExtra: Any
    /**
     * Holds the merchant code as a String in mode 0 and a MutableState in mode 1.
     */
    val secondExtra: Any
    /**
     * Export-in-progress flag; mode 1 reads it to skip a second export and sets it before
     * launching.
     */
    val isExporting: MutableState<Boolean>
    /**
     * Range bounds are read when an export runs, so the most recently picked dates are used.
     */
    val startCalendar: MutableState<Calendar>
    val endCalendar: MutableState<Calendar>
    /**
     * Passed unchanged into every export path.
     */
    val selectedState: MutableState<String>

    /**
     * Builds a mode 0 handler; the merchant name and code become the extras later passed to the
     * image export.
     */
    constructor(
        isLoading: MutableState<Boolean>,
        viewModel: PeopleGoodsReportViewModel,
        context: Context,
        merchantName: String,
        merchantCode: String,
        isExporting: MutableState<Boolean>,
        startCalendar: MutableState<Calendar>,
        endCalendar: MutableState<Calendar>,
        selectedState: MutableState<String>
    ) {
        this.mode = 0
        this.isLoading = isLoading
        this.viewModel = viewModel
        this.context = context
        this.firstExtra = merchantName
        this.secondExtra = merchantCode
        this.isExporting = isExporting
        this.startCalendar = startCalendar
        this.endCalendar = endCalendar
        this.selectedState = selectedState
    }

    /**
     * Builds a mode 1 handler; the two extra states are later passed to ImageExportCallback.
     */
    constructor(
        isLoading: MutableState<Boolean>,
        viewModel: SalesmanSelectViewModel,
        context: Context,
        isExporting: MutableState<Boolean>,
        startCalendar: MutableState<Calendar>,
        endCalendar: MutableState<Calendar>,
        selectedState: MutableState<String>,
        firstExtra: MutableState<*>,
        secondExtra: MutableState<*>
    ) {
        this.mode = 1
        this.isLoading = isLoading
        this.viewModel = viewModel
        this.context = context
        this.isExporting = isExporting
        this.startCalendar = startCalendar
        this.endCalendar = endCalendar
        this.selectedState = selectedState
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
    }

    /**
     * Dispatches on mode and then on exportType; a null or unrecognised exportType does nothing
     * beyond clearing isLoading.
     */
    override fun invoke(position: Int, exportType: String?, detail: String?, extra: String?) {
        when (mode) {
            0 -> {
                isLoading.value = false
                exportType?.let {
                    when (it) {
                        "share_csv", "save_csv" -> {
                            exportReport(
                                viewModel as PeopleGoodsReportViewModel,
                                context,
                                isExporting,
                                startCalendar,
                                endCalendar,
                                selectedState,
                                exportType == "share_csv"
                            )
                        }
                        "share_image", "save_image" -> {
                            // Image export also needs the merchant name and code, which the mode 0
                            // constructor stores as Strings, so these casts succeed.
                            exportReportInRange(
                                viewModel as PeopleGoodsReportViewModel,
                                context,
                                firstExtra as String,
                                secondExtra as String,
                                isExporting,
                                startCalendar,
                                endCalendar,
                                selectedState,
                                exportType == "share_image"
                            )
                        }
                    }
                }
            }
            else -> {
                isLoading.value = false
                // In this mode only save_image starts any work; share_image and the CSV actions
                // are ignored.
                if (exportType == "save_image") {
                    // A call made while isExporting is true returns without launching a second
                    // export.
                    if (!isExporting.value) {
                        // Set before the coroutine starts so that a rapid second call already sees
                        // it; the flag goes to ImageExportCallback, and nothing here sets it back
                        // to false.
                        isExporting.value = true
                        // Both bounds are sent as a four-digit year, a two-digit month and a
                        // two-digit day joined by hyphens, formatted from the calendars' values at
                        // call time.
                        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .format(startCalendar.value.time)
                        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .format(endCalendar.value.time)
                        // Bundles the flag, the selection, both extra states and the context into
                        // the callback handed to exportSalesmanReport.
                        val callback = ImageExportCallback(
                            isExporting,
                            selectedState,
                            firstExtra as MutableState<*>,
                            secondExtra as MutableState<*>,
                            context,
                            0
                        )
                        val salesmanViewModel = viewModel as SalesmanSelectViewModel
                        // Running in viewModelScope makes the export asynchronous and cancels it
                        // if the view model is cleared; invoke returns at once.
                        salesmanViewModel.viewModelScope.launch {
                            salesmanViewModel.exportSalesmanReport(callback, startDate, endDate, context)
                        }
                    }
                }
            }
        }
    }
}
