/*
 * Builds one two-argument callback for date-range pickers and an image picker, with an integer
 * kind choosing which view model it drives. Three constructors fill a shared set of untyped slots,
 * and each branch of invoke casts those slots back to the types its constructor supplied, so a
 * slot's meaning depends on kind. The date branches first write the picked start and end into the
 * two MutableStates, then push the range into a view model and start a load. The image branch
 * updates one of two image lists and launches an upload.
 */
package app.sell.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import app.compose.content.imageRegex
import app.sell.state.DateRangeType
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The unchecked casts hold only when kind matches the constructor used; a mismatched kind throws
 * ClassCastException when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
internal class ScreenCallbackHandler private constructor(
    private val kind: Int,
    private val pickerState: MutableState<Any?>,
    private val secondaryState: Any?,
    private val model: Any?,
    private val auxiliary: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * General form: kind 0 expects an InvoiceListViewModel with a SimpleDateFormat, and any kind
     * other than 0, 1 or 2 expects a TeamUserDailyReportViewModel with a String.
     */
    constructor(pickerState: MutableState<*>, secondaryState: MutableState<*>, model: ViewModel, auxiliary: Serializable, kind: Int) : this(kind, pickerState as MutableState<Any?>, secondaryState, model, auxiliary)
    constructor(model: OperatingStatementsViewModel, pickerState: MutableState<Calendar?>, secondaryState: MutableState<Calendar?>, auxiliary: MutableState<Boolean>) : this(2, pickerState as MutableState<Any?>, secondaryState, model, auxiliary)
    /**
     * Fixes kind 1 and stores the view model in the secondaryState slot and the first State in the
     * model slot, which is where branch 1 reads them back.
     */
    constructor(model: MerchantApplicationViewModel, pickerState: MutableState<*>, secondaryState: State<*>, auxiliary: State<*>) : this(1, pickerState as MutableState<Any?>, model, secondaryState, auxiliary)
    /**
     * For the picker branches both arguments are Calendars; for kind 1 only selectedStart is used,
     * and it must be a Uri.
     */
    override fun invoke(selectedStart: Any?, selectedEnd: Any?) {
        when (kind) {
            0 -> {
                val start = selectedStart as Calendar
                val end = selectedEnd as Calendar
                pickerState.value = start
                (secondaryState as MutableState<Any?>).value = end
                val format = auxiliary as SimpleDateFormat
                val startDate = format.format(start.time)
                val endDate = format.format(end.time)
                val vm = model as InvoiceListViewModel
                // The formatted dates are copied into the ui state before the load is launched, so
                // loadInvoices sees the new range.
                vm.uiState.value = vm.uiState.value.copy(startDate = startDate, endDate = endDate)
                vm.viewModelScope.launch { vm.loadInvoices() }
            }
            1 -> {
                val uri = selectedStart as Uri
                // pickerState holds a Boolean here: true selects the primary image list (model
                // slot) and false the secondary one (auxiliary slot).
                val isMerchant = pickerState.value as Boolean
                var files = (if (isMerchant) (model as State<*>).value else (auxiliary as State<*>).value) as List<IBestUploaderFile>
                val newFiles = listOf(uri.toString())
                // At most one image is kept; a new selection is not added while one is already present
                if (newFiles.size + files.size <= 1) {
                    val combined = files.toMutableList()
                    files = combined
                    val added = ArrayList<IBestUploaderFile>()
                    for (path in newFiles) {
                        val slashIdx = path.lastIndexOf("/")
                        // Takes the name after the last slash and strips the extension, so a path
                        // ending in /photos/shop.jpg yields shop; a path with no slash yields an
                        // empty name.
                        var clean = if (slashIdx == -1) "" else path.substring(slashIdx + 1, path.length)
                        val dotIdx = clean.lastIndexOf(".")
                        if (dotIdx != -1) clean = clean.substring(0, dotIdx)
                        // Image detection tests the full path against imageRegex, not just the
                        // trimmed name.
                        val isImage = imageRegex.containsMatchIn(path)
                        val best = IBestUploaderFile(path, path, path, clean, isImage, FileStatus.READY)
                        added.add(best)
                        combined.add(best)
                    }
                    added.isEmpty()
                }
                val mappedMerchant = secondaryState as MerchantApplicationViewModel
                if (isMerchant) {
                    // The list is written back even when it was left unchanged.
                    mappedMerchant.primaryImages.value = files
                } else {
                    mappedMerchant.secondaryImages.value = files
                }
                val uriString = uri.toString()
                // uriString is captured before launch, so the coroutine holds a plain String.
                mappedMerchant.viewModelScope.launch { mappedMerchant.uploadImage(uriString, isMerchant) }
            }
            2 -> {
                val start = selectedStart as Calendar
                val end = selectedEnd as Calendar
                pickerState.value = start
                (secondaryState as MutableState<Any?>).value = end
                val vm = model as OperatingStatementsViewModel
                val t = auxiliary as MutableState<Boolean>
                val customStart = start.time
                val customEnd = end.time
                // update applies the copy atomically on the state flow, setting CUSTOM together
                // with both dates.
                vm.uiState.update {
                    it.copy(dateRangeType = DateRangeType.CUSTOM, customStartDate = customStart, customEndDate = customEnd)
                }
                // Loads with a query built from the same custom range just stored.
                vm.loadStatements(vm.buildQuery(DateRangeType.CUSTOM, customStart, customEnd))
                // Clears the Boolean passed as auxiliary after loadStatements returns.
                t.value = false
            }
            else -> {
                val start = selectedStart as Calendar
                val end = selectedEnd as Calendar
                pickerState.value = start
                (secondaryState as MutableState<Any?>).value = end
                val vm = model as TeamUserDailyReportViewModel
                val t = auxiliary as String

                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val s1 = sdf.format(start.time)
                // Appending 23:59:59 to the end date makes the range cover the whole last day,
                // while the start keeps only its date.
                val s2 = sdf.format(end.time) + " 23:59:59"
                // The auxiliary String is passed unchanged as the first argument to
                // loadTeamReport.
                vm.viewModelScope.launch { vm.loadTeamReport(t, s1, s2) }
            }
        }
    }
}
