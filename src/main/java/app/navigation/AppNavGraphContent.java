/*
 * Draws one screen of the navigation graph. The graph calls invoke with four arguments: the
 * animation scope, the back-stack entry, the Composer and the change flags. The index and
 * NavController fixed at construction pick one branch, and that branch calls one screen composable
 * with the controller. Cases 0 to 2 first remember a back callback keyed on the controller. Cases
 * 3, 4 and 17 read a string argument from the entry. Cases 4, 27 and 28 fetch a ViewModel from the
 * current ViewModelStoreOwner before drawing. Each branch brackets its work in optional trace
 * start and end calls and returns Unit.
 */
package app.navigation;

import app.ui.compose.CustomerFilterComponents;
import app.ui.compose.TripRefundStockScreenKt;
import app.ui.compose.TripStockComposables;

import app.ui.screens.ReadingHistoryComposables;
import app.ui.screens.FavoriteScreenKt;
import app.ui.screens.ForumScreenKt;
import app.ui.screens.SubmitPostScreenKt;
import app.ui.screens.MyContentScreenKt;
import app.ui.screens.PostDetailScreenKt;

import app.sell.ui.SalesmanReceiveHistoryScreenKt;
import app.sell.ui.SalesmanRefundHistoryScreenKt;
import app.sell.ui.SellBlingListComposables;
import app.sell.ui.SellManagementKt;
import app.sell.ui.SalesmanRefundStockScreenKt;
import app.sell.ui.ShippingStatisticsScreenKt;
import app.sell.ui.ResignedEmployeeScreenKt;
import app.sell.ui.DepositDetailKt;
import app.sell.ui.DepositScreenKt;
import app.sell.ui.SalesMenuComponentKt;
import app.sell.ui.SellBlingComposables;
import app.sell.ui.SalesmanStockScreenKt;
import app.sell.ui.FeeDetailsScreenKt;
import app.sell.ui.SalesmanDepositScreenKt;

import app.account.AccountScreens;
import app.ui2.UiHelpers;
import app.ui3.ScreenHelpersKt;
import app.login.ui.MessageListScreens;

import android.os.BaseBundle;
import android.support.v4.media.session.h_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.b0_2;

import com.bribelix.android.content.viewmodel.SubmitPostViewModel;
import com.bribelix.android.sell.viewmodel.BillingViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel;

import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import i0.ViewModelHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import l0.EmptyCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

// Composable content of the navigation graph destinations, selected by screen index.
public final class AppNavGraphContent implements Function4 {
  /**
   * Chooses the branch in invoke. It is final, so an instance always draws the same destination.
   * Only 0 through 28 have their own case; 29 and any other value, negative ones included, reach
   * the default branch.
   */
  public final int screenIndex;
  /**
   * Passed to every screen as its navigation handle, except in cases 0 to 2. There it is captured
   * in a remembered callback instead, and that callback is rebuilt whenever a different controller
   * instance shows up at the same composition position.
   */
  public final NavController navController;

  /**
   * Neither argument is checked. A null controller is stored as is and only surfaces when a branch
   * hands it on or captures it.
   */
  public AppNavGraphContent(NavController navController, int screenIndex) {
    this.screenIndex = screenIndex;
    this.navController = navController;
  }

