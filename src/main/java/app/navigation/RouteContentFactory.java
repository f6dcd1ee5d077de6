/*
 * Supplies the body of one navigation destination as a four-argument function. Each call takes a
 * scope, a back-stack entry, a Composer and an int of flags, and runs the one switch branch chosen
 * by the route index fixed at construction. A branch reads its inputs from the entry's argument
 * bundle or from a SavedStateHandle on the previous or current back-stack entry. It then builds
 * the callbacks it needs, remembers them in the composition keyed on the shared NavController, and
 * calls one screen composable. The two final fields are the only state, read by every branch and
 * never reassigned. Inside a branch, each startReplaceGroup is closed by its endReplaceGroup
 * before the next group opens, and traceEventStart is matched by traceEventEnd under the same
 * tracing check.
 */
package app.navigation;

import screens.ContextNavAction;
import screens.CurrentAddressScreens;
import screens.LeaderShopScreens;
import screens.Line1022Screens;
import screens.Line1036Screens;
import screens.Line1041Screens;
import screens.Line1046Screens;
import screens.Line1051Screens;
import screens.Line1083Screens;
import screens.Line1127Screens;
import screens.Line790Screens;
import screens.Line797Screens;
import screens.Line802Screens;
import screens.Line807Screens;
import screens.Line812Screens;
import screens.Line899Screens;
import screens.Line904Screens;
import screens.OrderAmountScreens;
import screens.OrderScreens;
import screens.ScreenNavAction;
import screens.ShopLine1099Screens;
import screens.ShopLine1116Screens;
import screens.TeamScreens;
import screens.UserTokenScreens;

import kotlin.collections.EmptyList;

import actions.PairNavAction;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.SavedStateHandle;

import checkout.CheckoutScreens;

import feature.FeatureScreens;

import i3.O_2;

import java.util.List;

import launch.Line197Screens;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

import start.Line202Screens;


import teams.TeamNameScreens;

import teamusers.TeamUsersScreens;

