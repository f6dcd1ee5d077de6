/*
 * Lays out one withdraw record as a column holding a top row, a 12-unit spacer and a bottom row.
 * The top row puts a weighted inner column, made of a label, a 4 dp gap and a rounded status
 * badge, against the bold record amount. The bottom row shows the withdraw-number label, the
 * monospace withdraw number that takes the leftover width, and the creation time. Each layout is
 * emitted by hand: a measure policy is built, a node is created on first insertion or reused
 * otherwise, the node is configured and its children are emitted, and a matching endNode closes
 * it. Nodes close in reverse opening order, so each endNode pairs with one earlier
 * startReusableNode. The badge colour and text arrive as constructor values, and the amount comes
 * from AmountFormatter.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.sell.data.model.WithdrawRecordItem

import format.AmountFormatter
import outline.ComposeOutlines

import java.math.BigDecimal
import com.bribelix.ibest.ui.theme.IBestTheme

// Card content of a withdraw record: status badge and amount, then withdraw number and creation time.
class WithdrawRecordItemContent(val item: WithdrawRecordItem, val containerColor: Long, val statusText: String, val statusColor: Long) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(Column: ColumnScope, composer: Composer, changed: Int) {
        // Skips the body when the change flags report no changed inputs and the composer allows
        // skipping, so the emitted layout stays untouched.
        if (changed and 17 == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(285545892, changed, -1, "com.bribelix.android.sell.ui.WithdrawRecordItem.<anonymous> (IncomeExpenseScreen.kt:275)")
            }
            val modifier: Modifier = Modifier.Companion
            // Top arrangement with start alignment stacks the top row, the spacer and the bottom
            // row from the top-left corner.
            val columnVerticalArrangement: Arrangement.Vertical = Arrangement.INSTANCE.getTop()
            val alignment: Alignment.Horizontal = Alignment.Companion.getStart()
            val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(columnVerticalArrangement, alignment, composer, 0)
            val compositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifierMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val factory: ComposeUiNode.Companion = ComposeUiNode.Companion
            val constructor: () -> ComposeUiNode = factory.getConstructor()
            // Stops through invalidApplier when the composer's applier is not an Applier, because
            // no layout node can be attached otherwise.
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only on first insertion; on recomposition the node
            // already at this slot is reused, so its children and state persist.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = android.support.v4.media.e_2.h(factory, composerConstructorImpl, measurePolicy, composerConstructorImpl, compositionLocalMap)
            // The key-hash update runs only when inserting or when the stored hash differs from
            // the current one, which avoids a write on every recomposition.
            if (composerConstructorImpl.getInserting() || composerConstructorImpl.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.e_2.u(compositeKeyHash, composerConstructorImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier is applied to the node after its measure policy and
            // locals.
            Updater.set_impl_2(composerConstructorImpl, modifierMaterialized, factory.getSetModifier())
            val columnScopeInstance: ColumnScopeInstance = ColumnScopeInstance.INSTANCE
            // The top row spans the full width, so the space-between arrangement can push its
            // children to the edges.
            val modifierFillMaxWidth: Modifier = SizeKt.`fillMaxWidth$default`(modifier, 0.0f, 1, null)
            // SpaceBetween puts the weighted inner column at the start and the amount text at the
            // end; because the column is weighted, it gets the width left after the amount is
            // measured, keeping the amount at the right edge.
            val rowHorizontalArrangement: Arrangement.Horizontal = Arrangement.INSTANCE.getSpaceBetween()
            val top: Alignment.Vertical = Alignment.Companion.getTop()
            val measurePolicy2: MeasurePolicy = RowKt.rowMeasurePolicy(rowHorizontalArrangement, top, composer, 54)
            val compositeKeyHash2: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap2: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifierMaterialized2: Modifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth)
            val constructor2: () -> ComposeUiNode = factory.getConstructor()
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl2: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash2 = android.support.v4.media.e_2.h(factory, composerConstructorImpl2, measurePolicy2, composerConstructorImpl2, compositionLocalMap2)
            if (composerConstructorImpl2.getInserting() || composerConstructorImpl2.rememberedValue() != compositeKeyHash2) {
                android.support.v4.media.e_2.u(compositeKeyHash2, composerConstructorImpl2, compositeKeyHash2, setCompositeKeyHash2)
            }
            Updater.set_impl_2(composerConstructorImpl2, modifierMaterialized2, factory.getSetModifier())
            val rowScopeInstance: RowScopeInstance = RowScopeInstance.INSTANCE
            // Weight 1 makes the inner column take the free width of the row once the unweighted
            // amount text has been measured.
            val modifierWeight: Modifier = RowScope.`weight$default`(rowScopeInstance, modifier, 1.0f, false, 2, null)
            val columnVerticalArrangement2: Arrangement.Vertical = Arrangement.INSTANCE.getTop()
            val alignment2: Alignment.Horizontal = Alignment.Companion.getStart()
            // The inner column stacks the label, the 4 dp gap and the badge from the top, aligned
            // to the start.
            val measurePolicy3: MeasurePolicy = ColumnKt.columnMeasurePolicy(columnVerticalArrangement2, alignment2, composer, 0)
            val compositeKeyHash3: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap3: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifierMaterialized3: Modifier = ComposedModifierKt.materializeModifier(composer, modifierWeight)
            val constructor3: () -> ComposeUiNode = factory.getConstructor()
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl3: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash3 = android.support.v4.media.e_2.h(factory, composerConstructorImpl3, measurePolicy3, composerConstructorImpl3, compositionLocalMap3)
            if (composerConstructorImpl3.getInserting() || composerConstructorImpl3.rememberedValue() != compositeKeyHash3) {
                android.support.v4.media.e_2.u(compositeKeyHash3, composerConstructorImpl3, compositeKeyHash3, setCompositeKeyHash3)
            }
            val labelSize: Long = ComposeOutlines.setModifierAndGetSp(factory, composerConstructorImpl3, modifierMaterialized3, 12)
            // The label uses the secondary text colour from IBestTheme.
            TextKt.Text__4IGK_g("提现结果", null, IBestTheme.colors.secondaryText, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, 4.dp), composer, 6)
            // The badge corners are rounded by 4 dp.
            val roundedCornerShape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.dp)
            // The badge background comes from containerColor, and its content is a remembered
            // composable lambda wrapping WithdrawRecordText built from statusText and statusColor.
            SurfaceKt.Surface_T9BRK9s(null, roundedCornerShape, containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1033518951, true, WithdrawRecordText(statusText, statusColor), composer, 54), composer, 12582912, 121)
            // Closes the inner weighted column, so the amount text below becomes the second child
            // of the top row.
            composer.endNode()
            val baseAmount: BigDecimal = AmountFormatter.baseAmount
            // The amount is prefixed with the yuan sign and drawn bold at 20 sp with end
            // alignment; for example, if AmountFormatter.format returns 12.50, the text reads
            // ¥12.50.
            TextKt.Text__4IGK_g("¥" + AmountFormatter.format(item.amount), null, IBestTheme.colors.primaryText, 20.sp, null, FontWeight.Companion.getBold(), null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getEnd_e0LSkKk()), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514)
            // Closes the top row; the spacer and the bottom row after it belong to the outer
            // column.
            composer.endNode()
            // The same value of 12 is used for the vertical gap between the rows and for the
            // horizontal gap before the creation time.
            val sectionSpacing: Float = 12f
            ComposeOutlines.heightSpacer(sectionSpacing, modifier, composer, 6)
            val modifierFillMaxWidth2: Modifier = SizeKt.`fillMaxWidth$default`(modifier, 0.0f, 1, null)
            // Start arrangement packs the label, the gap, the number and the time from the left;
            // the weighted number takes the remaining width, which pushes the time to the right
            // end.
            val rowHorizontalArrangement2: Arrangement.Horizontal = Arrangement.INSTANCE.getStart()
            val top2: Alignment.Vertical = Alignment.Companion.getTop()
            val measurePolicy4: MeasurePolicy = RowKt.rowMeasurePolicy(rowHorizontalArrangement2, top2, composer, 0)
            val compositeKeyHash4: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap4: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            // The bottom row also fills the full width, so the weighted number can absorb whatever
            // space the label, the gaps and the time leave.
            val modifierMaterialized4: Modifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth2)
            val constructor4: () -> ComposeUiNode = factory.getConstructor()
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor4)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl4: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash4 = android.support.v4.media.e_2.h(factory, composerConstructorImpl4, measurePolicy4, composerConstructorImpl4, compositionLocalMap4)
            if (composerConstructorImpl4.getInserting() || composerConstructorImpl4.rememberedValue() != compositeKeyHash4) {
                android.support.v4.media.e_2.u(compositeKeyHash4, composerConstructorImpl4, compositeKeyHash4, setCompositeKeyHash4)
            }
            val labelSize2: Long = ComposeOutlines.setModifierAndGetSp(factory, composerConstructorImpl4, modifierMaterialized4, 12)
            // The withdraw-number label matches the first label's colour and is followed by an 8
            // dp gap.
            TextKt.Text__4IGK_g("提现单号", null, IBestTheme.colors.secondaryText, labelSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifier, 8.dp), composer, 6)
            // A monospace font gives every character of the withdraw number the same width; as the
            // row's only weighted child it is measured last, so a long number is squeezed into the
            // leftover width instead of pushing the creation time out of the row.
            TextKt.Text__4IGK_g(item.withdrawNo, RowScope.`weight$default`(rowScopeInstance, modifier, 1.0f, false, 2, null), IBestTheme.colors.secondaryText, 12.sp, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130992)
            ComposeOutlines.widthSpacer(composer, sectionSpacing, modifier, composer, 6)
            // The creation time is shown exactly as the string held by the record, at 12 sp in the
            // secondary colour.
            TextKt.Text__4IGK_g(item.createdAt, null, IBestTheme.colors.secondaryText, 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            // Closes the bottom row, ending the second child layout of the outer column.
            composer.endNode()
            // Closes the outer column.
            composer.endNode()
            // Ends the trace section opened at the start, only when tracing is active, keeping
            // start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
