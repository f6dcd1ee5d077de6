/*
 * Builds the Scaffold-based body of five screens, choosing by kind which one to compose when the
 * composer invokes it with a Composer and changed flags. Each constructor stores its captured
 * values in the shared slot fields in a slot order that differs per kind, and invoke casts them
 * back in the matching branch. Every branch follows the same path: skip when allowed; otherwise
 * take theme colours (captured or from the composition local), remember child lambdas for bars and
 * content, and call Scaffold. Kinds 1, 2 and 4 then add a bottom popup and kind 3 a dialog, each
 * driven by a MutableState with a remembered dismiss action.
 */
package app.ui.compose;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.bribelix.android.company.api.LogisticItem;
import com.bribelix.android.company.viewmodel.AddressListViewModel;
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel;
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel;
import com.bribelix.android.main.viewmodel.WorkbenchViewModel;
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel;
import com.bribelix.android.user.viewmodel.JqBindingViewModel;

import app.company.state.OrderConfirmState;
import app.sell.state.ShippingStatisticsUiState;
import app.sell.ui.SetStateFlagAction;
import app.sell.ui.ShippingStatsContent;
import app.ui.dialog.DialogComponentsKt;
import app.ui.screens.StateSetterAction;
import app.ui.screens.SwitchAction;
import app.ui.screens2.WorkbenchContent;
import app.ui.screens2.WorkbenchTitleContent;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import app.mailbox.ui.ScreenContentLambda;
import app.growth.ui.PromotionWarningColumnContent;
import app.growth.ui.PromotionWarningContent;
import app.format.StringUtils;
import animation.PickerOption;
import popup.PopupKt;
import popup.PopupPosition;
import kotlin.Unit;
import collections.CollectionUtils2;
import nav.AppNavController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/// kind: 0=AddressListScreen, 1=OrderConfirmScreen, 2=PromotionWarningScreen, 3=WorkbenchScreen, 4=ShippingStatisticsScreen
public final class ScreenLambda3 implements Function2 {
   /**
    * Set by each constructor to a value from 0 through 4; invoke has cases for 0 to 3, and the
    * default branch serves kind 4.
    */
   public final int kind;

   // captured values; what each slot holds depends on kind
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * The one slot with a fixed type; every kind stores a State here, and kinds 1 and 4 read its
    * value as OrderConfirmState and ShippingStatisticsUiState.
    */
   public final State state;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   // kind=0 constructor (AddressListScreen)
   public ScreenLambda3(Function0 onBack, Function0 onAdd, State state, AddressListViewModel viewModel, Function1 onEdit, Function1 onDelete, String text) {
      this.kind = 0;
      this.second = onBack;
      this.first = onAdd;
      this.state = state;
      this.third = viewModel;
      this.fifth = onEdit;
      this.fourth = onDelete;
      this.sixth = text;
   }

   // kind=1 constructor (OrderConfirmScreen)
   public ScreenLambda3(ThemeColors colors, Function0 onNavigateBack, OrderConfirmViewModel viewModel, State state, SnackbarHostState snackbarHostState, Function1 onShowError, MutableState showLogisticsDialog) {
      this.kind = 1;
      this.first = colors;
      this.second = onNavigateBack;
      this.third = viewModel;
      this.state = state;
      this.fourth = snackbarHostState;
      this.fifth = onShowError;
      this.sixth = showLogisticsDialog;
   }

   // kind=2 constructor (PromotionWarningScreen)
   public ScreenLambda3(ThemeColors colors, AppNavController navController, MutableState expandedState, List listState, State uiState, State extraState, PromotionWarningViewModel viewModel) {
      this.kind = 2;
      this.second = colors;
      this.first = navController;
      this.third = expandedState;
      this.fifth = listState;
      this.state = uiState;
      this.fourth = extraState;
      this.sixth = viewModel;
   }

   // kind=3 constructor (WorkbenchScreen)
   public ScreenLambda3(JqBindingViewModel viewModel, MutableState dialogVisible, String title, WorkbenchViewModel workbenchViewModel, AppNavController navController, String role, State state) {
      this.kind = 3;
      this.second = viewModel;
      this.first = dialogVisible;
      this.sixth = title;
      this.third = workbenchViewModel;
      this.fifth = navController;
      this.fourth = role;
      this.state = state;
   }

