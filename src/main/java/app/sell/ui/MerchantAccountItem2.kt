/*
 * Renders one lazy-list item: a section title whose action label and callbacks depend on the
 * loaded card, followed by either a card section built from the company data or a placeholder box.
 * Most MutableState and MutableIntState fields are not read here; they are only handed to the two
 * remembered callbacks. The action callback is rebuilt whenever company changes, while the delete
 * callback is created once and then kept for this slot.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.CardSectionKt
import placeholders.PlaceholderBoxKt
import uistate.LoadState
import uistate.LoadSuccess

/**
 * Only cardState is read during composition. Reading its value subscribes this item to recompose
 * when the load state changes.
 */
class MerchantAccountItem2(
    @JvmField val cardState: State<LoadState>,
    @JvmField val nameText: MutableState<String>,
    @JvmField val numberText: MutableState<String>,
    @JvmField val bankText: MutableState<String>,
    @JvmField val branchText: MutableState<String>,
    @JvmField val phoneText: MutableState<String>,
    @JvmField val holderText: MutableState<String>,
    @JvmField val selectedTab: MutableIntState,
    @JvmField val showAddDialog: MutableState<Boolean>,
    @JvmField val showDeleteDialog: MutableState<Boolean>,
    @JvmField val pendingDelete: MutableState<Boolean>,
    @JvmField val saving: MutableState<Boolean>,
    @JvmField val errorMessage: MutableState<String>,
    @JvmField val loading: MutableState<Boolean>,
    @JvmField val editing: MutableState<Boolean>,
    @JvmField val visibleFlag: MutableState<Boolean>,
    @JvmField val dismissed: MutableState<Boolean>,
    @JvmField val selectedIndex: MutableIntState,
    @JvmField val deleteTarget: MutableState<Boolean>,
    @JvmField val confirmed: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1638623740, changed, -1,
                    "com.bribelix.android.sell.ui.MerchantAccountScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MerchantAccountScreen.kt:264)"
                )
            }
            val value = cardState.value
            // Any state other than LoadSuccess leaves company null, which selects the second label
            // and the placeholder branch.
            val success = if (value is LoadSuccess) value else null
            val bankCard = success?.data
            val company = bankCard?.company
            val actionText = if (company != null) "删除" else "新建"
            composer.startReplaceGroup(1481552322)
            // composer.changed compares company with the value stored at this slot. The action
            // lambda is therefore rebuilt only on first composition or when a different company
            // arrives, so it always captures the current company.
            val companyChanged = composer.changed(company)
            var rememberedAction = composer.rememberedValue()
            if (companyChanged || rememberedAction === Composer.Empty) {
                rememberedAction = AccountEditorLambda(
                    company, nameText, numberText, bankText, branchText, phoneText, holderText, selectedTab,
                    showAddDialog, showDeleteDialog, pendingDelete, saving, errorMessage, loading, editing,
                    visibleFlag, dismissed, 0
                )
                composer.updateRememberedValue(rememberedAction)
            }
            val onAction = rememberedAction as Function0<*>
            composer.endReplaceGroup()
            val hasCompany = company != null
            composer.startReplaceGroup(1481570490)
            var rememberedDelete = composer.rememberedValue()
            // This lambda has no keys and is created only when its slot is empty.
            if (rememberedDelete === Composer.Empty) {
                rememberedDelete = AccountDeleteLambda(selectedIndex, deleteTarget, confirmed, 0)
                composer.updateRememberedValue(rememberedDelete)
            }
            val onDelete = rememberedDelete as Function0<*>
            composer.endReplaceGroup()
            SectionTitleKt.SectionTitleWithAction("公户结算卡", actionText, onAction, hasCompany, onDelete, composer, 24582, 0)
            // The two branches use different replace group keys, so switching between card and
            // placeholder replaces the slot contents instead of reusing one branch's state for the
            // other.
            if (company != null) {
                composer.startReplaceGroup(-1315577732)
                // The card body is wrapped with rememberComposableLambda under a fixed key. This
                // gives CardSection a remembered composable lambda built from the current company,
                // with 16 dp horizontal padding.
                CardSectionKt.CardSection(
                    Modifier.padding(horizontal = 16.dp),
                    null, false, false,
                    ComposableLambdaKt.rememberComposableLambda(496501808, true, BankCardContentLambda(company, 0), composer, 54),
                    composer, 24582, 14
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1315173089)
                // The placeholder uses 16 dp padding on all sides, unlike the horizontal-only
                // padding of the card.
                PlaceholderBoxKt.PlaceholderBox(
                    Modifier.padding(16.dp),
                    "暂无公户结算卡", 0L, 0L, 0.0f, null, null, composer, 54, 124
                )
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
