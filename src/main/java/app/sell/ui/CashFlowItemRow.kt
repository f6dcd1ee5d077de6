/*
 * Draws one cash-flow entry as a horizontal row: a tinted rounded icon box holding the symbol, a
 * weighted text column, and the title text at the end. The class is itself the composable body,
 * and Compose calls it with a ColumnScope, the composer and a change bitmask. The row, the box and
 * the column are each built the same way: get a measure policy, read the composite key hash and
 * local map, materialize the modifier, then create or reuse a node and write those values into it
 * before emitting its children. Each startReusableNode is closed by an endNode in reverse order,
 * so the icon box closes first, then the text column, then the row.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.sell.data.model.CashFlowItem
import modifiers.ModifierUtils
import theme.AppThemeKt
import widgets.SymbolTextKt

/**
 * The four constructor values are read only inside invoke. tint colors the icon background, the
 * symbol and the title, while item supplies the type, description and created-at text.
 */
class CashFlowItemRow(
    val tint: Color,
    @JvmField val title: String,
    @JvmField val symbol: String,
    @JvmField val item: CashFlowItem
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Bits 0x01 and 0x10 of changed are tested together. For changed = 0x10 the mask gives 16,
        // so if the composer also reports skipping, the previous output is kept and nothing below
        // runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    342624581, changed, -1,
                    "com.bribelix.android.sell.ui.CashFlowItem.<anonymous> (CashFlowStatementScreen.kt:138)"
                )
            }
            val companion = Modifier.Companion
            // Shared by the row padding and the spacer after the icon
            val spacing = 12
            val rowModifier = companion.fillMaxWidth().padding(spacing.dp)
            val alignment = Alignment.Companion
            val arrangement = Arrangement
            val nodeCompanion = ComposeUiNode.Companion

            // Row
            val rowPolicy = RowKt.rowMeasurePolicy(arrangement.Start, alignment.CenterVertically, composer, 48)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor = nodeCompanion.Constructor
            // Composing a layout node needs an Applier; without one, invalidApplier is called
            // before any node work.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the composer is inserting and a new layout node is created; on
            // recomposition the existing node at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            val setRowKeyHash = android.support.v4.media.e_2.h(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
            // The key hash is written only when the node is new or the stored value differs from
            // the current hash, so it is not rewritten on every recomposition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                android.support.v4.media.e_2.u(rowKeyHash, rowUpdater, rowKeyHash, setRowKeyHash)
            }
            Updater.set_impl_2(rowUpdater, rowMaterialized, nodeCompanion.SetModifier)
            val rowScope = RowScopeInstance

            // Icon box
            val iconModifier = ModifierUtils.roundedBackground(20, companion.size(40.dp), tint.copy(alpha = 0.1f))
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier)
            val boxConstructor = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            val setBoxKeyHash = android.support.v4.media.e_2.h(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                android.support.v4.media.e_2.u(boxKeyHash, boxUpdater, boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl_2(boxUpdater, boxMaterialized, nodeCompanion.SetModifier)
            // The symbol is drawn in the full tint at 20 sp; the endNode after it closes only the
            // icon box.
            SymbolTextKt.SymbolText(symbol, null, tint, 20.sp, 0.0f, null, composer, 3072, 50)
            composer.endNode()

            SpacerKt.Spacer(companion.width(spacing.dp), composer, 6)

            // Text column
            val columnModifier = with(rowScope) { companion.weight(1.0f) }
            val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val columnConstructor = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val setColumnKeyHash = android.support.v4.media.e_2.h(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                android.support.v4.media.e_2.u(columnKeyHash, columnUpdater, columnKeyHash, setColumnKeyHash)
            }
            Updater.set_impl_2(columnUpdater, columnMaterialized, nodeCompanion.SetModifier)
            // The entry's type is the first line, bold at 16 sp in the theme's primary text color.
            TextKt.Text__4IGK_g(
                item.type, null, AppThemeKt.appColors(composer, 0).textPrimary, 16.sp, null, FontWeight.Bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 131026
            )
            // The optional description sits in its own replace group, so whether it is present
            // does not shift the slots of the date text that follows.
            composer.startReplaceGroup(-1561970025)
            // A description that is empty or only whitespace is not drawn at all.
            if (!item.description.isBlank()) {
                TextKt.Text__4IGK_g(
                    item.description, null, AppThemeKt.appColors(composer, 0).textSecondary, 13.sp, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 3072, 3072, 122866
                )
            }
            composer.endReplaceGroup()
            // Only the text after the last space of createdAt is shown. For "x y" this gives "y",
            // and a value with no space is shown whole.
            val datePart = item.createdAt.split(*arrayOf(" ")).lastOrNull() as String?
            val dateText = datePart ?: ""
            TextKt.Text__4IGK_g(
                dateText, null, AppThemeKt.appColors(composer, 0).textSecondary.copy(alpha = 0.7f), 12.sp, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131058
            )
            // Closes the text column, so the title below is a direct child of the row and is
            // placed at its end.
            composer.endNode()

            TextKt.Text__4IGK_g(
                title, null, tint, 18.sp, null, FontWeight.ExtraBold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 131026
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