   // kind=4 constructor (ShippingStatisticsScreen)
   public ScreenLambda3(AppNavController navController, ThemeColors colors, List warehouseList, List dateList, MutableState expandedState, ShippingStatisticsViewModel viewModel, State state) {
      this.kind = 4;
      this.second = navController;
      this.first = colors;
      this.third = warehouseList;
      this.fifth = dateList;
      this.fourth = expandedState;
      this.sixth = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerObject;
            int flags = ((Number)flagsObject).intValue();
            // Composes unless the low two bits of flags equal 2 and the composer is skipping; then
            // skipToGroupEnd keeps the previous output. Every branch opens with this same check.
            if ((flags & 3) != 2 || !composer.getSkipping()) {
               // Trace calls run only while tracing is active, and each start must be matched by
               // an end on the same path.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1626010508, flags, -1, "com.bribelix.android.company.ui.AddressListScreen.<anonymous> (AddressListScreen.kt:55)");
               }

               Function0 onBack = (Function0)this.second;
               // rememberComposableLambda returns the same lambda object for this key across
               // recompositions and swaps in the new block, so the Scaffold's slot argument stays
               // stable; each key must be distinct within the group.
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(784809784, true, new ScreenTitleComposable(0, onBack), composer, 54);
               Function0 onAdd = (Function0)this.first;
               ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(907713721, true, new AddressAddFieldContent(onAdd), composer, 54);
               if (ComposerKt.isTraceInProgress()) {
                  // The theme colour read gets its own nested trace pair, closed before the branch
                  // goes on.
                  ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
               }
               ThemeColors themeColors = (ThemeColors)composer.consume(LocalAppColors.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               long containerColor = themeColors.background;
               AddressListViewModel viewModel = (AddressListViewModel)this.third;
               Function1 onEdit = (Function1)this.fifth;
               State state = this.state;
               Function1 onDelete = (Function1)this.fourth;
               String text = (String)this.sixth;
               // Only the content lambda captures the list state, view model, both callbacks and
               // text; the top and bottom bars see just onBack and onAdd.
               ScaffoldKt.Scaffold_TvnljyQ(
                  null, topBar, bottomBar, null, null, 0, containerColor, 0L, null,
                  ComposableLambdaKt.rememberComposableLambda(-1536169853, true, new AddressListContent(state, viewModel, onEdit, onDelete, text), composer, 54),
                  composer, 805306800, 441
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            Composer composer = (Composer)composerObject;
            int flags = ((Number)flagsObject).intValue();
            if ((flags & 3) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(704953146, flags, -1, "com.bribelix.android.company.ui.OrderConfirmScreen.<anonymous> (OrderConfirmScreen.kt:96)");
               }

               // Colours come from the captured ThemeColors rather than the composition local,
               // unlike kinds 0, 3 and 4.
               ThemeColors colors = (ThemeColors)this.first;
               long containerColor = colors.background;
               // onNavigateBack feeds the top bar through ScreenTitleComposable, the same class
               // kind 0 uses for its back action, with a different first argument.
               Function0 onNavigateBack = (Function0)this.second;
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1936510718, true, new ScreenTitleComposable(3, onNavigateBack), composer, 54);
               OrderConfirmViewModel viewModel = (OrderConfirmViewModel)this.third;
               State state = this.state;
               // The bottom bar gets the view model, while the main content gets the error
               // callback and dialog state instead.
               ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-146040641, true, new OrderConfirmSurfaceContent(colors, state, viewModel), composer, 54);
               SnackbarHostState snackbarHostState = (SnackbarHostState)this.fourth;
               // Wires the captured SnackbarHostState into the Scaffold's snackbar slot.
               ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(2066375296, true, new SnackbarHostContent(snackbarHostState, 1), composer, 54);
               Function1 onShowError = (Function1)this.fifth;
               MutableState showLogisticsDialog = (MutableState)this.sixth;
               ScaffoldKt.Scaffold_TvnljyQ(
                  null, topBar, bottomBar, snackbarHost, null, 0, containerColor, 0L, null,
                  ComposableLambdaKt.rememberComposableLambda(959794953, true, new OrderConfirmScreenContent(state, onShowError, colors, showLogisticsDialog), composer, 54),
                  composer, 805309872, 433
               );
               // composer.changed compares this list with the one seen in the last composition;
               // the picker options are rebuilt only when it differs or on first composition, when
               // rememberedValue returns the Empty marker.
               List logisticList = ((OrderConfirmState)state.getValue()).logisticList;
               // The distinct replace-group keys keep this cached list apart from the dismiss
               // action cached in the next group.
               composer.startReplaceGroup(562275865);
               boolean changed = composer.changed(logisticList);
               Object rememberedValue = composer.rememberedValue();
               if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                  // map each logistic item to a picker option (name, id)
                  Iterable items = (Iterable)((OrderConfirmState)state.getValue()).logisticList;
                  // The helper's result serves only as the initial capacity; the loop adds one
                  // PickerOption per item, so three logistic items give three options in the same
                  // order, each built from name then id.
                  int size = CollectionUtils2.collectionSizeOrDefault(items);
                  ArrayList optionList = new ArrayList<>(size);
                  // The list is stored as the remembered value before it is filled; because it is
                  // the same object, the stored list holds every option once the loop ends.
                  rememberedValue = optionList;
                  for (LogisticItem item : (Iterable<LogisticItem>)items) {
                     String name = item.getName();
                     String id = item.getId();
                     optionList.add(new PickerOption(name, id));
                  }
                  composer.updateRememberedValue(rememberedValue);
               }
               List options = (List)rememberedValue;
               // Each startReplaceGroup needs its endReplaceGroup before the next group begins, or
               // the composer's group structure falls out of step.
               composer.endReplaceGroup();

