/*
 * Draws the top app bar of one of many screens inside a Compose composition, picking the screen
 * from the index held by the instance each time invoke is called with a Composer and a changed
 * mask. Every top-bar branch runs the same sequence. It may skip, then opens a trace event and
 * remembers a zero-argument callback built from the stored NavController inside a replace group.
 * It closes the group and hands a fixed title and that callback to NavBarKt.componentTopAppBar.
 * Index 26 instead builds a Material 3 Scaffold whose top bar is a second instance of this class
 * with index 25 and whose body is a GrowthScreenContent. Both fields are final, so the
 * composition's slot table is the only place remembered callbacks live between recompositions.
 */
package app.ui.compose;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.growth.ui.GrowthScreenContent;
import app.ui.text.NavBarKt;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

// Top bar and scaffold content of several screens, chosen by index.
public final class ScreenContentLambda7 implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value falls to the default branch, including negatives and anything from 29 up. For example,
     * index 26 renders the scaffold, while index 40 or -1 renders the same bar as the default
     * case.
     */
    public final int index;
    /**
     * Shared by every branch: each remembered callback is built from this controller, and the
     * changedInstance check on it decides whether that callback is rebuilt. Passing a different
     * controller object forces a new callback on the next composition, because the check compares
     * instances rather than contents.
     */
    public final androidx.navigation.NavController navController;

    /**
     * Only stores the two arguments and checks neither, so an out-of-range index is accepted here
     * and only selects the default branch once invoke runs. The controller comes first and the
     * index second, the order growthScaffoldContent uses when it builds the title instance with
     * index 25.
     */
    public ScreenContentLambda7(androidx.navigation.NavController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    /**
     * The first argument, named changed, must be a Composer, and the second a Number carrying the
     * changed bits. Any other type throws ClassCastException at the casts in each branch. Every
     * path, skipped or not, returns kotlin.Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changed, Object obj2) {
        // Cases 0 to 13 and the default case are written inline, while 14 to 28 forward both
        // arguments unchanged to private helpers. Apart from 26, all of them run the same skip,
        // trace, remember and draw sequence, differing in trace key, group key, holder class, the
        // int given to the holder, and title.
        switch (index) {
            case 0: {
                // Every later step, from the skip check to the draw call, records into this
                // Composer, so it is obtained before anything else happens.
                Composer composer2 = (Composer) changed;
                // The mask arrives boxed. intValue unboxes it, so a Long mask would be narrowed to
                // an int rather than rejected.
                int intValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the mask equal binary 10 and the Composer
                // also reports that it may skip. For example, a mask of 6 gives 6 & 3 = 2, so the
                // previous output is kept if getSkipping() is true. Masks of 1 or 3 give 1 and 3,
                // so the branch runs in full whatever getSkipping() returns.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    // Moves the Composer past everything this lambda recorded last time. On this
                    // path no trace event is opened, and the remembered callback is neither read
                    // nor rebuilt.
                    composer2.skipToGroupEnd();
                } else {
                    // The guard means the key and label cost nothing when no trace is running. The
                    // end call below uses the same guard, so under one tracing state each start
                    // has exactly one end.
                    if (ComposerKt.isTraceInProgress()) {
                        // The first number is this branch's trace key and the second forwards the
                        // changed mask. The string is only the label shown in a trace.
                        ComposerKt.traceEventStart(1328365964, intValue, -1, "com.bribelix.android.company.ui.CompanyScreen.<anonymous>.<anonymous> (CompanyManagementComponent.kt:255)");
                    }
                    // Opens a replace group keyed for this call site. The remembered slots read
                    // below live inside it, and the keys differ between branches, so one branch
                    // never reads another branch's stored holder.
                    composer2.startReplaceGroup(541513727);
                    // Copied to a local so the very reference passed to changedInstance is the one
                    // captured by a newly built holder.
                    androidx.navigation.NavController navController = this.navController;
                    // changedInstance compares the controller by identity with the value stored at
                    // this point on the previous composition, and records the current one. Because
                    // it consumes a slot, it must stay before rememberedValue so the slot order is
                    // the same on every run.
                    boolean changedInstance = composer2.changedInstance(navController);
                    // Gives back the holder stored in the next slot on an earlier composition, or
                    // the Empty sentinel when nothing has been stored there yet.
                    Object rememberedValue = composer2.rememberedValue();
                    // A holder is built in only two cases: the controller is a different object,
                    // or the slot is still empty. On a recomposition with the same controller, the
                    // stored holder is reused, so componentTopAppBar receives the identical
                    // callback object as before.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder gets the controller and the int 0. Each inline case passes
                        // its own int: 2, 3, 4, 5, 9, 11, 12, 13, 17, 20, 21, 22 and 24 for cases
                        // 1 to 13, and the helper for index 14 passes 29.
                        rememberedValue = new NavigationActionInvoker(navController, 0);
                        // Storing the new holder is what lets the next composition find it through
                        // rememberedValue instead of building another one.
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The cast assumes the stored object implements kotlin.jvm.functions.Function0. It reaches
                    // componentTopAppBar as parameter 37, the only parameter after 30 that this
                    // branch supplies.
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    // Closing the group after the remember step and before the draw call keeps the
                    // group limited to the remembered slots. The top bar's own groups then sit
                    // beside it rather than inside it.
                    composer2.endReplaceGroup();
                    // The second argument is this screen's title and componentFactory supplies the
                    // callback. composer2 follows the last ordinary argument, and the trailing
                    // ints are the changed and default masks for this call, which must stay in
                    // step with the argument list if any argument is added, removed or moved.
                    NavBarKt.componentTopAppBar(null, "业务管理", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    // Closes the trace event opened before the remember step, under the same
                    // guard.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 1 runs the same sequence as case 0, with its own trace key, group key and
            // holder int. Its draw call is the one place where the argument list differs from the
            // others.
            case 1: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                // Same skip rule as case 0. For instance, a mask of 2 with getSkipping() false
                // still runs the whole branch.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-635169571, intValue, -1, "com.bribelix.android.company.ui.CustomPostScreen.<anonymous>.<anonymous>.<anonymous> (CustomPostScreen.kt:53)");
                    }
                    composer2.startReplaceGroup(-1193226176);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for this branch receives 2.
                        rememberedValue = new NavigationActionInvoker(navController, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The cast relies on this slot holding only what this branch stored, which the
                    // branch-specific group key keeps true.
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Passes true in the 32nd position where every other top-bar call passes
                    // false. The fourth trailing int is 48 instead of 0 and the last is 4030
                    // instead of 4031; all other arguments except the title match the other calls.
                    NavBarKt.componentTopAppBar(null, "自定义岗位", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, true, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 48, 0, 2147483645, 4030);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 2 has the same shape as case 0. Its holder gets 3, and its draw call differs
            // from case 0 only in the title string.
            case 2: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1608393038, intValue, -1, "com.bribelix.android.company.ui.CustomerTransferScreen.<anonymous>.<anonymous>.<anonymous> (CustomerTransferScreen.kt:63)");
                    }
                    composer2.startReplaceGroup(703186554);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    // Worked case: a parent recomposes with a new NavController object, so
                    // changedInstance is true and a fresh holder bound to the new controller
                    // replaces the old one. With the same object and a holder already stored, both
                    // tests are false and the old holder is kept.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 2 receives 3.
                        rememberedValue = new NavigationActionInvoker(navController, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "选择转移接收人", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 3 follows the same sequence, passing 4 to the holder. Its bar arguments repeat
            // case 0 apart from the title.
            case 3: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1660035463, intValue, -1, "com.bribelix.android.company.ui.EditPricingTemplateScreen.<anonymous>.<anonymous>.<anonymous> (EditPricingTemplateScreen.kt:103)");
                    }
                    // Like every group key in this class, this value appears nowhere else in the
                    // file, so the slots it guards cannot be confused with another branch's.
                    composer2.startReplaceGroup(288212632);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 3 receives 4.
                        rememberedValue = new NavigationActionInvoker(navController, 4);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "编辑商品定价模版", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 4 passes 5 to the holder. The remaining steps and bar arguments match case 0
            // apart from the title.
            case 4: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1933279998, intValue, -1, "com.bribelix.android.company.ui.InviteQrScreen.<anonymous>.<anonymous> (InviteQrScreen.kt:49)");
                    }
                    composer2.startReplaceGroup(1682465500);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 4 receives 5.
                        rememberedValue = new NavigationActionInvoker(navController, 5);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "邀请业务员", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 5 passes 9 to the holder. Its skip, trace and group handling mirror case 0.
            case 5: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(518381556, intValue, -1, "com.bribelix.android.company.ui.PendingStockConfirmationScreen.<anonymous>.<anonymous> (PendingStockConfirmationScreen.kt:70)");
                    }
                    composer2.startReplaceGroup(1616378693);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 5 receives 9.
                        rememberedValue = new NavigationActionInvoker(navController, 9);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "队员待确认库存", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 6 passes 11 to the holder. Its bar call uses the common argument list with its
            // own title.
            case 6: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-289717628, intValue, -1, "com.bribelix.android.company.ui.PermissionMenuScreen.<anonymous>.<anonymous> (PermissionMenuScreen.kt:192)");
                    }
                    composer2.startReplaceGroup(319473088);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 6 receives 11.
                        rememberedValue = new NavigationActionInvoker(navController, 11);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "功能权限", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 7 passes 12 to the holder, otherwise matching case 0.
            case 7: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(11946715, intValue, -1, "com.bribelix.android.company.ui.PricingTemplateAddProductScreen.<anonymous>.<anonymous> (PricingTemplateAddProductScreen.kt:67)");
                    }
                    composer2.startReplaceGroup(22290063);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 7 receives 12.
                        rememberedValue = new NavigationActionInvoker(navController, 12);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "添加商品", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 8 passes 13 to the holder, otherwise matching case 0.
            case 8: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1441606784, intValue, -1, "com.bribelix.android.company.ui.PricingTemplateScreen.<anonymous>.<anonymous> (PricingTemplateScreen.kt:65)");
                    }
                    composer2.startReplaceGroup(1952098819);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 8 receives 13.
                        rememberedValue = new NavigationActionInvoker(navController, 13);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "商品定价模版", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 9 passes 17 to the holder. Its title string is the same as the one drawn for
            // index 19, but the two branches use different holder classes and ints.
            case 9: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1148073431, intValue, -1, "com.bribelix.android.company.ui.SalesmanManagementScreen.<anonymous>.<anonymous> (SalesmanManagementScreen.kt:71)");
                    }
                    composer2.startReplaceGroup(-1851362845);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 9 receives 17.
                        rememberedValue = new NavigationActionInvoker(navController, 17);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Same title string as userPermissionsContent. Only the callback differs
                    // between the two bars.
                    NavBarKt.componentTopAppBar(null, "业务员管理", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 10 passes 20 to the holder, otherwise matching case 0.
            case 10: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1794961629, intValue, -1, "com.bribelix.android.company.ui.SalesmanPromotionScreen.<anonymous>.<anonymous> (SalesmanPromotionScreen.kt:81)");
                    }
                    composer2.startReplaceGroup(1840580631);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 10 receives 20.
                        rememberedValue = new NavigationActionInvoker(navController, 20);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "业务员晋升进度", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 11 passes 21 to the holder, otherwise matching case 0.
            case 11: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1731088680, intValue, -1, "com.bribelix.android.company.ui.StockAdditionRecordsScreen.<anonymous>.<anonymous> (StockAdditionRecordsScreen.kt:54)");
                    }
                    composer2.startReplaceGroup(-276803616);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 11 receives 21.
                        rememberedValue = new NavigationActionInvoker(navController, 21);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "加货记录", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 12 passes 22 to a NavigationActionInvoker. The default branch also uses 22,
            // but with NavigationAction, so the same int goes to two different holder classes.
            case 12: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1254622900, intValue, -1, "com.bribelix.android.company.ui.StockChangeListScreen.<anonymous>.<anonymous> (StockChangeListScreen.kt:86)");
                    }
                    composer2.startReplaceGroup(795583267);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 12 receives 22.
                        rememberedValue = new NavigationActionInvoker(navController, 22);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "库存盘点记录", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 13 is the last inline case and passes 24 to the holder. Its steps are
            // otherwise those of case 0.
            case 13: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1543687647, intValue, -1, "com.bribelix.android.company.ui.StockInventoryNewScreen.<anonymous> (StockInventoryNewScreen.kt:120)");
                    }
                    composer2.startReplaceGroup(-971164324);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The holder for index 13 receives 24.
                        rememberedValue = new NavigationActionInvoker(navController, 24);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    NavBarKt.componentTopAppBar(null, "库存盘点", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Each helper takes the same two arguments in the same order and returns Unit, so
            // forwarding its result keeps invoke's return value unchanged.
            case 14:
                return this.stockInventoryContent(changed, obj2);
            case 15:
                return this.teamManagementContent(changed, obj2);
            case 16:
                return this.teamMemberSelectionContent(changed, obj2);
            case 17:
                return this.tripRefundStockContent(changed, obj2);
            case 18:
                return this.tripStockInventoryContent(changed, obj2);
            case 19:
                return this.userPermissionsContent(changed, obj2);
            case 20:
                return this.favoriteContent(changed, obj2);
            case 21:
                return this.myPostsContent(changed, obj2);
            case 22:
                return this.readingHistoryContent(changed, obj2);
            case 23:
                return this.submitPostContent(changed, obj2);
            case 24:
                return this.apprenticeListContent(changed, obj2);
            case 25:
                return this.growthTitleContent(changed, obj2);
            // Index 25 draws only the growth title bar. It can be used on its own, and it is also
            // the instance growthScaffoldContent places in its Scaffold's top bar slot.
            case 26:
                return this.growthScaffoldContent(changed, obj2);
            // Index 26 is the one branch that draws no bar of its own. It builds a whole Scaffold
            // that nests index 25 and a GrowthScreenContent.
            case 27:
                return this.promotionWarningContent(changed, obj2);
            case 28:
                return this.adminLetterDetailContent(changed, obj2);
            // Handles every index not listed above, not just 29. Its title string is the same as
            // index 28's, but it gives NavigationAction the int 22 where index 28 gives 21.
            default: {
                Composer composer2 = (Composer) changed;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-682698904, intValue, -1, "com.bribelix.android.mailbox.ui.LetterDetailScreen.<anonymous>.<anonymous> (LetterDetailScreen.kt:97)");
                    }
                    composer2.startReplaceGroup(1683362304);
                    androidx.navigation.NavController navController = this.navController;
                    boolean changedInstance = composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Unlike inline cases 0 to 13, this case builds a NavigationAction rather
                        // than a NavigationActionInvoker, passing 22.
                        rememberedValue = new NavigationAction(navController, 22);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Same argument list as the other bars except case 1, with the title shared
                    // with adminLetterDetailContent.
                    NavBarKt.componentTopAppBar(null, "信件详情", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs index 14. It is the only helper that builds a NavigationActionInvoker, passing 29,
     * while helpers 15 to 28 build NavigationAction.
     */
    private final Object stockInventoryContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        // The skip test is the same as in invoke: a mask of 6 may skip, while a mask of 0 always
        // runs the body.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(855032738, intValue, -1, "com.bribelix.android.company.ui.StockInventoryScreen.<anonymous>.<anonymous> (StockInventoryScreen.kt:86)");
            }
            composer2.startReplaceGroup(1748865591);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            // Holding Composer.Companion in a local does not change the comparison; Empty is still
            // the same sentinel invoke compares against directly.
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 14 receives 29.
                rememberedValue = new NavigationActionInvoker(navController, 29);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            // Draws the bar with this branch's title and the callback remembered above.
            NavBarKt.componentTopAppBar(null, "库存管理", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 15 and is the first helper to build a NavigationAction, with the int 0.
     */
    private final Object teamManagementContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-81541618, intValue, -1, "com.bribelix.android.company.ui.TeamManagementScreen.<anonymous>.<anonymous>.<anonymous> (TeamManagementScreen.kt:74)");
            }
            composer2.startReplaceGroup(547522130);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 15 receives 0. NavigationAction and NavigationActionInvoker
                // each start their ints at 0 in this class.
                rememberedValue = new NavigationAction(navController, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "团队管理", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 16, building a NavigationAction with 3 the first time it runs or when the
     * controller object changes.
     */
    private final Object teamMemberSelectionContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1952072638, intValue, -1, "com.bribelix.android.company.ui.TeamMemberSelectionScreen.<anonymous>.<anonymous> (TeamMemberSelectionScreen.kt:70)");
            }
            composer2.startReplaceGroup(-1817216299);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 16 receives 3.
                rememberedValue = new NavigationAction(navController, 3);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "成员选择", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 17, passing 5 to NavigationAction.
     */
    private final Object tripRefundStockContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1718221167, intValue, -1, "com.bribelix.android.company.ui.TripRefundStockScreen.<anonymous>.<anonymous>.<anonymous> (TripRefundStockScreen.kt:59)");
            }
            composer2.startReplaceGroup(1790072474);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 17 receives 5.
                rememberedValue = new NavigationAction(navController, 5);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "出差队还货", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 18, passing 10 to NavigationAction.
     */
    private final Object tripStockInventoryContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1092514280, intValue, -1, "com.bribelix.android.company.ui.TripStockInventoryScreen.<anonymous>.<anonymous> (TripStockInventoryScreen.kt:67)");
            }
            composer2.startReplaceGroup(1794763580);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 18 receives 10.
                rememberedValue = new NavigationAction(navController, 10);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "出差队库存", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 19, passing 11 to NavigationAction. Its title string matches index 9's.
     */
    private final Object userPermissionsContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1414759927, intValue, -1, "com.bribelix.android.company.ui.UserPermissionsScreen.<anonymous> (UserPermissionsScreen.kt:89)");
            }
            composer2.startReplaceGroup(-1930524676);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 19 receives 11.
                rememberedValue = new NavigationAction(navController, 11);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "业务员管理", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 20, passing 12 to NavigationAction.
     */
    private final Object favoriteContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1274085096, intValue, -1, "com.bribelix.android.content.ui.FavoriteScreen.<anonymous>.<anonymous> (FavoriteScreen.kt:89)");
            }
            composer2.startReplaceGroup(26376362);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 20 receives 12.
                rememberedValue = new NavigationAction(navController, 12);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "我的收藏", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 21, passing 13 to NavigationAction.
     */
    private final Object myPostsContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2106655421, intValue, -1, "com.bribelix.android.content.ui.MyContentScreen.<anonymous>.<anonymous> (MyContentScreen.kt:92)");
            }
            composer2.startReplaceGroup(-706987533);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 21 receives 13.
                rememberedValue = new NavigationAction(navController, 13);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "我的发布", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 22, passing 15 to NavigationAction.
     */
    private final Object readingHistoryContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1362731292, intValue, -1, "com.bribelix.android.content.ui.ReadingHistoryScreen.<anonymous>.<anonymous> (ReadingHistoryScreen.kt:50)");
            }
            composer2.startReplaceGroup(-57515914);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 22 receives 15.
                rememberedValue = new NavigationAction(navController, 15);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "浏览历史", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 23, passing 16 to NavigationAction.
     */
    private final Object submitPostContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(417239449, intValue, -1, "com.bribelix.android.content.ui.SubmitPostScreen.<anonymous>.<anonymous>.<anonymous> (SubmitPostScreen.kt:337)");
            }
            composer2.startReplaceGroup(-1542852859);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 23 receives 16.
                rememberedValue = new NavigationAction(navController, 16);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "我的心声", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 24, passing 18 to NavigationAction.
     */
    private final Object apprenticeListContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(316776539, intValue, -1, "com.bribelix.android.growth.ui.ApprenticeListScreen.<anonymous>.<anonymous> (ApprenticeListScreen.kt:82)");
            }
            composer2.startReplaceGroup(-1798068979);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 24 receives 18.
                rememberedValue = new NavigationAction(navController, 18);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "我的徒弟", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 26. No replace group is opened because nothing is remembered directly here;
     * rememberComposableLambda keeps its own state. Tracing nests: the outer event spans the whole
     * body, and an inner event covers only the theme read.
     */
    private final Object growthScaffoldContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1043048110, intValue, -1, "com.bribelix.android.growth.ui.GrowthScreen.<anonymous> (GrowthMenuComponent.kt:257)");
            }
            androidx.navigation.NavController navController = this.navController;
            // A new ScreenContentLambda7 with index 25 is built on each run.
            // rememberComposableLambda, keyed -627714446, keeps one wrapper across recompositions
            // and gives it the latest block. That key equals the trace key in growthTitleContent,
            // the method index 25 runs.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-627714446, true, new ScreenContentLambda7(navController, 25), composer2, 54);
            if (ComposerKt.isTraceInProgress()) {
                // The inner trace event is opened and closed around the color lookup alone, so it
                // ends before the Scaffold is drawn.
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the nearest value provided for LocalAppColors, so the background follows
            // whichever theme colors enclose this composition. The cast requires that provided
            // value to be a ThemeColors.
            ThemeColors colors = (ThemeColors) composer2.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // In Material 3's Scaffold order, the second argument is the top bar (the index 25
            // lambda), the seventh is the container color (the theme background), and the tenth is
            // the content (a remembered lambda around GrowthScreenContent). The two trailing ints
            // are the changed and default masks for this call.
            ScaffoldKt.Scaffold_TvnljyQ(null, rememberComposableLambda, null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1627589763, true, new GrowthScreenContent(navController), composer2, 54), composer2, 805306416, 445);
            // Closes the outer trace event opened at the start of this method.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 25, drawing the growth title bar with a NavigationAction holding 19. It is
     * reached either directly through invoke or as the top bar placed by growthScaffoldContent.
     */
    private final Object growthTitleContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key growthScaffoldContent gives
                // rememberComposableLambda for this same bar.
                ComposerKt.traceEventStart(-627714446, intValue, -1, "com.bribelix.android.growth.ui.GrowthScreen.<anonymous>.<anonymous> (GrowthMenuComponent.kt:259)");
            }
            composer2.startReplaceGroup(60526725);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 25 receives 19.
                rememberedValue = new NavigationAction(navController, 19);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "成长", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 27, passing 20 to NavigationAction.
     */
    private final Object promotionWarningContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1023831087, intValue, -1, "com.bribelix.android.growth.ui.PromotionWarningScreen.<anonymous>.<anonymous> (PromotionWarningScreen.kt:50)");
            }
            composer2.startReplaceGroup(-764198473);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 27 receives 20.
                rememberedValue = new NavigationAction(navController, 20);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            NavBarKt.componentTopAppBar(null, "全国晋升预警", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs index 28, passing 21 to NavigationAction. Its title string is the same as the default
     * branch's.
     */
    private final Object adminLetterDetailContent(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1309262282, intValue, -1, "com.bribelix.android.mailbox.ui.AdminLetterDetailScreen.<anonymous>.<anonymous> (AdminLetterDetailScreen.kt:297)");
            }
            composer2.startReplaceGroup(1815242353);
            androidx.navigation.NavController navController = this.navController;
            boolean changedInstance = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                // The holder for index 28 receives 21, one less than the default branch's 22.
                rememberedValue = new NavigationAction(navController, 21);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 componentFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer2.endReplaceGroup();
            // Apart from the callback, this bar is drawn exactly as in the default branch.
            NavBarKt.componentTopAppBar(null, "信件详情", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, componentFactory, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
