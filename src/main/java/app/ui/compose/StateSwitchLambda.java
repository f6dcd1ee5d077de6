/*
 * Re-runs one of eleven screen composables, chosen by selector, each taking only a changed mask, a
 * Composer and a NavController. invoke() unboxes but ignores its Integer argument. It builds the
 * mask by ORing changedSeed with 1 and passing the result through
 * RecomposeScopeImplKt.updateChangedFlags, then calls the chosen screen with the stored
 * controller. Every branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.MenuScreens;
import app.growth.ui.GrowthMenuComponentKt;
import app.navigation.BottomNavigationBarKt;
import app.sell.ui.DepositScreenKt;
import app.sell.ui.TeamInfoScreenKt;
import app.sell.ui.WalletSelectionScreenKt;
import app.login.ui.MessageListScreens;
import app.login.ui.ProfileScreenKt;

public final class StateSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 through 9 pick a specific screen; any other value, including negatives, goes to the
     * default branch.
     */
    public final int selector;

    /**
     * The NavController handed as the last argument to whichever screen is chosen; it is never
     * cast or checked here.
     */
    public final androidx.navigation.NavController state;

    /**
     * The caller's changed mask. Its lowest bit is set before each use, so 2 becomes 3 and 3 stays
     * 3.
     */
    public final int changedSeed;

    public StateSwitchLambda(androidx.navigation.NavController state, int changedSeed, int selector) {
        this.selector = selector;
        this.state = state;
        this.changedSeed = changedSeed;
    }

    /**
     * The argument order differs from ScreenSwitchLambda: these screens take the mask first, then
     * the Composer, then the controller, and none takes a trailing int.
     */
    @Override
    public final Object invoke(Object receiver, Object modifier) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) receiver;
                ((Integer) modifier).intValue();
                CompanyManagementKt.CompanyScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer, this.state);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) receiver;
                ((Integer) modifier).intValue();
                MenuScreens.PermissionMenuScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer2, this.state);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) receiver;
                ((Integer) modifier).intValue();
                GrowthMenuComponentKt.growthScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer3, this.state);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) receiver;
                ((Integer) modifier).intValue();
                BottomNavigationBarKt.BottomNavigationBar(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer4, this.state);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) receiver;
                ((Integer) modifier).intValue();
                DepositScreenKt.depositScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer5, this.state);
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) receiver;
                ((Integer) modifier).intValue();
                MenuScreens.PeopleGoodsReportScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer6, this.state);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) receiver;
                ((Integer) modifier).intValue();
                android.support.v4.media.session.h_2.e(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer7, this.state);
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) receiver;
                ((Integer) modifier).intValue();
                TeamInfoScreenKt.TeamInfoScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer8, this.state);
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) receiver;
                ((Integer) modifier).intValue();
                WalletSelectionScreenKt.WalletSelectionScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer9, this.state);
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) receiver;
                ((Integer) modifier).intValue();
                MessageListScreens.MessageListScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer10, this.state);
                return kotlin.Unit.INSTANCE;
            // Handles selector 10 and every other value not listed above.
            default:
                Composer composer11 = (Composer) receiver;
                ((Integer) modifier).intValue();
                ProfileScreenKt.ProfileScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1), composer11, this.state);
                return kotlin.Unit.INSTANCE;
        }
    }
}