               // Reading showLogisticsDialog here ties this scope to it, so toggling the state
               // recomposes the popup call.
               boolean showDialog = (Boolean)showLogisticsDialog.getValue();
               composer.startReplaceGroup(562284227);
               Object rememberedDismiss = composer.rememberedValue();
               // The dismiss action is built only on first composition and never refreshed, so it
               // keeps the showLogisticsDialog instance it first captured.
               if (rememberedDismiss == Composer.Companion.getEmpty()) {
                  rememberedDismiss = new BooleanStateSetter(showLogisticsDialog, 24);
                  composer.updateRememberedValue(rememberedDismiss);
               }
               Function0 onDismiss = (Function0)rememberedDismiss;
               composer.endReplaceGroup();

               // The bottom popup shows while showLogisticsDialog is true and closes through
               // onDismiss; its content receives the remembered options, the state, the view model
               // and the dialog state.
               PopupKt.popup(
                  showDialog, onDismiss,
                  PopupPosition.BOTTOM,
                  null, null, 0L,
                  Dp.constructor_impl(16), false, null,
                  null, false, null,
                  null, false, false, false,
                  null, null,
                  ComposableLambdaKt.rememberComposableLambda(-408958107, true, new ScreenLambda(options, state, viewModel, showLogisticsDialog, 2), composer, 54),
                  composer, 1573296, 100663296, 262072
               );

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         case 2: {
            Composer composer = (Composer)composerObject;
            int flags = ((Number)flagsObject).intValue();
            if ((flags & 3) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-260163563, flags, -1, "com.bribelix.android.growth.ui.PromotionWarningScreen.<anonymous> (PromotionWarningScreen.kt:48)");
               }

