/*
 * Turns an integer action code into work on one bank card. Code 0 only reads the card id. Every
 * other code launches a BankCardDeleter built from the view model and that id.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import app.sell.state.BankCardDeleter
import com.bribelix.android.sell.data.model.BankCardInfo
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import kotlinx.coroutines.launch

// ========== 银行卡管理页面辅助组件 ==========

/**
 * 执行银行卡操作
 */
fun BankCardAction(actionType: Int, viewModel: BankCardListViewModel, card: BankCardInfo) {
    when (actionType) {
        0 -> {
            // 仅读取卡片 ID，不做其他处理
            card.id
        }
        else -> {
            val cardId = card.id
            // The job runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than the caller's. Only the id is captured before launching.
            viewModel.viewModelScope.launch { BankCardDeleter(viewModel, cardId)() }
        }
    }
}
