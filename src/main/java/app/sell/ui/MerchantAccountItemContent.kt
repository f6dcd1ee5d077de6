/*
 * Renders one lazy-list item for the private settlement card by reading the card load state and
 * taking the person card only when that state is a SuccessResult. Whether that card exists decides
 * the action label, the editor callback and the body below the title. The editor callback captures
 * the person card and the many form, dialog and validity states, and is remembered so it is
 * rebuilt only when the person card changes. A second callback over the page index and the save
 * and delete request states is remembered once. A present card is drawn inside a padded
 * CardSection, otherwise an empty placeholder is shown.
 */
package app.sell.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelix.android.sell.data.model.AccountBankCardInfo
import com.bribelix.android.sell.data.model.BankCardData

import ui.components.cell.CardSection
import app.ui.empty.EmptyPlaceholder
import state.LoadState
import state.SuccessResult

// List item with the private settlement card section: title with create/delete action, then the card or an empty hint.
class MerchantAccountItemContent(val cardState: State<*>, val accountName: MutableState<*>, val accountNumber: MutableState<*>, val bankName: MutableState<*>, val branchName: MutableState<*>, val holderName: MutableState<*>, val phoneNumber: MutableState<*>, val editingIndex: MutableIntState, val cardNumberInput: MutableState<*>, val bankInput: MutableState<*>, val branchInput: MutableState<*>, val holderInput: MutableState<*>, val phoneInput: MutableState<*>, val codeInput: MutableState<*>, val remarkInput: MutableState<*>, val dialogVisible: MutableState<*>, val formValid: MutableState<*>, val pageIndex: MutableIntState, val onSaveRequest: MutableState<*>, val onDeleteRequest: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole body when the change flags report no changed inputs and the composer
        // allows skipping, so the previously emitted content stays as is.
        if (changed and 17 == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1689667355, changed, -1, "com.bribelix.android.sell.ui.MerchantAccountScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MerchantAccountScreen.kt:298)")
            }
            // A null state or any state that is not a SuccessResult leads to a null person card
            // through the chain below, which gives the create label and the empty placeholder.
            val cardStateValue: LoadState? = cardState.getValue() as LoadState?
            val successResult: SuccessResult? = if (cardStateValue is SuccessResult) cardStateValue else null
            val bankCardData: BankCardData? = if (successResult != null) successResult.data else null
            val personCard: AccountBankCardInfo? = if (bankCardData != null) bankCardData.person else null
            // With a person card the action reads as delete, without one as create, so the same
            // title button toggles between the two.
            val actionLabel: String = if (personCard != null) "删除" else "新建"
            composer.startReplaceGroup(1481620255)
            val personChanged: Boolean = composer.changed(personCard)
            var rememberedValue: Any? = composer.rememberedValue()
            // The editor callback is rebuilt on first composition or when the person card differs
            // from the last one seen, so it never keeps a stale card; none of the other captured
            // values is checked.
            if (personChanged || rememberedValue === Composer.Companion.getEmpty()) {
                rememberedValue = AccountEditorLambda(personCard, accountName, accountNumber, bankName, branchName, holderName, phoneNumber, editingIndex, cardNumberInput, bankInput, branchInput, holderInput, phoneInput, codeInput, remarkInput, dialogVisible, formValid, 1)
                composer.updateRememberedValue(rememberedValue)
            }
            val onAction: () -> Unit = rememberedValue as () -> Unit
            composer.endReplaceGroup()
            val modifier: Modifier = Modifier.Companion
            val hasPersonCard: Boolean = personCard != null
            composer.startReplaceGroup(1481638298)
            var rememberedValue2: Any? = composer.rememberedValue()
            // No key is checked here, so this callback is created once and keeps the page index
            // and request state objects from the first composition.
            if (rememberedValue2 === Composer.Companion.getEmpty()) {
                rememberedValue2 = AccountDeleteLambda(pageIndex, onSaveRequest, onDeleteRequest, 1)
                composer.updateRememberedValue(rememberedValue2)
            }
            val onSecondaryAction: () -> Unit = rememberedValue2 as () -> Unit
            composer.endReplaceGroup()
            SectionTitleWithAction("私户结算卡", actionLabel, onAction, hasPersonCard, onSecondaryAction, composer, 24582, 0)
            // Each branch opens its own replace group, so switching between card and placeholder
            // replaces that slot content instead of reusing it.
            if (personCard != null) {
                composer.startReplaceGroup(-1313473979)
                // Only horizontal padding of 16 dp is given; the vertical padding keeps its
                // default.
                val cardModifier: Modifier = PaddingKt.`padding_VpY3zN4$default`(modifier, 16.dp, 0.0f, 2, null)
                CardSection(cardModifier, null, false, false, ComposableLambdaKt.rememberComposableLambda(547545423, true, AccountCardRowLambda(personCard, 1), composer, 54), composer, 24582, 14)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1312985729)
                val placeholderModifier: Modifier = PaddingKt.padding_3ABfNKs(modifier, 16.dp)
                // The placeholder gets 16 dp padding on all sides, unlike the card, which is
                // padded only horizontally.
                EmptyPlaceholder(placeholderModifier, "暂无私户结算卡", 0L, 0L, 0.0f, null, null, composer, 54, 0x7c)
                composer.endReplaceGroup()
            }
            // Ends the trace section opened at the start, and only when tracing is active, so
            // start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