               AppNavController navController = (AppNavController)this.first;
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1023831087, true,
                  new NavigateBackLambda(navController, 27), composer, 54);
               ThemeColors colors = (ThemeColors)this.second;
               long containerColor = colors.background;
               MutableState expandedState = (MutableState)this.third;
               // listState, a plain List, goes to both the content and the popup, as does uiState.
               List listState = (List)this.fifth;
               State uiState = this.state;
               State extraState = (State)this.fourth;
               ScaffoldKt.Scaffold_TvnljyQ(
                  null, topBar, null, null, null, 0, containerColor, 0L, null,
                  ComposableLambdaKt.rememberComposableLambda(-1958399898, true,
                     new PromotionWarningContent(colors, expandedState, listState, uiState, extraState), composer, 54),
                  composer, 805306416, 445
               );
               // expandedState is shared by the Scaffold content and the popup, whose visibility
               // it drives; the dismiss action is created once, on first composition.
               boolean expanded = (Boolean)expandedState.getValue();
               composer.startReplaceGroup(998245555);
               Object rememberedDismiss = composer.rememberedValue();
               if (rememberedDismiss == Composer.Companion.getEmpty()) {
                  rememberedDismiss = new StateSetterAction(expandedState, 9);
                  composer.updateRememberedValue(rememberedDismiss);
               }
               Function0 onDismiss = (Function0)rememberedDismiss;
               composer.endReplaceGroup();
               // The view model is read only here, for the popup content, and not by the Scaffold.
               PromotionWarningViewModel viewModel = (PromotionWarningViewModel)this.sixth;
               PopupKt.popup(
                  expanded, onDismiss, PopupPosition.BOTTOM,
                  null, null, 0L,
                  Dp.constructor_impl(16), false, null,
                  null, false, null,
                  null, false, false, false,
                  null, null,
                  ComposableLambdaKt.rememberComposableLambda(-496467830, true,
                     new PromotionWarningColumnContent(viewModel, uiState, colors, listState, expandedState), composer, 54),
                  composer, 1573296, 100663296, 262072
               );

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         case 3: {
            Composer composer = (Composer)composerObject;
            int flags = ((Number)flagsObject).intValue();
            if ((flags & 3) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-417383630, flags, -1, "com.bribelix.android.main.ui.WorkbenchScreen.<anonymous> (WorkbenchScreen.kt:55)");
               }

               // This branch composes the dialog before the Scaffold, with its visibility read
               // from dialogVisible.
               MutableState dialogVisible = (MutableState)this.first;
               boolean visible = (Boolean)dialogVisible.getValue();
               composer.startReplaceGroup(189941982);
               Object rememberedDismiss = composer.rememberedValue();
               Composer.Companion companion = Composer.Companion;
               if (rememberedDismiss == companion.getEmpty()) {
                  rememberedDismiss = new StateSetterAction(dialogVisible, 25);
                  composer.updateRememberedValue(rememberedDismiss);
               }
               Function0 onDismiss = (Function0)rememberedDismiss;
               composer.endReplaceGroup();

               composer.startReplaceGroup(189948662);
               JqBindingViewModel jqViewModel = (JqBindingViewModel)this.second;
               // changedInstance compares by identity, so the confirm action is rebuilt when a
               // different view model object arrives, as well as on first composition.
               boolean changed = composer.changedInstance(jqViewModel);
               Object rememberedConfirm = composer.rememberedValue();
               if (changed || rememberedConfirm == companion.getEmpty()) {
                  rememberedConfirm = new SwitchAction(11, jqViewModel, dialogVisible);
                  composer.updateRememberedValue(rememberedConfirm);
               }
               Function0 onConfirm = (Function0)rememberedConfirm;
               composer.endReplaceGroup();
               // Visibility and dismissal come from dialogVisible and onDismiss, the confirm
               // action is the remembered SwitchAction, and the three string literals are passed
               // as fixed text.
               DialogComponentsKt.iBestDialog(
                  visible, onDismiss,
                  "未绑定家清网",
                  "您暂未绑定家清网，请点击绑定前往家清网完成绑定",
                  0.0F, 0.0F, 0L, null, 0L, 0.0F, 0.0F, 0L, 0,
                  null, 0L, 0L, 0.0F, 0.0F, 0.0F, 0,
                  null, "绑定", null,
                  false, true, 0L, 0.0F, null, null, null, null,
                  null, false, false, onConfirm, null, false, false, false,
                  null, null, null, null, null,
                  composer, 3504, 0, 24624, 0, 0, 2128609264, 8183
               );

               // Title and role are plain strings captured at construction; the top bar uses only
               // the title, and the content gets role, state, nav controller and workbench view
               // model.
               String title = (String)this.sixth;
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-808140306, true,
                  new WorkbenchTitleContent(title), composer, 54);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
               }
               ThemeColors themeColors = (ThemeColors)composer.consume(LocalAppColors.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               long containerColor = themeColors.background;
               WorkbenchViewModel workbenchViewModel = (WorkbenchViewModel)this.third;
               AppNavController navController = (AppNavController)this.fifth;
               String role = (String)this.fourth;
               State state = this.state;
               ScaffoldKt.Scaffold_TvnljyQ(
                  null, topBar, null, null, null, 0, containerColor, 0L, null,
                  ComposableLambdaKt.rememberComposableLambda(545437891, true,
                     new WorkbenchContent(workbenchViewModel, navController, role, state), composer, 54),
                  composer, 805306416, 445
               );

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default: {
            Composer composer = (Composer)composerObject;
            int flags = ((Number)flagsObject).intValue();
            if ((flags & 3) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(261860584, flags, -1, "com.bribelix.android.sell.ui.ShippingStatisticsScreen.<anonymous> (ShippingStatisticsScreen.kt:90)");
               }

               AppNavController navController = (AppNavController)this.second;
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(961202852, true,
                  new ScreenContentLambda(navController, 17), composer, 54);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
               }
               ThemeColors themeColors = (ThemeColors)composer.consume(LocalAppColors.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               long containerColor = themeColors.background;
               ShippingStatisticsViewModel viewModel = (ShippingStatisticsViewModel)this.sixth;
               State state = this.state;
               // The container colour comes from the composition local, but the content receives
               // the captured colors instead.
               ThemeColors colors = (ThemeColors)this.first;
               List warehouseList = (List)this.third;
               List dateList = (List)this.fifth;
               MutableState expandedState = (MutableState)this.fourth;
               ScaffoldKt.Scaffold_TvnljyQ(
                  null, topBar, null, null, null, 0, containerColor, 0L, null,
                  ComposableLambdaKt.rememberComposableLambda(-2103700295, true,
                     new ShippingStatsContent(colors, warehouseList, dateList, expandedState, viewModel, state), composer, 54),
                  composer, 805306416, 445
               );

               // The popup block, including its remembered dismiss group, is composed only while
               // expandedState holds true; when it is false the group leaves composition and its
               // remembered action is dropped, to be rebuilt on the next opening.
               if ((Boolean)expandedState.getValue()) {
                  // Calendar fields 1 and 2 are YEAR and MONTH; MONTH counts from zero, so a March
                  // date gives 2, plus 1 makes 3, and that text goes through StringUtils.padZero.
                  Calendar cal = Calendar.getInstance();
                  cal.setTime(((ShippingStatisticsUiState)this.state.getValue()).selectedDate);
                  String year = String.valueOf(cal.get(1));
                  String month = StringUtils.padZero(String.valueOf(cal.get(2) + 1));
                  boolean expanded = (Boolean)expandedState.getValue();
                  composer.startReplaceGroup(39106774);
                  Object rememberedDismiss = composer.rememberedValue();
                  if (rememberedDismiss == Composer.Companion.getEmpty()) {
                     rememberedDismiss = new SetStateFlagAction(expandedState, 20);
                     composer.updateRememberedValue(rememberedDismiss);
                  }
                  Function0 onDismiss = (Function0)rememberedDismiss;
                  composer.endReplaceGroup();

                  // Unlike kinds 1 and 2, this popup passes 0 dp instead of 16 dp in the same
                  // argument position; its content receives year, month, view model and
                  // expandedState.
                  PopupKt.popup(
                     expanded, onDismiss,
                     PopupPosition.BOTTOM,
                     null, null, 0L,
                     0.0F, false, null,
                     null, false, null,
                     null, false, false, false,
                     null, null,
                     ComposableLambdaKt.rememberComposableLambda(1068255138, true,
                        new ScreenLambda(year, month, viewModel, expandedState, 13), composer, 54),
                     composer, 432, 100663296, 262136
                  );
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
      }
      // Every kind, skipped or composed, returns Unit.
      return Unit.INSTANCE;
   }
}
