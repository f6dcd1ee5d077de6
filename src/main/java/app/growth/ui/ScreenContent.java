/*
 * Holds three unrelated Compose bodies in one Function2 and picks one by type, which each
 * constructor fixes: 0 for the ApprenticeListViewModel screen, 1 for the letter submission screen
 * and 2 for the bank picker. The nine generic fields are reused with different meanings per
 * constructor, and invoke casts them back to what its branch expects. Every branch follows the
 * same pattern: honor the skip check, build remembered callbacks keyed on the objects they
 * capture, then hand state objects and callbacks to Scaffold, popup, dialog or picker composables
 * that read and write the shared MutableState values.
 */
package app.growth.ui;

import widgets.ConfirmLambdas;
import widgets.NavLambdas;

import toggles.StateLambdas;
import toggles.ViewModelLambdas;

import mailbox.LetterFormContent;
import mailbox.TopBarLambdas;

import sell.PickerLambdas;
import sell.SelectionLambda;

import android.content.Context;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.colorspace.StringConcat;
import androidx.compose.ui.unit.Dp;

import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel;
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel;
import com.bribelix.android.sell.data.model.SalesmanItem;
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel;
import com.bribelix.android.user.data.model.ApprenticeItem;

import java.util.List;

import animation.IBestPickerKt;

import app.ui.dialog.DialogComponentsKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import kotlin.Unit;

import popup.PopupKt;
import popup.PopupPosition;

