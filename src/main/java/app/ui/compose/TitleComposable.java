/*
 * Draws the navigation bar for one of two screens as a composable lambda, passing onBackClick as
 * the bar's back action. caseIndex 0 reads uiState as AddAddressState and shows an edit or add
 * title depending on isEditMode. Any other index reads it as TripTeamDetailUiState and appends a
 * fixed suffix to the team name. Both branches use the same skip check and trace bracketing.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.company.state.AddAddressState;
import app.sell.state.TripTeamDetailUiState;
import app.ui.text.NavBarKt;

public final class TitleComposable implements kotlin.jvm.functions.Function2 {
    // Selects which screen's navigation bar is drawn
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 onBackClick;
    /**
     * The state's value type must match the chosen caseIndex, because each branch casts getValue()
     * to its own state class and a mismatch throws ClassCastException.
     */
    public final State uiState;

    public TitleComposable(kotlin.jvm.functions.Function0 onBackClick, State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onBackClick = onBackClick;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The bar is redrawn unless the low two bits of the flags equal 2 and the composer
                // allows skipping. In that case the group is skipped and the previous bar stays.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1508714905, intValue, -1, "com.bribelix.android.company.ui.AddAddressScreen.<anonymous>.<anonymous>.<anonymous> (AddAddressScreen.kt:60)");
                    }
                    // Edit mode shows the edit-address title and otherwise the add-address title,
                    // so one branch covers both creating and editing.
                    if (((AddAddressState) this.uiState.getValue()).isEditMode) {
                        str = "编辑地址";
                    } else {
                        str = "新增地址";
                    }
                    NavBarKt.navBar(null, str, null, 0.0F, 0L, null, 0.0F, false, null, 0L, null, null, null, 0L, 0.0F, null, 0L, null, null, 0L, null, null, 0L, 0.0F, null, null, 0L, null, null, 0L, 0.0F, false, false, false, 0L, false, 0, this.onBackClick, null, null, null, null, null, composer, 0, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1102004310, intValue, -1, "com.bribelix.android.sell.ui.TripTeamDetailScreen.<anonymous>.<anonymous> (TripTeamDetailScreen.kt:53)");
                    }
                    // Java string concatenation builds the title, so a team named A gives A销售明细
                    // and a null teamName gives null销售明细.
                    NavBarKt.navBar(null, (((TripTeamDetailUiState) this.uiState.getValue()).teamName + "销售明细"), null, 0.0F, 0L, null, 0.0F, false, null, 0L, null, null, null, 0L, 0.0F, null, 0L, null, null, 0L, null, null, 0L, 0.0F, null, null, 0L, null, null, 0L, 0.0F, false, false, false, 0L, false, 0, this.onBackClick, null, null, null, null, null, composer, 0, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
