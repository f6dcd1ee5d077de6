/*
 * Routes one invoke call to one of fifteen bodies chosen by starToggledOn, casting the two
 * captured values showShareDialog and imeInsets to whatever each branch needs: a view model, a
 * State, a navigator, theme colors, a callback or a string. Fourteen branches take a Composer and
 * its changed flags and emit UI, such as a toggle, text buttons, scaffolds, nav bars, a popup, a
 * floating action button, a MaterialTheme wrapper or an icon. Branch 3 instead takes a number and
 * writes two MutableState values. Each caller must pair its starToggledOn with captured values of
 * the matching types, or the first cast in that branch throws ClassCastException.
 */
package app.ui.compose

import animation.SwitchedAction
import app.company.state.AddAddressState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import com.bribelix.android.company.viewmodel.InviteQrViewModel
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import com.bribelix.android.sell.data.model.SellerBattleResponse
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel
import composehelpers.ComposerHelpers
import app.ui.screens.ContentComposables
import app.ui.screens.DeleteConfirmButtonText
import app.ui.screens.StateSetterAction
import flows.FlowStates
import inputs.InputField
import kotlinx.coroutines.CoroutineScope
import app.mailbox.ui.MailboxComposables2
import app.mailbox.ui.ScreenContentLambda
import maintheme.AppTypography
import app.ui.text.navBar
import navigation.AppNavigator
import popup.Popup
import popup.PopupPosition
import app.sell.ui.CompanyInfoInputHandler
import app.sell.ui.ListScrollEffect2
import app.sell.ui.MainMenuNavigationAction
import app.sell.ui.SalesBattleDialogContent
import app.sell.ui.SalesmanDepositContent
import app.sell.ui.SalesmanDepositLoadCoroutine
import app.sell.ui.SetStateFlagAction
import app.sell.ui.SharedComposableLambdas
import app.sell.ui.TripTeamStatsContent
import app.sell.state.CompanyRegistrationFormState
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.ui.toggle.ToggleSwitch

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Shared body for several screen lambdas; starToggledOn selects which one runs.
class ScreenLambda2(val starToggledOn: Int, val showShareDialog: Any?, val imeInsets: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * In every branch except 3, p1 is the current Composer and p2 the Int of changed flags. In
     * branch 3, p1 is a Number and p2 is ignored. Every branch returns Unit, so the result carries
     * no data.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // starToggledOn is fixed at construction, so one instance always runs the same branch. Any
        // value outside 0 to 13, negatives included, falls through to the icon branch at the end.
        when (starToggledOn) {
            0 -> {
                val `$composer` = p1 as androidx.compose.runtime.Composer
                val `$changed` = p2 as Int
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer allows skipping. For example, changed = 6 gives 6 and 3 = 2, so the
                // body skips; changed = 7 gives 3, so it runs. When skipping, skipToGroupEnd moves
                // the composer past this group's recorded content so the slot table stays aligned.
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Trace markers are emitted only while a trace is recording. Each
                    // traceEventStart is paired with the traceEventEnd at the end of the same else
                    // block, so an early return placed between them would leave a trace section
                    // open.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1137180820, `$changed`, -1, "com.bribelix.android.company.ui.AddAddressScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddAddressScreen.kt:135)")
                    }
                    // Reading value on the State during composition subscribes this body to it, so
                    // a new AddAddressState recomposes the toggle with the fresh isDefault.
                    val isDefault = ((imeInsets as State<*>).value as AddAddressState).isDefault
                    // The replace group brackets the remember slot so that its position in the
                    // slot table stays stable across recompositions.
                    `$composer`.startReplaceGroup(574627266)
                    val it = showShareDialog as AddAddressViewModel
                    // The callback is rebuilt only when the view model instance differs from the
                    // last composition, or on first composition, when rememberedValue returns the
                    // Empty sentinel. Otherwise the stored lambda is reused, so ToggleSwitch sees
                    // the same callback object each time.
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        `it$iv` = AddAddressInputCallback(it, 3)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    val insetsController = `it$iv` as (Boolean) -> Unit
                    `$composer`.endReplaceGroup()
                    // The toggle shows isDefault and reports each flip through the remembered
                    // (Boolean) -> Unit. All other arguments are passed as null, zero or false,
                    // leaving them to ToggleSwitch's own handling.
                    ToggleSwitch(null, isDefault, insetsController, 0.0f, null, 0L, false, false, null, null, null, null, null, `$composer`, 0, 0, 8185)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val `$composer` = p1 as androidx.compose.runtime.Composer
                val `$changed` = p2 as Int
                // Unit serves both as the LaunchedEffect key and as the return value. A constant
                // key means the loader starts once when this body enters composition and is not
                // restarted by later recompositions.
                val i = kotlin.Unit
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-117351622, `$changed`, -1, "com.bribelix.android.company.ui.InviteQrScreen.<anonymous> (InviteQrScreen.kt:40)")
                    }
                    val it = showShareDialog as InviteQrViewModel
                    // collectState turns the view model's uiState into Compose state, so each new
                    // emission recomposes this body and the content lambda that receives it.
                    val uiState = FlowStates.collectState(it.uiState, `$composer`)
                    if (ComposerKt.isTraceInProgress()) {
                        // A nested trace section wraps only the colors lookup. It opens with
                        // changed = 0 and closes right after consume, inside the outer section.
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)")
                    }
                    // consume reads the current LocalAppColors value and ties this body to it, so
                    // a change of the provided colors recomposes it.
                    val c = `$composer`.consume(LocalAppColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    `$composer`.startReplaceGroup(154868877)
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        // InviteQrLoader is remembered per view model instance, so the suspend
                        // block handed to LaunchedEffect is not re-created on every recomposition.
                        `it$iv` = InviteQrLoader(it, null)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    `$composer`.endReplaceGroup()
                    EffectsKt.LaunchedEffect(i, `it$iv` as suspend CoroutineScope.() -> Unit, `$composer`, 6)
                    // The Scaffold gets a top bar built from imeInsets cast to AppNavigator and a
                    // body that draws from the colors and the collected uiState. Its container
                    // color is the theme background. Both slot lambdas go through
                    // rememberComposableLambda with fixed keys, so their identity survives
                    // recomposition.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1933279998, true, NavTopBarLambda(this.imeInsets as AppNavigator, 4), `$composer`, 54), null, null, null, 0, c.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1058351625, true, InviteQrContent(c, uiState), `$composer`, 54), `$composer`, 805306416, 445)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return i
            }
            2 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2144323638, `$changed`, -1, "com.bribelix.android.company.ui.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:166)")
                    }
                    // This remember has no key check, so the BooleanStateSetter is built once, on
                    // first composition, against the MutableState<Boolean> passed in as
                    // showShareDialog. It is reused for as long as this slot lives.
                    `$composer`.startReplaceGroup(-1408211234)
                    var `it$iv` = `$composer`.rememberedValue()
                    if (`it$iv` === Composer.Companion.getEmpty()) {
                        `it$iv` = BooleanStateSetter(this.showShareDialog as MutableState<Boolean>, 29)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    `$composer`.endReplaceGroup()
                    // The text button's click runs the remembered setter. Its label lambda gets
                    // imeInsets cast to ThemeColors.
                    ButtonKt.TextButton(`it$iv` as () -> Unit, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1941230035, true, OrderItemCardLambda(2, this.imeInsets as ThemeColors), `$composer`, 54), `$composer`, 805306374, 510)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            3 -> {
                // p1 may be any Number. toInt truncates it, so 2L and 2.9 both store 2. Larger
                // Long values wrap under Kotlin's conversion rules.
                val index = (p1 as Number).toInt()
                (this.showShareDialog as MutableState<Int>).setValue(index)
                (this.imeInsets as MutableState<Boolean>).setValue(true)
                return kotlin.Unit
            }
            4 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(506692106, `$changed`, -1, "com.bribelix.android.content.ui.FavoriteScreen.<anonymous> (FavoriteScreen.kt:66)")
                    }
                    `$composer`.startReplaceGroup(1659162211)
                    val it = showShareDialog as FavoriteViewModel
                    // The click action is rebuilt when the FavoriteViewModel instance changes. It
                    // captures both that view model and the MutableState from imeInsets.
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        `it$iv` = SwitchedAction(25, this.imeInsets as MutableState<*>, it)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    `$composer`.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)")
                    }
                    val c = `$composer`.consume(LocalAppColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // Only the content color is set, to the theme's secondaryText. The zero Long
                    // arguments leave the other button colors at ButtonDefaults' values.
                    val buttonColors = ButtonDefaults.textButtonColors_ro_MJ88(0L, c.secondaryText, 0L, 0L, `$composer`, ButtonDefaults.`$stable` shl 12, 13)
                    // The button's label comes from the shared
                    // ContentComposables.textButtonContent lambda, so this branch supplies just
                    // the click action and the colors.
                    ButtonKt.TextButton(`it$iv` as () -> Unit, null, false, null, buttonColors, null, null, null, null, ContentComposables.textButtonContent, `$composer`, 805306368, 494)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            5 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1240909097, `$changed`, -1, "com.bribelix.android.content.ui.DeleteConfirmDialog.<anonymous> (MyContentScreen.kt:227)")
                    }
                    // imeInsets must be a String here. It goes only to DeleteConfirmButtonText as
                    // its label input, while showShareDialog is used directly as the click
                    // callback with no remember.
                    val noteCount = this.imeInsets as String
                    ButtonKt.TextButton(this.showShareDialog as () -> Unit, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1053123802, true, DeleteConfirmButtonText(noteCount), `$composer`, 54), `$composer`, 805306368, 510)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return kotlin.Unit
            }
            6 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1621862730, `$changed`, -1, "com.bribelix.android.mailbox.ui.MailboxScreen.<anonymous>.<anonymous> (MailboxScreen.kt:123)")
                    }
                    // showShareDialog supplies the theme colors in this branch. The button's
                    // container uses primary and its content uses onPrimary.
                    val c = this.showShareDialog as ThemeColors
                    val containerColor = c.primary
                    // The button shape is rounded with a 16 dp corner on every side.
                    val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16))
                    `$composer`.startReplaceGroup(-108985004)
                    val it = this.imeInsets as AppNavigator
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    // NavigationAction is rebuilt only when the navigator instance changes. This
                    // keeps the FAB's onClick stable across recompositions.
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        `it$iv` = NavigationAction(it, 25)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    `$composer`.endReplaceGroup()
                    // The FAB's icon content is the shared MailboxComposables2.letterItemLambda,
                    // drawn in onPrimary over primary.
                    FloatingActionButtonKt.FloatingActionButton_X_z6DiA(`it$iv` as () -> Unit, null, shape, containerColor, c.onPrimary, null, null, MailboxComposables2.letterItemLambda, `$composer`, 12582912, 98)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return kotlin.Unit
            }
            7 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1082729429, `$changed`, -1, "com.bribelix.android.main.theme.BribelixAndroidTheme.<anonymous> (Theme.kt:76)")
                    }
                    // The MaterialTheme wraps imeInsets, which must be a (Composer, Int) -> Unit
                    // content lambda. It applies showShareDialog as the ColorScheme and
                    // AppTypography as the type scale, and leaves the shapes argument null.
                    MaterialThemeKt.MaterialTheme(this.showShareDialog as ColorScheme, null, AppTypography, this.imeInsets as (Composer, Int) -> Unit, `$composer`, 384, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return kotlin.Unit
            }
            8 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2034615004, `$changed`, -1, "com.bribelix.android.sell.ui.BankCardListScreen.<anonymous>.<anonymous> (BankCardListScreen.kt:64)")
                    }
                    `$composer`.startReplaceGroup(-1991893841)
                    // The StateSetterAction is created once, with no key check, around the
                    // MutableState passed as imeInsets. Later recompositions reuse that first
                    // instance.
                    var it = `$composer`.rememberedValue()
                    if (it === Composer.Companion.getEmpty()) {
                        it = StateSetterAction(this.imeInsets as MutableState<*>, 28)
                        `$composer`.updateRememberedValue(it)
                    }
                    `$composer`.endReplaceGroup()
                    // The nav bar gets a fixed title string and the "plus" string among its
                    // arguments. showShareDialog is passed directly as one callback, and the
                    // remembered state setter as the next one.
                    navBar(null, "我的银行卡", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, "plus", null, 0L, 0.0f, false, false, false, 0L, false, 0, this.showShareDialog as () -> Unit, it as () -> Unit, null, null, null, null, `$composer`, 48, 0, 12582912, 100663296, 0, 2013265917, 3903)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            9 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-739061408, `$changed`, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompanyAndLegalPersonScreen.kt:150)")
                    }
                    // inputValue is read from the current CompanyRegistrationFormState inside
                    // composition, so each new form state recomposes the field with the latest
                    // text.
                    val extraFields = ((imeInsets as State<*>).value as CompanyRegistrationFormState).inputValue
                    `$composer`.startReplaceGroup(-20859184)
                    val it = showShareDialog as CompanyLegalPersonViewModel
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    // The text change handler is rebuilt only when the CompanyLegalPersonViewModel
                    // instance changes. Every edit is routed to that view model as a String.
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        `it$iv` = CompanyInfoInputHandler(it, 3)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    `$composer`.endReplaceGroup()
                    // The field shows extraFields and sends edits to the remembered handler.
                    // SharedComposableLambdas.composableLambda fills one of its composable slots.
                    InputField(null, extraFields, `it$iv` as (String) -> Unit, false, true, 0.0f, null, SharedComposableLambdas.composableLambda, `$composer`, 12607488, 105)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            10 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1823443240, `$changed`, -1, "com.bribelix.android.sell.ui.SalesBattleDialog.<anonymous> (SalesBattleDialog.kt:24)")
                    }
                    val it = this.imeInsets as SellerBattleResponse
                    // The popup is centered, gets 340 dp and 16 dp size arguments and a fixed
                    // title string, and calls showShareDialog to dismiss. Its body is built from
                    // the SellerBattleResponse in imeInsets.
                    Popup(true, this.showShareDialog as () -> Unit, PopupPosition.CENTER, Dp.box_impl(Dp.constructor_impl(340)), null, 0L, Dp.constructor_impl(16), true, "销售战报", null, true, null, null, false, false, false, null, null, ComposableLambdaKt.rememberComposableLambda(831401795, true, SalesBattleDialogContent(it), `$composer`, 54), `$composer`, 114822534, 100663302, 260656)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            11 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                val i = kotlin.Unit
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(974807291, `$changed`, -1, "com.bribelix.android.sell.ui.SalesmanDepositScreen.<anonymous> (SalesmanDepositScreen.kt:45)")
                    }
                    // The list state is remembered starting at item 0 with offset 0. The same
                    // object drives both the scroll effect and the content below, so both see one
                    // scroll position.
                    val `listState$iv` = LazyListStateKt.rememberLazyListState(0, 0, `$composer`, 0, 3)
                    `$composer`.startReplaceGroup(-2082722929)
                    val it = this.showShareDialog as SalesmanDepositViewModel
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        `it$iv` = SalesmanDepositLoadCoroutine(it, null)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    `$composer`.endReplaceGroup()
                    // The deposit loader starts once per entry into composition, because its key
                    // is the constant Unit.
                    EffectsKt.LaunchedEffect(i, `it$iv` as suspend CoroutineScope.() -> Unit, `$composer`, 6)
                    `$composer`.startReplaceGroup(-2082718914)
                    // This effect block is rebuilt when either the list state object or the view
                    // model instance changes, so it never holds a stale pair.
                    val `invalid$iv_2` = (`$composer`.changed(`listState$iv`)) or (`$composer`.changedInstance(it))
                    var `it$iv_2` = `$composer`.rememberedValue()
                    if (`invalid$iv_2` || `it$iv_2` === Composer.Companion.getEmpty()) {
                        `it$iv_2` = ListScrollEffect2(`listState$iv`, it, null)
                        `$composer`.updateRememberedValue(`it$iv_2`)
                    }
                    `$composer`.endReplaceGroup()
                    // This effect is keyed on the list state. A new LazyListState object cancels
                    // the running coroutine and starts the remembered block again.
                    EffectsKt.LaunchedEffect(`listState$iv`, `it$iv_2` as suspend CoroutineScope.() -> Unit, `$composer`, 0)
                    `$composer`.startReplaceGroup(-2082702811)
                    var dateFormat = `$composer`.rememberedValue()
                    if (dateFormat === Composer.Companion.getEmpty()) {
                        // The formatter is created once per slot, uses the default locale and
                        // expects four-digit year, month and day, then 24-hour hours, minutes and
                        // seconds. Both calendars below share it.
                        dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        `$composer`.updateRememberedValue(dateFormat)
                    }
                    val dateFormat_2: DateFormat = dateFormat as SimpleDateFormat
                    `$composer`.endReplaceGroup()
                    val it_2 = it.dateRange().first
                    `$composer`.startReplaceGroup(-2082699436)
                    // The start Calendar is keyed on the start string of dateRange(). When that
                    // string changes, a fresh Calendar is parsed from it; otherwise the earlier
                    // one is reused, together with any changes made to it since.
                    val `invalid$iv_3` = `$composer`.changed(it_2)
                    var `it$iv_3` = `$composer`.rememberedValue()
                    if (`invalid$iv_3` || `it$iv_3` === Composer.Companion.getEmpty()) {
                        val calendar = Calendar.getInstance()
                        `it$iv_3` = calendar
                        // When parse gives null, the elvis operator sets the calendar to the
                        // current time instead.
                        calendar.time = dateFormat_2.parse(it.dateRange().first) ?: Date()
                        `$composer`.updateRememberedValue(`it$iv_3`)
                    }
                    val calendar_2 = `it$iv_3` as Calendar
                    `$composer`.endReplaceGroup()
                    val it_4 = it.dateRange().second
                    `$composer`.startReplaceGroup(-2082692682)
                    // The end Calendar follows the same rule with the second element of
                    // dateRange(). The start and end values are therefore tracked and re-parsed
                    // independently.
                    val `invalid$iv_4` = `$composer`.changed(it_4)
                    var `it$iv_4` = `$composer`.rememberedValue()
                    if (`invalid$iv_4` || `it$iv_4` === Composer.Companion.getEmpty()) {
                        val calendar_3 = Calendar.getInstance()
                        `it$iv_4` = calendar_3
                        calendar_3.time = dateFormat_2.parse(it.dateRange().second) ?: Date()
                        `$composer`.updateRememberedValue(`it$iv_4`)
                    }
                    val calendar_4 = `it$iv_4` as Calendar
                    `$composer`.endReplaceGroup()
                    // The top bar lambda closes over the navigator cast from imeInsets and is
                    // remembered under a fixed key.
                    val localLifecycleOwner = ComposableLambdaKt.rememberComposableLambda(-986996801, true, ScreenContentLambda(this.imeInsets as AppNavigator, 12), `$composer`, 54)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)")
                    }
                    val c = `$composer`.consume(LocalAppColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The content lambda receives the list state, both calendars and the view
                    // model, so date pickers or filters inside it can use these same objects.
                    ScaffoldKt.Scaffold_TvnljyQ(null, localLifecycleOwner, null, null, null, 0, c.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1461994998, true, SalesmanDepositContent(`listState$iv`, calendar_2, calendar_4, it), `$composer`, 54), `$composer`, 805306416, 445)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return i
            }
            12 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-480310853, `$changed`, -1, "com.bribelix.android.sell.ui.TeamUserDailyReportScreen.<anonymous>.<anonymous>.<anonymous> (TeamUserDailyReportScreen.kt:173)")
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)")
                    }
                    val c = `$composer`.consume(LocalAppColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The theme's primary color is passed as the nav bar's color argument right
                    // after the "导出" string.
                    val currentTitle = c.primary
                    `$composer`.startReplaceGroup(1074358288)
                    val it = this.showShareDialog as AppNavigator
                    val `invalid$iv` = `$composer`.changedInstance(it)
                    var `it$iv` = `$composer`.rememberedValue()
                    if (`invalid$iv` || `it$iv` === Composer.Companion.getEmpty()) {
                        // The first callback is rebuilt only when the AppNavigator instance
                        // changes.
                        `it$iv` = MainMenuNavigationAction(it, 2)
                        `$composer`.updateRememberedValue(`it$iv`)
                    }
                    // The second slot is read through ComposerHelpers.rememberedValueInGroup under
                    // its own key. The flag-setting action is built only when that slot is Empty,
                    // so later recompositions reuse the first instance.
                    var `it$iv_2` = ComposerHelpers.rememberedValueInGroup(`$composer`, 1074365647)
                    if (`it$iv_2` === Composer.Companion.getEmpty()) {
                        `it$iv_2` = SetStateFlagAction(this.imeInsets as MutableState<*>, 26)
                        `$composer`.updateRememberedValue(`it$iv_2`)
                    }
                    `$composer`.endReplaceGroup()
                    // The nav bar gets a fixed title, the "导出" label and its color. It calls the
                    // navigator action and the flag setter as its two callbacks.
                    navBar(null, "分队业务员日报表", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, "导出", currentTitle, 0L, null, null, 0L, 0.0f, false, true, false, 0L, false, 0, `it$iv` as () -> Unit, `it$iv_2` as () -> Unit, null, null, null, null, `$composer`, 48, 0, 24576, 100663680, 0, 2097151997, 3901)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            13 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-645041336, `$changed`, -1, "com.bribelix.android.sell.ui.TripTeamStatsScreen.<anonymous> (TripTeamStatsScreen.kt:45)")
                    }
                    val it = showShareDialog as TripTeamStatsViewModel
                    // The collected uiState is handed to the content lambda, so each emission from
                    // the view model recomposes the stats content.
                    val uiState = FlowStates.collectState(it.uiState, `$composer`)
                    // The top bar uses the same ScreenContentLambda type as branch 11, with
                    // argument 20 instead of 12, around the navigator cast from imeInsets.
                    val localLifecycleOwner = ComposableLambdaKt.rememberComposableLambda(1595282700, true, ScreenContentLambda(this.imeInsets as AppNavigator, 20), `$composer`, 54)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)")
                    }
                    val c = `$composer`.consume(LocalAppColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The Scaffold layout matches branches 1 and 11: remembered top bar, theme
                    // background and a content lambda built from uiState and the view model.
                    ScaffoldKt.Scaffold_TvnljyQ(null, localLifecycleOwner, null, null, null, 0, c.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-431062121, true, TripTeamStatsContent(uiState, it), `$composer`, 54), `$composer`, 805306416, 445)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1882178373, `$changed`, -1, "com.bribelix.android.user.ui.LoginTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:499)")
                    }
                    // The tint comes from iconTint in the ThemeColors passed as imeInsets. The
                    // vector itself is showShareDialog.
                    val tint = (imeInsets as ThemeColors).iconTint
                    // The icon is drawn with a null content description and a default modifier.
                    IconKt.Icon_ww6aTOc(showShareDialog as ImageVector, null, null, tint, `$composer`, 48, 4)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
