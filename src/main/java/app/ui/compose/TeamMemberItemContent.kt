/*
 * Renders one row of a lazy list of CombinedStockItem entries for adding stock to team members. It
 * follows the Compose changed-flags protocol and skips its whole body when nothing changed and the
 * composer is skipping. Otherwise it takes the item at the index and reads the trip-team flag from
 * state. It also remembers a TeamStockSelectionHandler keyed on the view model and that item, and
 * passes it to the row as its callback.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import app.company.state.CombinedStockItem
import app.company.state.TeamMemberAddStockUiState
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel

internal class TeamMemberItemContent(
    private val members: List<CombinedStockItem>,
    private val model: TeamMemberAddStockViewModel,
    private val state: State<TeamMemberAddStockUiState>,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // kind 0 renders each item with ScreenContentComposables, any other kind with ScreenContentComposablesAlt.
        val flags = p4 or (when {
            (p4 and 0b110) == 0 -> if (p3.changed(p1)) 4 else 2
            else -> 0
        } or when {
            (p4 and 48) == 0 -> if (p3.changed(p2)) 32 else 16
            else -> 0
        })
        // When p4 leaves the bits for p1 or p2 unset, they are filled from p3.changed; if the
        // masked result equals 146 and the composer is skipping, the group is skipped and the row
        // keeps its last output.
        if ((flags and 147) != 146 || !p3.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, flags, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            if (kind == 0) {
                val member = members[p2]
                p3.startReplaceGroup(-1298672025)
                val isTripTeam = state.value.getIsTripTeam()
                p3.startReplaceGroup(-2120096497)
                // The handler is rebuilt only when the model instance or the item changed, or when
                // nothing has been remembered yet; otherwise the same lambda is reused across
                // recompositions.
                val keyed = p3.changedInstance(model) or p3.changed(member)
                var handler = p3.rememberedValue()
                if (keyed || handler == Composer.Empty) {
                    handler = TeamStockSelectionHandler(model, member, 0)
                    p3.updateRememberedValue(handler)
                }
                p3.endReplaceGroup()
                // members[p2] throws if the index is outside the list; the remembered value is
                // cast to a no-argument function for the row.
                ScreenContentComposables.StockItemRow(member, isTripTeam, handler as () -> Unit, p3, 0)
                p3.endReplaceGroup()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                val member = members[p2]
                p3.startReplaceGroup(-959582553)
                val isTripTeam = state.value.getIsTripTeam()
                p3.startReplaceGroup(-30948881)
                val keyed = p3.changedInstance(model) or p3.changed(member)
                var handler = p3.rememberedValue()
                if (keyed || handler == Composer.Empty) {
                    // Same remembering as the kind 0 branch, but the handler is built with kind 1.
                    handler = TeamStockSelectionHandler(model, member, 1)
                    p3.updateRememberedValue(handler)
                }
                p3.endReplaceGroup()
                ScreenContentComposablesAlt.StockItemRow(member, isTripTeam, handler as () -> Unit, p3, 0)
                p3.endReplaceGroup()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        } else {
            p3.skipToGroupEnd()
        }
    }
}