/** Builds the content of one nav-graph destination; {@link #routeIndex} selects which. */
public final class RouteContentFactory implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case. Any other int,
     * negative or above 28, falls to the default branch, which shows Line1127Screen. The field is
     * final, so one instance renders the same destination on every call.
     */
    public final int routeIndex;
    /**
     * Read by every branch. Some screens receive it directly, others only inside callbacks built
     * around it. Its identity is also the key that decides whether a remembered callback is kept
     * or rebuilt, so handing a new controller instance to a new factory causes every callback to
     * be recreated on the next composition.
     */
    public final NavController navController;

    /**
     * Stores both values without checks. An index outside 0 to 28 is not rejected here; it only
     * shows up later, when invoke takes the default branch.
     */
    public RouteContentFactory(NavController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * Builds the content of the selected destination on each composition. The four arguments are
     * cast without checks, so other types throw ClassCastException. Every branch returns the same
     * kotlin.Unit.INSTANCE object.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        // Both fields are final, so these locals hold the same values for the whole call and every
        // branch can use them directly.
        int route = this.routeIndex;
        NavController navController = this.navController;
        // Each case repeats the same frame: cast the four arguments, open a trace section if
        // tracing is on, build the screen's inputs, call the screen, close the trace section and
        // return. Only the inputs, the remembered callbacks and the screen called differ between
        // cases.
        switch (route) {
            case 0: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed. Number.intValue unwraps any numeric box, and the value
                // is used only as the trace argument below.
                int flags = ((Number) flagsArg).intValue();
                // The trace section opens only while a trace is being recorded. The key and label
                // name this destination in the trace, and flags are forwarded unchanged. The
                // matching traceEventEnd checks the same condition, so a section is never left
                // open or closed twice within one branch.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(100556942, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:774)");
                }
                // getArguments can return null, and a present bundle can lack the key. In both
                // cases userId becomes the empty string, so the screen always receives a non-null
                // value.
                BaseBundle arguments = entry.getArguments();
                String userId;
                if (arguments == null || (userId = arguments.getString("userId")) == null) {
                    userId = "";
                }
                // The bundle is fetched again rather than reused, and the same two-step fallback
                // applies to token on its own. For a bundle holding userId "u7" but no token, the
                // screen gets ("u7", "").
                arguments = entry.getArguments();
                String token;
                if (arguments == null || (token = arguments.getString("token")) == null) {
                    token = "";
                }
                // Remember pattern, used throughout. Inside its own replace group, the callback
                // stored in this composition slot is reused unless the NavController instance
                // differs from the one recorded on the last pass, or the slot is still empty as on
                // first composition. Reuse hands the screen the same callback object on every
                // recomposition.
                composer.startReplaceGroup(97392752);
                // changedInstance compares by identity and records navController for the next
                // comparison. This call and rememberedValue must run in the same order on every
                // pass so each reads its own slot.
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                // The sentinel returned by getEmpty marks a slot that has never been written.
                // Comparing against it by reference is how first composition is detected.
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    // The action captures the controller. Each call site passes a different int,
                    // 28 here and 29 in case 2, so the two instances are built differently.
                    remembered = new ScreenNavAction(navController, 28);
                    // Writing the new object into the slot lets the next pass find it and skip
                    // construction until navController changes.
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                // The group is closed before the screen call so the screen's own groups sit
                // outside it and cannot shift the remembered slot.
                composer.endReplaceGroup();
                // The trailing 0 is the change-flags argument and 1 is the defaults mask. Bit n of
                // the mask marks parameter n as taking its default, so 1 marks the first
                // parameter, passed as null here. The other calls follow the same rule: mask 2
                // marks the second parameter, 4 the third, and so on.
                UserTokenScreens.UserTokenScreen(null, userId, token, onEvent, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1107479631, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:785)");
                }
                // No route arguments are read. The screen receives the controller itself, and mask
                // 2 marks the null second parameter as defaulted. Case 19 calls another screen
                // from the same FeatureScreens holder in the same way.
                FeatureScreens.Line785Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2114402320, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:790)");
                }
                // Same remember pattern as case 0. Only the group key and the action's int differ,
                // and the remembered callback is the screen's only link to the controller.
                composer.startReplaceGroup(97404590);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new ScreenNavAction(navController, 29);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // The controller reaches this screen only through the remembered onEvent, not as a
                // parameter. Mask 2 marks the null second parameter.
                Line790Screens.Line790Screen(onEvent, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1173642287, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:797)");
                }
                // Same shape as case 1: the controller is passed directly and no entry arguments
                // are read.
                Line797Screens.Line797Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-166719598, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:802)");
                }
                // Same shape as case 1, with a different screen.
                Line802Screens.Line802Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(840203091, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:807)");
                }
                // Same shape as case 1, with a different screen.
                Line807Screens.Line807Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1847125780, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:812)");
                }
                // Same shape as case 1, with a different screen.
                Line812Screens.Line812Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1770378838, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:822)");
                }
                // A missing bundle or a missing teamId both yield the empty string, so TeamScreen
                // always receives a non-null id.
                BaseBundle arguments = entry.getArguments();
                String teamId;
                if (arguments == null || (teamId = arguments.getString("teamId")) == null) {
                    teamId = "";
                }
                // The id comes after the null; mask 2 marks that null second parameter as
                // defaulted, not the id.
                TeamScreens.TeamScreen(navController, null, teamId, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1356615680, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:197)");
                }
                // This screen takes its parameters in a different order: the change flags first,
                // the composer second and the controller last. No defaults mask is passed.
                Line197Screens.Line197Screen(0, composer, navController);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-763456149, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:855)");
                }
                // Unlike most branches, these four values have no fallback. A missing bundle or
                // key passes null to TeamUsersScreen. The bundle is fetched again before each
                // read, and each of the four strings is null or not on its own.
                BaseBundle arguments = entry.getArguments();
                String id = arguments != null ? arguments.getString("id") : null;
                arguments = entry.getArguments();
                String name = arguments != null ? arguments.getString("name") : null;
                arguments = entry.getArguments();
                String leaderUserId = arguments != null ? arguments.getString("leaderUserId") : null;
                arguments = entry.getArguments();
                String warehouseUserId = arguments != null ? arguments.getString("warehouseUserId") : null;
                // Mask 32 sets bit 5, which marks the sixth parameter, the null that follows the
                // four ids.
                TeamUsersScreens.TeamUsersScreen(navController, id, name, leaderUserId, warehouseUserId, null, composer, 0, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(243466540, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:877)");
                }
                // Both strings fall back to the empty string separately. A bundle with teamId "t1"
                // and no teamName gives ("t1", "").
                BaseBundle arguments = entry.getArguments();
                String teamId;
                if (arguments == null || (teamId = arguments.getString("teamId")) == null) {
                    teamId = "";
                }
                arguments = entry.getArguments();
                String teamName;
                if (arguments == null || (teamName = arguments.getString("teamName")) == null) {
                    teamName = "";
                }
                // First of two remembered callbacks, each in its own group with its own key. This
                // keeps the two slots apart even though both are keyed on the same controller.
                composer.startReplaceGroup(97517776);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    // NavAction with int 0; the later cases build NavAction with ints 1 through
                    // 10, one per call site.
                    remembered = new NavAction(navController, 0);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97520303);
                // The second check reuses the empty sentinel fetched for the first group. That
                // sentinel is a single shared object, so one lookup serves every comparison in
                // this branch.
                boolean tripleChanged = composer.changedInstance(navController);
                Object rememberedTriple = composer.rememberedValue();
                if (tripleChanged || rememberedTriple == empty) {
                    // TripleNavAction is used as a three-argument function. Like onEvent, it is
                    // rebuilt only when the controller instance changes.
                    rememberedTriple = new TripleNavAction(navController, 0);
                    composer.updateRememberedValue(rememberedTriple);
                }
                kotlin.jvm.functions.Function3 onTriple = (kotlin.jvm.functions.Function3) rememberedTriple;
                composer.endReplaceGroup();
                // Mask 16 sets bit 4, which marks the fifth parameter, the null after the two
                // callbacks.
                TeamNameScreens.TeamNameScreen(teamId, teamName, onEvent, onTriple, null, composer, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1250389229, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:899)");
                }
                // Same shape as case 1, with a different screen.
                Line899Screens.Line899Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2037655378, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:904)");
                }
                // Two callbacks follow, a no-argument NavAction and a one-argument ValueNavAction.
                // Both are keyed only on navController and each sits in its own group.
                composer.startReplaceGroup(97544014);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new NavAction(navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97546601);
                boolean valueChanged = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (valueChanged || rememberedValue == empty) {
                    // ValueNavAction with int 0; cases 14 and 15 build it with 1, 2 and 3.
                    rememberedValue = new ValueNavAction(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) rememberedValue;
                composer.endReplaceGroup();
                // Both callbacks come first, and mask 4 marks the third parameter, the null, as
                // defaulted.
                Line904Screens.Line904Screen(onEvent, onValue, null, composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1931428927, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:202)");
                }
                // Same shape as case 1, with a different screen.
                Line202Screens.Line202Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1030732689, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:915)");
                }
                // The selected goods are read from the entry below this one on the back stack,
                // through its SavedStateHandle, not from this route's own arguments.
                NavBackStackEntry goodsEntry = navController.getPreviousBackStackEntry();
                SavedStateHandle goodsHandle;
                List list;
                // Any missing link falls back to EmptyList.INSTANCE: no entry, no handle, or nothing stored
                // under "selectedGoods". A stored value that is not a List throws
                // ClassCastException here.
                if (goodsEntry == null || (goodsHandle = goodsEntry.getSavedStateHandle()) == null || (list = (List) goodsHandle.get("selectedGoods")) == null) {
                    list = EmptyList.INSTANCE;
                }
                // The address id is read from the current entry's own handle instead. With no
                // current entry or no handle, addressFlow stays null. Otherwise getStateFlow
                // yields a flow whose starting value is null while nothing is stored under
                // "selectedAddressId".
                NavBackStackEntry addressEntry = navController.getCurrentBackStackEntry();
                SavedStateHandle addressHandle;
                O_2 addressFlow;
                if (addressEntry == null || (addressHandle = addressEntry.getSavedStateHandle()) == null) {
                    addressFlow = null;
                } else {
                    addressFlow = addressHandle.getStateFlow("selectedAddressId", null);
                }
                // This group wraps a call that runs only when a flow exists, so the slots that
                // follow stay aligned whether or not that call happens on a given pass.
                composer.startReplaceGroup(97566925);
                State state;
                // With no flow there is no State, and selectedAddressId below ends up null.
                if (addressFlow == null) {
                    state = null;
                } else {
                    state = i0.a_2.n(addressFlow, composer);
                }
                composer.endReplaceGroup();
                // Three remembered callbacks follow, each keyed on navController alone and each in
                // its own group: NavAction 2, ValueNavAction 1 and TripleNavAction 1.
                composer.startReplaceGroup(97571470);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new NavAction(navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97574033);
                boolean valueChanged = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (valueChanged || rememberedValue == empty) {
                    rememberedValue = new ValueNavAction(navController, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97582543);
                boolean tripleChanged = composer.changedInstance(navController);
                Object rememberedTriple = composer.rememberedValue();
                if (tripleChanged || rememberedTriple == empty) {
                    rememberedTriple = new TripleNavAction(navController, 1);
                    composer.updateRememberedValue(rememberedTriple);
                }
                kotlin.jvm.functions.Function3 onTriple = (kotlin.jvm.functions.Function3) rememberedTriple;
                composer.endReplaceGroup();
                String selectedAddressId;
                // The State is read only after the callback groups are set up. Reading its value
                // during composition records the read, so a new value in that State triggers this
                // branch to recompose.
                if (state != null) {
                    // The cast throws ClassCastException if the State holds something other than a
                    // String.
                    selectedAddressId = (String) state.getValue();
                } else {
                    selectedAddressId = null;
                }
                // list is either the stored List or the empty fallback, never null. Mask 32 sets
                // bit 5, which marks the sixth parameter, the trailing null.
                CheckoutScreens.SelectedGoodsScreen(list, onEvent, onValue, onTriple, selectedAddressId, null, composer, 0, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-23810000, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:937)");
                }
                // currentAddressId comes from the previous entry's handle, not from this route's
                // arguments. It is null when there is no previous entry, no handle or no stored
                // value, and a stored non-String throws ClassCastException.
                NavBackStackEntry addressEntry = navController.getPreviousBackStackEntry();
                SavedStateHandle addressHandle;
                String currentAddressId = (addressEntry == null || (addressHandle = addressEntry.getSavedStateHandle()) == null) ? null : (String) addressHandle.get("currentAddressId");
                // Four remembered callbacks follow in four groups with distinct keys: NavAction 3,
                // ValueNavAction 2, NavAction 4 and ValueNavAction 3. All four are keyed only on
                // navController, so they are rebuilt together when the controller changes and
                // reused together otherwise.
                composer.startReplaceGroup(97603310);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new NavAction(navController, 3);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97605646);
                boolean valueChanged = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (valueChanged || rememberedValue == empty) {
                    rememberedValue = new ValueNavAction(navController, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97613007);
                // Same identity check as above. Each group needs its own changedInstance call
                // because each call records its own slot.
                boolean otherChanged = composer.changedInstance(navController);
                Object rememberedOther = composer.rememberedValue();
                if (otherChanged || rememberedOther == empty) {
                    rememberedOther = new NavAction(navController, 4);
                    composer.updateRememberedValue(rememberedOther);
                }
                kotlin.jvm.functions.Function0 onOtherEvent = (kotlin.jvm.functions.Function0) rememberedOther;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97617253);
                boolean otherValueChanged = composer.changedInstance(navController);
                Object rememberedOtherValue = composer.rememberedValue();
                if (otherValueChanged || rememberedOtherValue == empty) {
                    rememberedOtherValue = new ValueNavAction(navController, 3);
                    composer.updateRememberedValue(rememberedOtherValue);
                }
                kotlin.jvm.functions.Function1 onOtherValue = (kotlin.jvm.functions.Function1) rememberedOtherValue;
                composer.endReplaceGroup();
                // Arguments run: id, then a no-argument and a one-argument callback, then a second
                // such pair. Mask 32 sets bit 5 for the trailing null.
                CurrentAddressScreens.CurrentAddressScreen(currentAddressId, onEvent, onValue, onOtherEvent, onOtherValue, null, composer, 0, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(983112689, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:965)");
                }
                BaseBundle arguments = entry.getArguments();
                // addressId has no fallback. When the bundle or key is missing, null is passed on
                // to AddressScreen as is.
                String addressId = arguments != null ? arguments.getString("addressId") : null;
                composer.startReplaceGroup(97639758);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new NavAction(navController, 5);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // Mask 4 marks the third parameter, the null after the callback.
                CheckoutScreens.AddressScreen(addressId, onEvent, null, composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1990035378, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:981)");
                }
                // orderId and serialId each fall back to the empty string on their own.
                BaseBundle arguments = entry.getArguments();
                String orderId;
                if (arguments == null || (orderId = arguments.getString("orderId")) == null) {
                    orderId = "";
                }
                arguments = entry.getArguments();
                String serialId;
                if (arguments == null || (serialId = arguments.getString("serialId")) == null) {
                    serialId = "";
                }
                arguments = entry.getArguments();
                // getInt returns 0 when the key is absent, so amount is 0 both without a bundle
                // and when the bundle lacks "amount". A zero amount is therefore indistinguishable
                // from a missing one.
                int amount = arguments != null ? arguments.getInt("amount") : 0;
                // The Android Context is taken from the composition local before the groups so it
                // can be captured by the two-argument callback below.
                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.startReplaceGroup(97673902);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new NavAction(navController, 6);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97676743);
                // The non-short-circuit | runs both changedInstance checks on every pass. With ||,
                // a true first result would skip the second call and shift the composer's recorded
                // slots. The callback is rebuilt when either the controller or the context
                // instance changes.
                boolean pairChanged = composer.changedInstance(navController) | composer.changedInstance(context);
                Object rememberedPair = composer.rememberedValue();
                if (pairChanged || rememberedPair == empty) {
                    // ContextNavAction takes its int first, then the controller and the context,
                    // unlike the other action classes, which take the controller first.
                    rememberedPair = new ContextNavAction(3, navController, context);
                    composer.updateRememberedValue(rememberedPair);
                }
                kotlin.jvm.functions.Function2 onPair = (kotlin.jvm.functions.Function2) rememberedPair;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97693710);
                boolean otherChanged = composer.changedInstance(navController);
                Object rememberedOther = composer.rememberedValue();
                if (otherChanged || rememberedOther == empty) {
                    // The third callback, NavAction 7, is keyed on navController alone, like the
                    // first.
                    rememberedOther = new NavAction(navController, 7);
                    composer.updateRememberedValue(rememberedOther);
                }
                kotlin.jvm.functions.Function0 onOtherEvent = (kotlin.jvm.functions.Function0) rememberedOther;
                composer.endReplaceGroup();
                // amount is passed as a plain int. Mask 64 sets bit 6, which marks the seventh
                // parameter, the null after the three callbacks.
                OrderAmountScreens.OrderAmountScreen(orderId, serialId, amount, onEvent, onPair, onOtherEvent, null, composer, 0, 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1298009229, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1013)");
                }
                BaseBundle arguments = entry.getArguments();
                String orderId;
                // A missing bundle or orderId gives the empty string.
                if (arguments == null || (orderId = arguments.getString("orderId")) == null) {
                    orderId = "";
                }
                // OrderScreen takes the id before the controller. Mask 4 marks the third
                // parameter, the null.
                OrderScreens.OrderScreen(orderId, navController, null, composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-924506238, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:207)");
                }
                // Second screen from FeatureScreens. Like case 1, it gets the controller directly
                // and mask 2 for the null.
                FeatureScreens.Line207Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-620546551, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1022)");
                }
                // Same shape as case 1, with a different screen.
                Line1022Screens.Line1022Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(386376138, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1036)");
                }
                // Same shape as case 1, with a different screen.
                Line1036Screens.Line1036Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1393298827, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1041)");
                }
                // Same shape as case 1, with a different screen.
                Line1041Screens.Line1041Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1894745780, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1046)");
                }
                // Same shape as case 1, with a different screen.
                Line1046Screens.Line1046Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-887823091, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1051)");
                }
                // Same shape as case 1, with a different screen.
                Line1051Screens.Line1051Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(119099598, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1065)");
                }
                BaseBundle arguments = entry.getArguments();
                // leaderShopId is read inline with no fallback, so null reaches the screen when
                // the bundle or key is missing. Mask 4 marks the third parameter, the trailing
                // null.
                LeaderShopScreens.LeaderShopScreen(navController, arguments != null ? arguments.getString("leaderShopId") : null, null, composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1126022287, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1083)");
                }
                // No route arguments are read. The screen gets two remembered callbacks built
                // around the controller: a no-argument NavAction 8 and a two-argument
                // PairNavAction.
                composer.startReplaceGroup(97789326);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new NavAction(navController, 8);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(97791707);
                boolean pairChanged = composer.changedInstance(navController);
                Object rememberedPair = composer.rememberedValue();
                if (pairChanged || rememberedPair == empty) {
                    // PairNavAction comes from the actions package rather than this one. It is
                    // still keyed only on navController, unlike the two-argument callback in case
                    // 17, which also depends on the context.
                    rememberedPair = new PairNavAction(navController, 1);
                    composer.updateRememberedValue(rememberedPair);
                }
                kotlin.jvm.functions.Function2 onPair = (kotlin.jvm.functions.Function2) rememberedPair;
                composer.endReplaceGroup();
                // The defaulted parameter comes first here, so mask 1 marks the leading null.
                Line1083Screens.Line1083Screen(null, onEvent, onPair, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2132944976, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1099)");
                }
                // Cases 27 and 28 share this shape. shopId and nickName each default to the empty
                // string, one NavAction is remembered, and the screen's first parameter is the
                // defaulted null (mask 1). They differ only in group key, NavAction int (9 or 10)
                // and the screen called.
                BaseBundle arguments = entry.getArguments();
                String shopId;
                if (arguments == null || (shopId = arguments.getString("shopId")) == null) {
                    shopId = "";
                }
                arguments = entry.getArguments();
                String nickName;
                if (arguments == null || (nickName = arguments.getString("nickName")) == null) {
                    nickName = "";
                }
                composer.startReplaceGroup(97820270);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    // NavAction 9 here, NavAction 10 in case 28.
                    remembered = new NavAction(navController, 9);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                ShopLine1099Screens.ShopLine1099Screen(null, shopId, nickName, onEvent, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1155099631, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1116)");
                }
                // Same extraction as case 27: two strings, each falling back to the empty string
                // on its own.
                BaseBundle arguments = entry.getArguments();
                String shopId;
                if (arguments == null || (shopId = arguments.getString("shopId")) == null) {
                    shopId = "";
                }
                arguments = entry.getArguments();
                String nickName;
                if (arguments == null || (nickName = arguments.getString("nickName")) == null) {
                    nickName = "";
                }
                composer.startReplaceGroup(97844014);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    // The only difference from case 27's callback is the int, 10 instead of 9.
                    remembered = new NavAction(navController, 10);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // Mask 1 marks the leading null, as in case 27.
                ShopLine1116Screens.ShopLine1116Screen(null, shopId, nickName, onEvent, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for every routeIndex not matched above, so an out-of-range index shows this
            // screen instead of failing.
            default: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-148176942, flags, -1, "com.example.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1127)");
                }
                // The controller is passed directly, and mask 2 marks the null second parameter.
                Line1127Screens.Line1127Screen(navController, null, composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
