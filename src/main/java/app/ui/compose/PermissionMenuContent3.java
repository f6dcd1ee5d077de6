/*
 * Re-invokes a menu composable with the arguments it was first called with, as a two-argument
 * function taking a Composer and a boxed int. The constructor captures a title, an enabled flag,
 * the menu state, two flag ints, an owner object and the change and default masks. invoke picks
 * the target component by classId and forwards every captured value unchanged except the change
 * mask. Each branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.ClerkMenuComponentKt;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import menu.MenuState;

/**
 * Restarts one of three menu components with its captured arguments. The object stored in
 * menuOwner must match classId: a Function1 for classId 0 or 1, and a PermissionMenuViewModel
 * for any other value. A mismatch throws ClassCastException when invoked.
 */
public final class PermissionMenuContent3 implements Function2 {
    /**
     * Selects the target in invoke: 0 picks the company management component, 1 the clerk menu
     * component, and every other value the permission menu component.
     */
    public final int classId;
    public final String $title;
    public final boolean $enabled;
    public final MenuState $menuState;
    public final int $leadingFlags;
    public final int $trailingFlags;
    public final Object $menuOwner;
    /**
     * Change flags from the original call. invoke sets the low bit and passes the result through
     * updateChangedFlags, so a captured 4 reaches the component as updateChangedFlags(5).
     */
    public final int $changed;
    /**
     * Default-argument mask, forwarded untouched to whichever component runs.
     */
    public final int $default;

    public PermissionMenuContent3(String title, boolean enabled, MenuState menuState, int leadingFlags, int trailingFlags, Object menuOwner, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.$title = title;
        this.$enabled = enabled;
        this.$menuState = menuState;
        this.$leadingFlags = leadingFlags;
        this.$trailingFlags = trailingFlags;
        this.$menuOwner = menuOwner;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second argument is unboxed but its value is not used. A null or non-Integer
                // value still fails at that cast before any component runs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CompanyManagementKt.CompanyManagementComponent(this.$title, this.$enabled, this.$menuState, this.$leadingFlags, this.$trailingFlags, (Function1) this.$menuOwner, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ClerkMenuComponentKt.ClerkMenuComponent(this.$title, this.$enabled, this.$menuState, this.$leadingFlags, this.$trailingFlags, (Function1) this.$menuOwner, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The default branch handles classId 2 and any other value, including negatives.
                UiHelpers.PermissionMenuComponent(this.$title, this.$enabled, this.$menuState, this.$leadingFlags, this.$trailingFlags, (PermissionMenuViewModel) this.$menuOwner, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
