/*
 * Re-invokes one of three composables with arguments captured earlier, choosing which one by an
 * integer kind. The same fields hold values of different types depending on the kind. The first
 * constructor fills them for the two user-info views and lets the caller pick the kind, while the
 * second fills them for the sales menu and fixes kind at 2. invoke casts each field back to the
 * type its kind expects, so the kind must match the constructor that built the object.
 */
package app.feebalance.views;

import app.sell.ui.SalesMenuComponentKt;
import app.user.UserInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bribelix.android.sell.viewmodel.SellViewModel;

import navigation.RouteController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReplayContentSwitch implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    // 0 replays userInfoCard, 1 replays userInfoView, anything else replays SalesMenu
    public final int kind;
    public final boolean enabled;
    public final Object callback;
    public final Object leading;
    public final Object modifier;
    public final String text;
    public final Object target;
    public final Object trailing;

    /**
     * Used for kinds 0 and 1; the stored values are later forwarded in this same order to both
     * user-info composables.
     */
    public ReplayContentSwitch(UserInfo userInfo, String nickname, boolean z, Function0 profileContent, Function0 actionItems, Function0 forumContent, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.target = userInfo;
        this.text = nickname;
        this.enabled = z;
        this.leading = profileContent;
        this.trailing = actionItems;
        this.callback = forumContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ReplayContentSwitch(String nickname, boolean z, RouteController navController, String onNavigateToMyForum, String str, Function1 onNavigateBack, SellViewModel sellViewModel, int changedFlags, int defaultFlags) {
        // Any kind other than 0 or 1 reaches the default branch; 2 is simply the value this
        // constructor fixes.
        this.kind = 2;
        this.text = nickname;
        this.enabled = z;
        this.target = navController;
        this.leading = onNavigateToMyForum;
        this.trailing = str;
        this.callback = onNavigateBack;
        this.modifier = sellViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as an Integer but not used; the stored changedFlags drive
        // the repeated call instead.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into changedFlags sets bit 0, the force bit, before updateChangedFlags
                // adjusts the value, so the repeated call is not skipped. defaultFlags passes
                // through unchanged.
                UserInfoCardKt.userInfoCard((UserInfo) this.target, this.text, this.enabled, (Function0) this.leading, (Function0) this.trailing, (Function0) this.callback, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UserInfoCardKt.userInfoView((UserInfo) this.target, this.text, this.enabled, (Function0) this.leading, (Function0) this.trailing, (Function0) this.callback, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here target, leading, trailing, callback and modifier hold a RouteController,
                // two strings, a Function1 and a SellViewModel, in the layout the second
                // constructor stores.
                SalesMenuComponentKt.SalesMenu(this.text, this.enabled, (RouteController) this.target, (String) this.leading, (String) this.trailing, (Function1) this.callback, (SellViewModel) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
