/*
 * Single restart-lambda class that re-invokes one of many screen or item composables, chosen by
 * kind. It keeps two untyped references and two int values, and invoke casts them to the types
 * that the chosen kind expects. Three constructors cover the argument layouts: a callback-taking
 * item (kinds 0 and 5), the rich span debug view (kind 8) and a two-object screen (the rest).
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.login.ui.MessageListScreens;
import app.ui2.UiHelpers;
import com.bribelix.android.sell.data.model.SellProduct;
import com.bribelix.android.sell.data.model.TeamMemberSaleItem;
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel;
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel;
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel;
import com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel;
import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel;
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;
import com.bribelix.android.user.data.model.Message;
import com.bribelix.android.user.viewmodel.ProfileViewModel;
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel;
import com.mohamedrejeb.richeditor.model.RichSpan;
import com.mohamedrejeb.richeditor.ui.test.DebugRichTextEditorKt;

/**
 * Restart lambdas for several screens and items, selected by kind.
 */
public final class SellScreenDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 10 each pick one branch. Any other value falls through to the password update
     * screen.
     */
    public final int kind;
    /**
     * Holds a model object, a view model or a NavController, depending on kind. A mismatch between
     * the stored type and the kind fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * For most kinds this is the changed-flags word that gets bit 0 set. For kinds 0 and 5 it is
     * passed through as a plain int, and extra holds the changed flags instead.
     */
    public final int flags;
    public final int extra;

    /**
     * Used for the item rows of kinds 0 and 5, where second holds a one-argument callback.
     */
    public SellScreenDispatcher(Object first, int flags, kotlin.jvm.functions.Function1 callback, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = callback;
        this.extra = extra;
    }

    /**
     * Fixes kind to 8. The span and text are stored as first and second for the debug editor call.
     */
    public SellScreenDispatcher(int flags, RichSpan richSpan, String text, int extra) {
        this.kind = 8;
        this.flags = flags;
        this.first = richSpan;
        this.second = text;
        this.extra = extra;
    }

    /**
     * General layout for the screen kinds, with both objects stored as given and their order
     * depending on kind.
     */
    public SellScreenDispatcher(Object first, Object second, int flags, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here extra is the changed-flags word, so extra 2 becomes 3, while flags goes
                // through unchanged as the item's int argument.
                SellBlingComposables.ProductCreateItem((SellProduct) this.first, this.flags, (kotlin.jvm.functions.Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // First holds the view model and second the androidx.navigation.NavController value. Kinds 3, 4, 6, 10 and
                // default store them the other way round.
                SellBlingListComposables.sellBlingListScreen((SellBlingListViewModel) this.first, (androidx.navigation.NavController) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettlementLogUi.SettlementLogScreen((SettlementLogViewModel) this.first, (androidx.navigation.NavController) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The NavController comes first here, in contrast to kinds 1, 2 and 7.
                ShippingStatisticsScreenKt.ShippingStatisticsScreen((androidx.navigation.NavController) this.first, (ShippingStatisticsViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TeamPerformanceScreenKt.teamPerformanceScreen((androidx.navigation.NavController) this.first, (TeamPerformanceViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Follows the same layout as kind 0, with flags passed as the row's int argument
                // and extra taken as the changed flags that get bit 0 set.
                TripTeamDetailScreenKt.memberSaleRow((TeamMemberSaleItem) this.first, this.flags, (kotlin.jvm.functions.Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TripTeamStatsScreenKt.tripTeamStatsScreen((androidx.navigation.NavController) this.first, (TripTeamStatsViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WalletDistributionScreenKt.walletDistributionScreen((WalletDistributionViewModel) this.first, (androidx.navigation.NavController) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Only this branch passes the raw changed value and both ints unmodified, and it
                // returns the callee's result instead of Unit.
                return DebugRichTextEditorKt.b(this.flags, (RichSpan) this.first, (String) this.second, this.extra, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The second object is cast to a no-argument callback for the message item.
                MessageListScreens.MessageItem((Message) this.first, (kotlin.jvm.functions.Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpers.SettingsScreen((androidx.navigation.NavController) this.first, (ProfileViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for kind 11 and for any kind outside 0 to 10, always treating first as a
                // NavController and second as the password view model.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                app.ui2.UiHelpers.UpdatePasswordScreen((androidx.navigation.NavController) this.first, (UpdatePasswordViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
