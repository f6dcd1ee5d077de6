package app.mailbox.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.mailbox.state.MarkResolvedAction
import app.mailbox.state.ReplyLetterAction
import app.sell.state.DistributeWalletTask
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import kotlinx.coroutines.launch

/**
 * Click handler shared by the letter reply sheet and the wallet distribution dialog.
 *
 * Kind 0 validates the reply text and sends it, kind 1 marks the letter resolved
 * when requested or otherwise closes and clears the reply sheet, any other kind
 * confirms a wallet distribution.
 */
class ReplyActionCallback(
    private val value: Any?,
    private val target: Any?,
    private val inputState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val valueState: MutableState<Any?>,
    private val extraState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Builds the kind 1 callback. letterId lands in value and viewModel in target, which is where
     * kind 1 reads them.
     */
    constructor(
        viewModel: LetterManagementViewModel,
        letterId: Long?,
        inputState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        extraState: MutableState<Any?>,
    ) : this(letterId, viewModel, inputState, errorState, valueState, extraState, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Send reply — validate the trimmed text, then send it
                val viewModel = target as LetterManagementViewModel
                val text = (inputState.value as String).trim()

                if (text.isEmpty()) {
                    errorState.value = "回复内容不能为空"
                    return
                }
                // Emptiness is checked before length, so whitespace-only input gets the empty
                // message. Length counts UTF-16 chars of the trimmed text: 2000 passes, 2001
                // fails.
                if (text.length > 2000) {
                    errorState.value = "回复内容不能超过2000字"
                    return
                }

                // Checked after the text, so a text error is shown before a missing letter id.
                val letterId = value as Long?
                if (letterId == null) {
                    errorState.value = "信件信息缺失"
                    return
                }

                // The states are rotated so kind 1 sees the resolve flag as inputState, the sheet
                // flag as errorState, the text as valueState and the error as extraState.
                val callback = ReplyActionCallback(viewModel, letterId, valueState, extraState, inputState, errorState)
                viewModel.viewModelScope.launch { ReplyLetterAction(text, viewModel, letterId, callback).reply() }
            }

            1 -> {
                // Finish the reply flow — resolve the letter, or close and clear the sheet
                val confirmed = inputState.value as Boolean
                if (confirmed) {
                    // Only kind 0 builds this callback, and it does so after rejecting a null id.
                    val letterId = value as Long
                    val viewModel = target as LetterManagementViewModel
                    // Once resolved, the sheet closes and clears as below.
                    val callback = { errorState.value = false; inputState.value = false; valueState.value = ""; extraState.value = null }
                    viewModel.viewModelScope.launch { MarkResolvedAction(viewModel, letterId, callback).markResolved() }
                } else {
                    errorState.value = false
                    inputState.value = false
                    valueState.value = ""
                    extraState.value = null
                }
            }

            else -> {
                // Confirm wallet distribution — collect the inputs and start the task
                inputState.value = false
                val item = target as WalletDistributionItem
                val shopId = item.shopId
                // Going through Number accepts either an Int or a Long held in the state.
                val subTypeValue = (errorState.value as Number).toLong()
                val remark = valueState.value as String
                val confirmName = (extraState.value as String).trim()
                val viewModel = value as WalletDistributionViewModel

                viewModel.viewModelScope.launch(
                    block = DistributeWalletTask(viewModel, shopId, subTypeValue, remark, confirmName)
                )
            }
        }
    }
}