    /**
     * The four parameters are untyped, so their order is a contract. Each branch casts them as
     * scope, entry, Composer and a Number for the flags. Passing them in another order or of
     * another type throws ClassCastException on entry.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      // Only one branch runs per call, so every branch opens and closes its own trace event and
      // Composer groups. No branch falls through into the next.
      switch (screenIndex) {
        case 0: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          // The entry is not read in this case. Only cases 3, 4
          // and 17 read its arguments.
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      // The incoming flags only feed the trace event. Each screen call below passes its own
      // constant flag values instead.
      int $dirty = ((Number) changedArg).intValue();
      // The event name is reported only while a trace is recording. The matching traceEventEnd
      // must run after the screen call in the same branch, or the start and end events will not
      // pair.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1869939968, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1411)");
      }
      // Brackets the remembered-value read and write in a replace group so the slot they use has a
      // fixed position. Any other slot reads must stay outside this group or the cached callback
      // will be read from the wrong slot.
      $composer.startReplaceGroup(98185136);
      // Compares the controller against the instance recorded at this position in the last
      // composition. It returns true when a different controller instance arrives.
      boolean invalid = $composer.changedInstance(navController);
      Object remembered = $composer.rememberedValue();
      // On first composition the slot holds the empty marker, so a callback is built and stored.
      // When a later recomposition gets the same controller, invalid is false and the stored
      // callback is reused. The screen therefore receives the same instance and can skip
      // redrawing.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
        // Built from the controller plus a fixed integer: 28 here, 29 in case 1. Each branch needs
        // its own value, because the lambda class takes it as a second constructor argument.
        remembered = new SheetHideLambda(navController, 28);
        $composer.updateRememberedValue(remembered);
      }
      // This cast works because SheetHideLambda is a Function0. Storing any other type in
      // this slot would fail here on the next recomposition.
      Function0 onBack = (Function0) remembered;
      $composer.endReplaceGroup();
      // The remembered callback goes in first, with null for the second parameter, so that
      // parameter's default applies.
      CustomerFilterComponents.customerFilterScreen(onBack, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 1: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-863017279, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1420)");
      }
      $composer.startReplaceGroup(98192782);
      boolean invalid = $composer.changedInstance(navController);
      Object remembered = $composer.rememberedValue();
      if (invalid || remembered == Composer.Companion.getEmpty()) {
        // Same remember pattern as case 0, with 29 as the integer, so this branch gets its own
        // callback instance.
        remembered = new SheetHideLambda(navController, 29);
        $composer.updateRememberedValue(remembered);
      }
      Function0 onBack = (Function0) remembered;
      $composer.endReplaceGroup();
      // Gets the cached callback rather than a fresh lambda per recomposition. This keeps the
      // argument stable across frames.
      FeeDetailsScreenKt.FeeDetailsScreen(onBack, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 2: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(143905410, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1429)");
      }
      $composer.startReplaceGroup(98200878);
      boolean invalid = $composer.changedInstance(navController);
      Object remembered = $composer.rememberedValue();
      if (invalid || remembered == Composer.Companion.getEmpty()) {
        // Uses ActionClickLambda rather than SheetHideLambda, but stores it in the slot the same
        // way. The cast below still requires it to be a Function0.
        remembered = new ActionClickLambda(navController, 0);
        $composer.updateRememberedValue(remembered);
      }
      Function0 onBack = (Function0) remembered;
      $composer.endReplaceGroup();
      // The callback goes in first and null in the second parameter, as in cases 0 and 1.
      UiHelpers.FeeAccountRechargeScreen(onBack, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 3: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(784575123, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:247)");
      }
      // Stays null when the entry has no argument bundle or the bundle lacks the key, because
      // getString gives null for a missing mapping.
      String contentId = null;
      BaseBundle arguments = backStackEntry.getArguments();
      // Guards entries opened without arguments. Calling getString on a null bundle would throw
      // here.
      if (arguments != null) {
        String value = arguments.getString("contentId");
        contentId = value;
      }
      // A null id is replaced by an empty string, so the screen never sees null. An entry with
      // contentId "abc" yields "abc"; an entry with no bundle yields "".
      PostDetailScreenKt.PostDetailScreen(navController, contentId != null ? contentId : "", null, $composer, 0, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 4: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1791497812, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:265)");
      }
      // Read the same way as in case 3, from the "id" key, but no empty-string default is applied.
      // A missing id reaches SubmitPostScreen as null.
      String editId = null;
      BaseBundle arguments = backStackEntry.getArguments();
      if (arguments != null) {
        String value = arguments.getString("id");
        editId = value;
      }
      // Opens the outer group that wraps the ViewModel lookup. It is closed by the second end call
      // after viewModel returns, so the two groups nest.
      $composer.startReplaceableGroup(1890788296);
      // Without a ViewModelStoreOwner in the composition there is nowhere to keep the ViewModel.
      // The branch fails fast with IllegalStateException instead of drawing the screen.
      ViewModelStoreOwner owner = LocalViewModelStoreOwner.current($composer, 0);
      if (owner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
      }
      // Derived from the same owner and Composer. It is handed to viewModel together with the
      // owner.
      b0_2 factory = ViewModelHelper.getViewModelStore(owner, $composer);
      $composer.startReplaceableGroup(1729797275);
      // Extras come from the owner's b() when it implements HasDefaultViewModelProviderFactory.
      // Otherwise EmptyCreationExtras is used, so creation always receives a non-null extras
      // object.
      CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).b() : EmptyCreationExtras.INSTANCE;
      // Passes no key. The owner's store returns the existing SubmitPostViewModel for this class
      // if it holds one and creates it otherwise, so recompositions reuse one instance while the
      // owner lives.
      SubmitPostViewModel submitViewModel = (SubmitPostViewModel) ViewModelKt.viewModel(SubmitPostViewModel.class, owner, null, factory, creationExtras, $composer, 0, 0);
      $composer.endReplaceableGroup();
      // Closes the outer group opened before the owner lookup, after the inner one. The ends must
      // come in reverse order of the starts.
      $composer.endReplaceableGroup();
      // The possibly null edit id and the fetched ViewModel go to the screen along with the
      // controller.
      SubmitPostScreenKt.SubmitPostScreen(navController, editId, submitViewModel, $composer, 512, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 5: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1496546795, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:275)");
      }
      // Needs no entry arguments or remembered state, so the branch is just the trace pair around
      // one call.
      MyContentScreenKt.MyContentScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 6: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-489624106, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:280)");
      }
      FavoriteScreenKt.FavoriteScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 7: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(517298583, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:285)");
      }
      // This screen takes its arguments in a different order: flags first, then the Composer, then
      // the controller. Cases 8, 18 and 26 use the same order.
      MessageListScreens.MessageListScreen(0, $composer, navController);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 8: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1524221272, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:290)");
      }
      // Same flags, Composer, controller order as case 7.
      AccountScreens.PermissionMenuScreen(0, $composer, navController);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 9: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1763823335, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:295)");
      }
      // Controller first and null second, the pattern shared by most screens in this switch.
      UiHelpers.SettingsScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 10: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-756900646, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:300)");
      }
      ResignedEmployeeScreenKt.ResignedEmployeeScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 11: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-79437968, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:305)");
      }
      // Only the controller is supplied; the second parameter is left null.
      AccountScreens.UpdatePasswordScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 12: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(927484721, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:310)");
      }
      // Same controller-first pattern as cases 9 to 11.
      ReadingHistoryComposables.readingHistoryScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 13: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1934407410, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:315)");
      }
      // Here the controller is the third argument, after null and a true flag. Moving it would
      // break the call's positional contract.
      SellManagementKt.sellManagement(null, true, navController, $composer, 48, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 14: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1353637197, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:320)");
      }
      // Controller third after null and true, with the four trailing parameters left null. The
      // branch supplies nothing beyond the controller and that flag.
      SalesMenuComponentKt.SalesMenu(null, true, navController, null, null, null, null, $composer, 48, 121);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 15: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-346714508, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:325)");
      }
      // The controller is the second argument here, after null.
      SellBlingListComposables.sellBlingListScreen(null, navController, $composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 16: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(660208181, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:330)");
      }
      // Same argument order as case 15, controller second.
      SellBlingComposables.SellBlingCreateScreen(null, navController, $composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 17: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1667130870, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:340)");
      }
      // Read like contentId in case 3, from the "billingId" key, and defaulted to an empty string
      // below when absent.
      String billingId = null;
      BaseBundle arguments = backStackEntry.getArguments();
      if (arguments != null) {
        String value = arguments.getString("billingId");
        billingId = value;
      }
      // Here the id comes first and the controller second, the reverse of case 3. Without
      // arguments the screen gets "".
      ScreenHelpersKt.sellBillingPaymentScreen(billingId != null ? billingId : "", navController, null, $composer, 0, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 18: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1620913737, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:346)");
      }
      // Uses the flags, Composer, controller order seen in cases 7 and 8.
      h_2.e(0, $composer, navController);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 19: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-613991048, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:351)");
      }
      // Controller first, null second, as in the other salesman screens that follow.
      SalesmanStockScreenKt.SalesmanStockScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 20: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(392931641, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:356)");
      }
      // Draws from the controller alone, with the same argument layout as case 19.
      SalesmanRefundStockScreenKt.salesmanRefundStockScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 21: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1070394319, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:361)");
      }
      // Same layout as cases 19 and 20.
      SalesmanRefundHistoryScreenKt.salesmanRefundHistoryScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 22: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1623892220, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:155)");
      }
      // Only the controller is supplied, with null for the second parameter.
      ForumScreenKt.forumScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 23: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2077317008, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:385)");
      }
      // Same controller-then-null layout as the neighbouring cases.
      TripStockComposables.tripStockHistoryScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 24: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1210727599, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:390)");
      }
      // Same layout as case 23.
      TripRefundStockScreenKt.tripRefundStockScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 25: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-203804910, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:395)");
      }
      // Same layout as cases 23 and 24.
      SalesmanReceiveHistoryScreenKt.SalesmanReceiveHistoryScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 26: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(803117779, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:400)");
      }
      // Flags, Composer, controller, as in case 7.
      DepositScreenKt.depositScreen(0, $composer, navController);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 27: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1810040468, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:405)");
      }
      // Repeats the ViewModel lookup of case 4 with the same group keys. This causes no conflict,
      // because one instance only ever runs one branch.
      $composer.startReplaceableGroup(1890788296);
      ViewModelStoreOwner owner = LocalViewModelStoreOwner.current($composer, 0);
      if (owner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
      }
      b0_2 factory = ViewModelHelper.getViewModelStore(owner, $composer);
      $composer.startReplaceableGroup(1729797275);
      CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).b() : EmptyCreationExtras.INSTANCE;
      // Fetched the same way as in case 4, so the instance is shared through the owner's store.
      BillingViewModel depositViewModel = (BillingViewModel) ViewModelKt.viewModel(BillingViewModel.class, owner, null, factory, creationExtras, $composer, 0, 0);
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // The fetched ViewModel is passed straight in. This screen takes no trailing default-mask
      // argument.
      DepositDetailKt.DepositDetailScreen(navController, depositViewModel, $composer, 64);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        case 28: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1478004139, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:413)");
      }
      // Same owner lookup and failure rule as cases 4 and 27. A missing owner throws before
      // anything is drawn.
      $composer.startReplaceableGroup(1890788296);
      ViewModelStoreOwner owner = LocalViewModelStoreOwner.current($composer, 0);
      if (owner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
      }
      b0_2 factory = ViewModelHelper.getViewModelStore(owner, $composer);
      $composer.startReplaceableGroup(1729797275);
      CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).b() : EmptyCreationExtras.INSTANCE;
      // Obtained from the owner's store like the other ViewModels in this switch.
      SalesmanDepositViewModel salesmanDepositViewModel = (SalesmanDepositViewModel) ViewModelKt.viewModel(SalesmanDepositViewModel.class, owner, null, factory, creationExtras, $composer, 0, 0);
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // Takes the controller and the ViewModel with the same call shape as case 27.
      SalesmanDepositScreenKt.SalesmanDepositScreen(navController, salesmanDepositViewModel, $composer, 64);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
        default: {
          AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
          NavBackStackEntry it = (NavBackStackEntry) entryArg;
          Composer $composer = (Composer) composerArg;
      int $dirty = ((Number) changedArg).intValue();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-471081450, $dirty, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:421)");
      }
      // Reached by 29 and by any index without its own case, so an out-of-range index still draws
      // this screen instead of failing.
      ShippingStatisticsScreenKt.ShippingStatisticsScreen(navController, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
          return Unit.INSTANCE;
        }
      }
    }
}
