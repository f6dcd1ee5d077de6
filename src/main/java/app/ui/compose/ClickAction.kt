/*
 * Builds a no-argument click handler whose behaviour is picked by kind, where any kind other than
 * 0 to 5 takes the last branch. Each branch casts the four untyped arguments to the types it
 * needs. The casts run only when the returned lambda is invoked, so a mismatched argument is not
 * caught when the handler is built.
 */
package app.ui.compose

import android.content.Context
import android.content.pm.PackageManager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.CameraCapture
import app.mailbox.state.LetterManagementDetailState
import toast.AppContext
import app.invoice.InvoiceTitleWrapper
import ui.tabs.FilterOption
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import androidx.activity.result.ActivityResultLauncher
import java.util.Calendar

/**
 * 按 kind 处理对应的点击交互。
 */
internal fun ClickAction(kind: Int, target: Any?, first: Any?, second: Any?, third: Any?): () -> Unit = {
    when (kind) {
        0 -> {
            val nameState = first as MutableState<String>
            // A name made only of whitespace counts as blank and takes the warning path, so
            // nothing reaches the view model.
            if (!nameState.value.isBlank()) {
                // Both ids come from the same PostItem: customPostId is passed as id and postId as
                // postId.
                val itemId = (third as PostItem).postId
                val topicId = (third as PostItem).customPostId
                val newName = nameState.value
                // Both callbacks are empty, and the second state is cleared to null right after
                // the call, without waiting for any result.
                val vm = target as CustomPostViewModel
                // The submit coroutine is the view model's update, launched in its scope.
                vm.updateCustomName(id = topicId, postId = itemId, name = newName, onSuccess = {}, onFail = {})
                (second as MutableState<String?>).value = null
            } else {
                InvoiceTitleWrapper.showWarning(AppContext.context, "名称不能为空")
            }
        }
        // The first flag is set false before the branch, so both paths end with it false.
        1 -> {
            (first as MutableState<Boolean>).value = false
            // When the second flag is true, clearDialog runs before the third callback; otherwise
            // only resetFilters runs.
            if ((second as MutableState<Boolean>).value) {
                (target as PromotionViewModel).clearDialog()
                (third as () -> Unit)()
            } else {
                (target as PromotionViewModel).resetFilters()
            }
        }
        2 -> {
            val open = first as MutableState<Boolean>
            // On the first tap this only opens the dialog. The range callback gets the start and
            // end calendars only when the dialog is shown.
            if (!open.value) {
                open.value = true
            } else {
                // Both calendars are read at tap time, so the callback gets whatever the states
                // hold at that moment.
                val s = (second as MutableState<Calendar>).value
                val e = (third as MutableState<Calendar>).value
                (target as (Calendar, Calendar) -> Unit)(s, e)
            }
        }
        3 -> {
            val optionValue = (target as FilterOption).value
            (third as (String) -> Unit)(optionValue)
            // Third always gets the value; second is called only when it differs from first by
            // equals. For example, first "a" and option "b" calls both, but option "a" calls only
            // third.
            if (optionValue != first) (second as (String) -> Unit)(optionValue)
        }
        4 -> {
            // If the permission is not granted, the tap only asks for it through the second
            // launcher; the camera does not start on that tap.
            if (androidx.core.content.ContextCompat.checkSelfPermission(target as Context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                (third as CameraCapture).launchCamera(first as ActivityResultLauncher<Void?>)
            } else {
                (second as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
            }
        }
        5 -> {
            val state = (target as State<LetterManagementDetailState>).value
            // While the state is loading the tap does nothing; otherwise two flags go false and
            // the third state is reset to null.
            if (!state.isLoading) {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = false
                (third as MutableState<Any?>).value = null
            }
        }
        else -> {
            val bankNameState = first as MutableState<String>
            val cityState = second as MutableState<String>
            // Both values must be non-empty, so a single space passes here, unlike the isBlank
            // test in branch 0. The third flag is set true right after loadBranches is called.
            if (bankNameState.value.length > 0 && cityState.value.length > 0) {
                (target as MerchantAccountViewModel).loadBranches(bankNameState.value, cityState.value)
                (third as MutableState<Boolean>).value = true
            } else InvoiceTitleWrapper.showWarning(AppContext.context, "请先选择银行和地区")
        }
    }
}