import androidx.navigation.NavController;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContent implements Function2 {
   /**
    * 0 and 1 select their own cases; any other value, including the 2 set by the third
    * constructor, runs the default branch.
    */
   public final int type;
   /**
    * Field meaning depends on type: propertyB, for example, is a NavController for types 0 and 1
    * but a MerchantAccountViewModel for type 2, so a cast in the wrong branch fails at run time.
    */
   public final Object propertyA;
   public final Object propertyB;
   public final Object propertyC;
   public final Object propertyD;
   public final Object propertyE;
   public final State propertyF;
   public final Object propertyG;
   public final MutableState propertyH;
   public final Object propertyI;

   public ScreenContent(ApprenticeListViewModel viewModel, NavController navController, State listState, MutableState selectedApprentice, MutableState sheetVisible, MutableState extraState, State salesmen, MutableState selectedSalesman, MutableState confirmVisible) {
      this.type = 0;
      this.propertyA = viewModel;
      this.propertyB = navController;
      this.propertyF = listState;
      this.propertyH = selectedApprentice;
      this.propertyC = sheetVisible;
      this.propertyD = extraState;
      this.propertyE = salesmen;
      this.propertyG = selectedSalesman;
      this.propertyI = confirmVisible;
   }

   public ScreenContent(ThemeColors colors, NavController navController, Function0 firstAction, Function0 secondAction, SubmitLetterViewModel viewModel, Context context, State uiState, List items, MutableState inputState) {
     this.type = 1;
     this.propertyA = colors;
     this.propertyB = navController;
     this.propertyE = firstAction;
     this.propertyC = secondAction;
     this.propertyD = viewModel;
     this.propertyG = context;
     this.propertyF = uiState;
     this.propertyI = items;
     this.propertyH = inputState;
   }

   public ScreenContent(List banks, State uiState, MerchantAccountViewModel viewModel, MutableState state, MutableState state1, MutableIntState intState, MutableState pickerVisible, MutableState state2, MutableState state3) {
     this.type = 2;
     this.propertyA = banks;
     this.propertyF = uiState;
     this.propertyB = viewModel;
     this.propertyH = state;
     this.propertyC = state1;
     this.propertyE = intState;
     this.propertyD = pickerVisible;
     this.propertyG = state2;
     this.propertyI = state3;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.type) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)flagsArg).intValue();
            // Low two bits equal to 2 with a skipping composer mean the body may be skipped; any
            // other pattern runs it.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1488439199, changed, -1, "com.bribelix.android.growth.ui.ApprenticeListScreen.<anonymous> (ApprenticeListScreen.kt:80)");
               }

               NavController navController = (NavController)this.propertyB;
               // Remembered under a fixed integer key, so the top bar lambda instance survives
               // recompositions.
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(316776539, true, new NavLambdas(navController, 24), composer, 54);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
               }

               // Colors come from the LocalAppColors composition local here, unlike type 1, which
               // uses the colors passed to its constructor.
               ThemeColors colors = (ThemeColors)composer.consume(LocalAppColors.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               long containerColor = colors.background;
               ApprenticeListViewModel viewModel = (ApprenticeListViewModel)this.propertyA;
               MutableState sheetVisible = (MutableState)this.propertyC;
               // The scaffold body gets the view model, list state, chosen apprentice, sheet flag
               // and extra state.
               ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(-252735312, true, new ApprenticeListContent(viewModel, this.propertyF, this.propertyH, sheetVisible, (MutableState)this.propertyD), composer, 54), composer, 805306416, 445);
               // Reading the flag during composition ties this body to sheetVisible, so toggling
               // it reruns the branch and shows or hides the popup.
               boolean showSheet = ((Boolean)sheetVisible.getValue()).booleanValue();
               composer.startReplaceGroup(1677746497);
               // The dismiss callback is rebuilt only when the view model instance changes, or on
               // first composition, when the slot holds the empty marker.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object rememberedDismiss = composer.rememberedValue();
               if (viewModelChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                  rememberedDismiss = new ViewModelLambdas(5, viewModel, sheetVisible);
                  composer.updateRememberedValue(rememberedDismiss);
               }

               Function0 onDismissSheet = (Function0)rememberedDismiss;
               composer.endReplaceGroup();
               PopupPosition position = PopupPosition.BOTTOM;
               float offset = Dp.constructor_impl(16);
               MutableState selectedSalesman = (MutableState)this.propertyG;
               MutableState confirmVisible = (MutableState)this.propertyI;
               ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-129315884, true, new TransferSheetContent((State)this.propertyE, selectedSalesman, confirmVisible), composer, 54);
               // The sheet anchors at the bottom with a 16 dp offset; its content gets the
               // salesman list, the chosen salesman and the confirm flag.
               PopupKt.popup(showSheet, onDismissSheet, position, null, null, 0L, offset, false, null, null, false, null, null, false, false, false, null, null, sheetContent, composer, 1573248, 100663296, 262072);
               // All three must hold: for example, a set confirm flag with no salesman chosen
               // keeps the dialog hidden.
               boolean showConfirm = ((Boolean)confirmVisible.getValue()).booleanValue()
                       && (ApprenticeItem)this.propertyH.getValue() != null
                       && (SalesmanItem)selectedSalesman.getValue() != null;

               composer.startReplaceGroup(1677877451);
               // No key: this callback is created on first composition and reused afterwards.
               Object rememberedDialogDismiss = composer.rememberedValue();
               if (rememberedDialogDismiss == Composer.Companion.getEmpty()) {
                  rememberedDialogDismiss = new StateLambdas(confirmVisible, 5);
                  composer.updateRememberedValue(rememberedDialogDismiss);
               }

               Function0 onDismissDialog = (Function0)rememberedDialogDismiss;
               composer.endReplaceGroup();
               ApprenticeItem apprentice = (ApprenticeItem)this.propertyH.getValue();
               String apprenticeName;
               if (apprentice != null) {
                  apprenticeName = apprentice.getNickName();
               } else {
                  apprenticeName = null;
               }

               SalesmanItem salesman = (SalesmanItem)selectedSalesman.getValue();
               String salesmanName = null;
               if (salesman != null) {
                  salesmanName = salesman.getNickName();
               }

               // Built on every pass; a null name only occurs while one selection is missing, and
               // in that case the showConfirm passed to the dialog is false.
               String message = StringConcat.concat("是否将徒弟", apprenticeName, "转给新的师傅", salesmanName, "？");
               composer.startReplaceGroup(1677884701);
               // Confirm is keyed on the view model only, yet it also captures the apprentice
               // state, the chosen salesman and both visibility flags.
               boolean viewModelChanged1 = composer.changedInstance(viewModel);
               Object rememberedConfirm = composer.rememberedValue();
               if (viewModelChanged1 || rememberedConfirm == Composer.Companion.getEmpty()) {
                  rememberedConfirm = new ConfirmLambdas(viewModel, this.propertyH, selectedSalesman, confirmVisible, sheetVisible, 1);
                  composer.updateRememberedValue(rememberedConfirm);
               }

               Function0 onConfirm = (Function0)rememberedConfirm;
               // Cancel is remembered without a key, so it is created once on first composition.
               Object rememberedCancel = ComposeHelpers.replaceGroupRemembered(composer, 1677895915);
               if (rememberedCancel == Composer.Companion.getEmpty()) {
                  rememberedCancel = new StateLambdas(confirmVisible, 6);
                  composer.updateRememberedValue(rememberedCancel);
               }

               Function0 onCancel = (Function0)rememberedCancel;
               composer.endReplaceGroup();
               // Shows the dialog with a fixed title and the built message, wired to the confirm
               // and cancel callbacks.
               DialogComponentsKt.iBestDialog(showConfirm, onDismissDialog, "提示", message, 0.0F, 0.0F, 0L, null, 0L, 0.0F, 0.0F, 0L, 0, null, 0L, 0L, 0.0F, 0.0F, 0.0F, 0, null, null, null, false, true, 0L, 0.0F, null, null, null, null, null, false, false, onConfirm, onCancel, false, false, false, null, null, null, null, null, composer, 432, 0, 24576, 196608, 0, 2130706416, 8167);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            break;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)flagsArg).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1902573533, changed, -1, "com.bribelix.android.mailbox.ui.SubmitLetterScreen.<anonymous> (SubmitLetterScreen.kt:120)");
               }

               NavController navController = (NavController)this.propertyB;
               ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-152069727, true, new TopBarLambdas(navController, 1), composer, 54);
               // Colors are the instance captured at construction, not read from the composition
               // local, so a theme change reaches this body only through a new ScreenContent.
               ThemeColors colors = (ThemeColors)this.propertyA;
               long containerColor = colors.background;
               // The form content receives both actions, the colors, view model, context, UI
               // state, item list and input state.
               ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(2116552748, true, new LetterFormContent((Function0)this.propertyE, (Function0)this.propertyC, colors, (SubmitLetterViewModel)this.propertyD, (Context)this.propertyG, this.propertyF, (List)this.propertyI, this.propertyH), composer, 54), composer, 805306416, 445);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)flagsArg).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1509332164, changed, -1, "com.bribelix.android.sell.ui.MerchantAccountScreen.<anonymous>.<anonymous> (MerchantAccountScreen.kt:544)");
               }

               composer.startReplaceGroup(-1192166481);
               // Rebuilt when the UI state object fails an equality check against the last run or
               // the view model is a different instance; the non-short-circuit OR records both
               // checks on every run.
               boolean invalid = composer.changed(this.propertyF) | composer.changedInstance((MerchantAccountViewModel)this.propertyB);
               Object rememberedSelection = composer.rememberedValue();
               if (invalid || rememberedSelection == Composer.Companion.getEmpty()) {
                  // The selection callback captures the view model and all seven state holders,
                  // including the picker flag.
                  rememberedSelection = new SelectionLambda((MerchantAccountViewModel)this.propertyB, this.propertyH, (MutableState)this.propertyC, this.propertyF, (MutableIntState)this.propertyE, (MutableState)this.propertyD, (MutableState)this.propertyG, (MutableState)this.propertyI);
                  composer.updateRememberedValue(rememberedSelection);
               }

               Function1 onSelected = (Function1)rememberedSelection;
               // Dismiss has no key and is created once; it captures only the picker flag.
               Object rememberedDismiss = ComposeHelpers.replaceGroupRemembered(composer, -1192146582);
               if (rememberedDismiss == Composer.Companion.getEmpty()) {
                  rememberedDismiss = new PickerLambdas((MutableState)this.propertyD, 25);
                  composer.updateRememberedValue(rememberedDismiss);
               }

               Function0 onDismiss = (Function0)rememberedDismiss;
               composer.endReplaceGroup();
               // The picker lists the banks under a fixed title; onSelected is a one-argument
               // callback and onDismiss a no-argument one.
               IBestPickerKt.IBestPicker(null, (List)this.propertyA, "请选择银行", 0.0F, 0, null, null, false, null, null, 0.0F, 0.0F, 0L, 0L, null, 0L, 0L, null, 0.0F, null, onSelected, onDismiss, null, composer, 384, 0, 48, 5242873);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
