/*
 * Re-runs one of thirteen composables with arguments captured at construction, for a caller that
 * supplies a Composer and an Integer. invoke picks the composable by kind and casts item,
 * secondArg and thirdArg to the types that composable takes. It then passes changedFlags, with its
 * lowest bit set, through RecomposeScopeImplKt.updateChangedFlags. The three constructors differ
 * only in which kind they store and in their parameter order. All fields are final, so one
 * instance always repeats the same call with the same values.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.GoodsItemState;
import app.ui.screens.ForumScreenKt;
import app.ui.screens.PostDetailScreenKt;
import app.ui.screens2.SplashScreenView;
import app.ui.theme.ThemeColors;
import app.ui2.UiHelpers;
import app.baseurl.SessionStore;
import app.repository.ConfigRepository;
import app.sell.ui.PerformanceStatisticsScreenKt;
import app.ui3.ScreenHelpersKt;
import app.user.UserPreferences;
import com.bribelix.android.company.api.DistributionUserItem;
import com.bribelix.android.company.api.PricingTemplateItem;
import com.bribelix.android.company.data.model.PostItem;
import com.bribelix.android.company.data.model.PostPromotionCondition;
import com.bribelix.android.company.viewmodel.PromotionViewModel;
import com.bribelix.android.content.data.model.Category;
import com.bribelix.android.sell.data.model.SalesmanItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class CardUpdateLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke: 0 to 11 each have a case, and every other value, negatives
     * included, reaches dateRangeSelector.
     */
    public final int kind;
    /**
     * Its argument slot depends on kind: cases 2, 6 and the default pass thirdArg before
     * secondArg, and the others pass secondArg first.
     */
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * First argument of the call for every kind except 9, where it goes last as the Function2
     * after the two Function0 values.
     */
    public final Object item;
    /**
     * The changed-flag bits recorded for the first call; invoke never alters this field and ORs 1
     * into a local copy instead.
     */
    public final int changedFlags;

    /**
     * Fixes kind to 9, so the instance always calls UiHelpers.PrivacyPolicyDialog with secondArg
     * and thirdArg as its Function0 values and item as its Function2.
     */
    public CardUpdateLambda(kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function0 thirdArg, kotlin.jvm.functions.Function2 item, int changedFlags) {
        this.kind = 9;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is unboxed and then ignored, so null throws NullPointerException and a
     * non-Integer throws ClassCastException. Each case casts the captured fields only here, so a
     * value stored under the wrong kind fails when the composable is redrawn, not at construction.
     * Every branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 on top of the stored bits: changedFlags 0 becomes
                // updateChangedFlags(1), and 6 becomes updateChangedFlags(7).
                int flags = this.changedFlags | 1;
                CustomPostScreenKt.PostItemCard((PostItem) this.item, (kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = this.changedFlags | 1;
                CustomerLeadsManagementScreenKt.userCard((DistributionUserItem) this.item, (kotlin.jvm.functions.Function1) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = this.changedFlags | 1;
                // thirdArg goes in as the Function1 and secondArg as the Function0, the reverse of
                // the order most cases use.
                CustomerLeadsManagementScreenKt.tagSelector((List) this.item, (kotlin.jvm.functions.Function1) this.thirdArg, (kotlin.jvm.functions.Function0) this.secondArg, composer3, RecomposeScopeImplKt.updateChangedFlags(flags3));
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = this.changedFlags | 1;
                GoodsListKt.GoodsItemCard((GoodsItemState) this.item, (kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, composer4, RecomposeScopeImplKt.updateChangedFlags(flags4));
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = this.changedFlags | 1;
                PricingTemplateUi.PricingTemplateCard((PricingTemplateItem) this.item, (kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, composer5, RecomposeScopeImplKt.updateChangedFlags(flags5));
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags6 = this.changedFlags | 1;
                // Unlike the other cases, secondArg is a Map and thirdArg a PromotionViewModel
                // rather than callbacks.
                PromotionScreenKt.previewPostCard((PostPromotionCondition) this.item, (Map) this.secondArg, (PromotionViewModel) this.thirdArg, composer6, RecomposeScopeImplKt.updateChangedFlags(flags6));
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags7 = this.changedFlags | 1;
                // thirdArg is a ThemeColors here and comes before the secondArg callback.
                TeamMemberAddStockListScreenKt.SalesmanListItem((SalesmanItem) this.item, (ThemeColors) this.thirdArg, (kotlin.jvm.functions.Function0) this.secondArg, composer7, RecomposeScopeImplKt.updateChangedFlags(flags7));
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags8 = this.changedFlags | 1;
                ForumScreenKt.categoryNavBar((List) this.item, (Category) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, composer8, RecomposeScopeImplKt.updateChangedFlags(flags8));
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags9 = this.changedFlags | 1;
                PostDetailScreenKt.FullScreenImageDialog((String) this.item, (kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, composer9, RecomposeScopeImplKt.updateChangedFlags(flags9));
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags10 = this.changedFlags | 1;
                // item is passed last here; this is the branch the four-argument constructor
                // selects.
                UiHelpers.PrivacyPolicyDialog((kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, (kotlin.jvm.functions.Function2) this.item, composer10, RecomposeScopeImplKt.updateChangedFlags(flags10));
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags11 = this.changedFlags | 1;
                // The NavController, SessionStore and UserPreferences are final references, so
                // each redraw hands the composable the same instances.
                SplashScreenView.SplashScreen((androidx.navigation.NavController) this.item, (SessionStore) this.secondArg, (UserPreferences) this.thirdArg, composer11, RecomposeScopeImplKt.updateChangedFlags(flags11));
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags12 = this.changedFlags | 1;
                ScreenHelpersKt.appNavigation((SessionStore) this.item, (ConfigRepository) this.secondArg, (UserPreferences) this.thirdArg, composer12, RecomposeScopeImplKt.updateChangedFlags(flags12));
                return kotlin.Unit.INSTANCE;
            // Reached for every kind not listed above; item and thirdArg must both be Date values
            // and secondArg a Function0.
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags13 = this.changedFlags | 1;
                PerformanceStatisticsScreenKt.dateRangeSelector((Date) this.item, (Date) this.thirdArg, (kotlin.jvm.functions.Function0) this.secondArg, composer13, RecomposeScopeImplKt.updateChangedFlags(flags13));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the next constructor, but takes thirdArg before secondArg and types
     * secondArg as kotlin.jvm.functions.Function0.
     */
    public CardUpdateLambda(Object item, Object thirdArg, kotlin.jvm.functions.Function0 secondArg, int changedFlags, int kind) {
        // With this constructor secondArg is statically a Function0, so only branches that cast
        // secondArg to Function0 accept it without a ClassCastException.
        this.kind = kind;
        this.item = item;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for any kind; the values are checked only by the casts in invoke.
     */
    public CardUpdateLambda(Object item, Object secondArg, Object thirdArg, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }
}
