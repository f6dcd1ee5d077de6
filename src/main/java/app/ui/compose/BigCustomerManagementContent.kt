/*
 * Supplies the body of the customer management screen as a composable function object. It collects
 * the view model's UI state, keeps a remembered search query, and starts a one-time effect built
 * from the view model. It lays out a full-size themed column with a nav bar, a search field and a
 * weighted box. The box's content is chosen from the state: a loading indicator, an error view
 * with two actions, an empty placeholder, or the customer list. Callbacks passed down are
 * remembered, most of them keyed on the view model instance, so they are rebuilt only when that
 * instance changes.
 */
package app.ui.compose

import android.support.v4.media.e_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.common.SelectorAction
import app.company.state.BigCustomerManagementUiState
import app.state.StateCollector
import app.ui.compose2.IBestSearch
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
import app.ui.empty.EmptyPlaceholder
import K0.ErrorRetryView
import app.ui.text.navBar

/**
 * Holds the view model and the two callbacks that the body hands on: onBack goes to the nav bar
 * and onItemClick to the customer list. invoke takes a Composer and change flags, so an instance
 * serves as composable content.
 */
class BigCustomerManagementContent(
    val viewModel: BigCustomerManagementViewModel,
    val onBack: Function0<*>,
    val onItemClick: Function1<*, *>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = (p2 as Number).toInt()
        // When the low two change bits equal 2 and the composer allows skipping, the whole group
        // is skipped and the UI from the previous composition stays.
        if (i and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2090634349, i, -1,
                    "com.bribelix.android.company.ui.BigCustomerManagementScreen.<anonymous> (BigCustomerManagementScreen.kt:42)"
                )
            }
            val stateFlow = viewModel.stateFlow
            // Every branch below reads state.value again, so each read sees the latest collected
            // UiState, and a new emission recomposes this content.
            val state = StateCollector.collect(stateFlow, composer)
            composer.startReplaceGroup(449928803)
            // The search text lives in a remembered MutableState with no key. It starts as an
            // empty string on first composition and survives recomposition, and it is only lost
            // when this content leaves composition.
            var searchQueryValue = composer.rememberedValue()
            if (searchQueryValue == Composer.Empty) {
                searchQueryValue = mutableStateOf("")
                composer.updateRememberedValue(searchQueryValue)
            }
            val searchQuery = searchQueryValue as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(449930805)
            // changedInstance ties the remembered effect block to the current viewModel: a
            // different instance rebuilds it, and the same instance reuses the stored block.
            val colum = composer.changedInstance(viewModel)
            var cubeKind = composer.rememberedValue()
            if (colum || cubeKind == Composer.Empty) {
                cubeKind = BigCustomerManagementScreen(viewModel, null)
                composer.updateRememberedValue(cubeKind)
            }
            val pack = cubeKind as Function2<*, *, *>
            composer.endReplaceGroup()
            // The effect is keyed only on Unit, so it starts once when this content enters
            // composition. A block rebuilt for a new viewModel does not restart it, because
            // LaunchedEffect restarts only when its keys change.
            EffectsKt.LaunchedEffect(Unit, pack, composer, 6)
            val byToday = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -783270904, 0, -1,
                    "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)"
                )
            }
            // The background colour comes from the theme colours provided through LocalAppColors,
            // and the trace calls around this read only bracket the lookup.
            val prev = composer.consume(LocalAppColors) as ThemeColors
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            val result = BackgroundKt.`background-bw27NRU$default`(byToday, prev.background, null, 2, null)
            val votes = Arrangement.Top
            val split = Alignment.Start
            // The outer column stacks its children from the top, start-aligned: nav bar, search
            // field, then a box that takes the rest of the height.
            val maker = ColumnKt.columnMeasurePolicy(votes, split, composer, 0)
            val peer = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val button = composer.currentCompositionLocalMap
            val couple = ComposedModifierKt.materializeModifier(composer, result)
            val delayForUi = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // On first composition (inserting) a new layout node is created; otherwise the node
            // already at this slot is reused. Either way, the measure policy, composition locals
            // and modifier are then applied to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(delayForUi)
            } else {
                composer.useNode()
            }
            val column = Updater.constructor_impl(composer)
            val number = e_2.h(ComposeUiNode.Companion, column, maker, column, button)
            if (column.inserting || column.rememberedValue() != peer) {
                e_2.u(peer, column, peer, number)
            }
            Updater.set_impl_2(column, couple, ComposeUiNode.SetModifier)
            val box = ColumnScopeInstance.INSTANCE

            // The nav bar gets a fixed title and onBack as its back callback; the remaining
            // arguments are passed as nulls, zeros and false.
            navBar(
                null, "大客户管理", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null,
                null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L,
                0.0f, false, false, false, 0L, false, 0, onBack, null, null, null, null, null, composer, 48, 0, 0,
                0, 0, 2147483645, 4031
            )
            val json = searchQuery.value as String
            composer.startReplaceGroup(-896485385)
            // StateSetter captures only searchQuery, which is itself remembered for the life of
            // this content. It therefore needs no key and is built once.
            var stamp = composer.rememberedValue()
            if (stamp == Composer.Empty) {
                stamp = StateSetter(searchQuery, 0)
                composer.updateRememberedValue(stamp)
            }
            val fishStack = stamp as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-896481459)
            val blueAngle = composer.changedInstance(viewModel)
            var text = composer.rememberedValue()
            if (blueAngle || text == Composer.Empty) {
                // The search action is built from viewModel and searchQuery and rebuilt only when
                // the viewModel instance changes. It reaches the search field as a no-argument
                // callback, separate from the one-argument text setter.
                text = SelectorAction(4, viewModel, searchQuery)
                composer.updateRememberedValue(text)
            }
            val layers = text as Function0<*>
            composer.endReplaceGroup()
            // The search field shows the current query with a fixed label and hint. Text it
            // reports goes through the setter into searchQuery, which recomposes this content with
            // the new value.
            IBestSearch.SearchField(
                null, json, fishStack, "单位名称", null, null, 0L,
                "请输入单位名称", null, 0.0f, 0L, 0L, false, 0.0f, null, null, false,
                null, null, false, false, null, false, false, 0, null, null, null, null, null, layers, null, null,
                null, null, null, composer, 12586368, 0, 0, 0, 1073741681, 31
            )
            val movieStatus = Modifier.Companion
            // weight(1f) gives the box all the height left in the column after the nav bar and
            // search field, so the state views below fill only that area.
            val row = with(box) { movieStatus.weight(1.0f) }
            val content = Alignment.TopStart
            val rating = BoxKt.maybeCachedBoxMeasurePolicy(content, false)
            val scoreValue = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val movieScore = composer.currentCompositionLocalMap
            val catcher = ComposedModifierKt.materializeModifier(composer, row)
            val maxRating = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(maxRating)
            } else {
                composer.useNode()
            }
            val inspector = Updater.constructor_impl(composer)
            val external = e_2.h(ComposeUiNode.Companion, inspector, rating, inspector, movieScore)
            if (inspector.inserting || inspector.rememberedValue() != scoreValue) {
                e_2.u(scoreValue, inspector, scoreValue, external)
            }
            Updater.set_impl_2(inspector, catcher, ComposeUiNode.SetModifier)
            val valueChange = BoxScopeInstance.INSTANCE
            // Branch order decides what shows, and the loading and error views only appear while
            // the list is empty. For example, isLoading true, an error set and no customers shows
            // the spinner. Once customers are loaded, the list shows even while loading or after
            // an error.
            if ((state.value as BigCustomerManagementUiState).isLoading && (state.value as BigCustomerManagementUiState).customers.isEmpty()) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // branches replaces the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(106704702)
                val match = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
                val rating2 = Alignment.Center
                val scoreValue2 = BoxKt.maybeCachedBoxMeasurePolicy(rating2, false)
                val movieScore2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val matcher = composer.currentCompositionLocalMap
                val matchValue = ComposedModifierKt.materializeModifier(composer, match)
                val winner = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(winner)
                } else {
                    composer.useNode()
                }
                val scoreDesc = Updater.constructor_impl(composer)
                val number3 = e_2.h(ComposeUiNode.Companion, scoreDesc, scoreValue2, scoreDesc, matcher)
                if (scoreDesc.inserting || scoreDesc.rememberedValue() != movieScore2) {
                    e_2.u(movieScore2, scoreDesc, movieScore2, number3)
                }
                Updater.set_impl_2(scoreDesc, matchValue, ComposeUiNode.SetModifier)
                LoadingIndicator.Indicator(
                    null, 0.0f, 0L, 0.0f, null, 0L, 0L, false, 0.0f, 0L, null, composer, 0, 0, 2047
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else if ((state.value as BigCustomerManagementUiState).error != null && (state.value as BigCustomerManagementUiState).customers.isEmpty()) {
                composer.startReplaceGroup(106979114)
                // The message falls back to a fixed string if error reads as null here.
                val inspectorMode = (state.value as BigCustomerManagementUiState).error ?: "未知错误"
                composer.startReplaceGroup(973288255)
                var previewMode: Boolean = composer.changedInstance(viewModel)
                var editMode = composer.rememberedValue()
                if (previewMode || editMode == Composer.Empty) {
                    // Actions 0 and 1 become the two callbacks of the error view, and each is
                    // remembered per viewModel instance like the other actions.
                    editMode = BigCustomerManagementAction(viewModel, 0)
                    composer.updateRememberedValue(editMode)
                }
                val onViewAll = editMode as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(973290524)
                previewMode = composer.changedInstance(viewModel)
                var setDensity = composer.rememberedValue()
                if (previewMode || setDensity == Composer.Empty) {
                    setDensity = BigCustomerManagementAction(viewModel, 1)
                    composer.updateRememberedValue(setDensity)
                }
                val viewMore = setDensity as Function0<*>
                composer.endReplaceGroup()
                ErrorRetryView.ErrorRetry(inspectorMode, onViewAll, viewMore, null, composer, 0, 8)
                composer.endReplaceGroup()
            } else if ((state.value as BigCustomerManagementUiState).customers.isEmpty()) {
                composer.startReplaceGroup(107376906)
                // When there is no loading view, no error view and no customers, a full-size
                // placeholder with a fixed text fills the box.
                EmptyPlaceholder.Placeholder(
                    SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                    "暂无数据",
                    0L, 0L, 0.0f, ClickHandler2.content,
                    null, composer, 196662, 92
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(107932271)
                val limited = (state.value as BigCustomerManagementUiState).customers
                composer.startReplaceGroup(973319235)
                val launcher = composer.changedInstance(viewModel)
                var dispatcher = composer.rememberedValue()
                if (launcher || dispatcher == Composer.Empty) {
                    dispatcher = BigCustomerManagementAction(viewModel, 2)
                    composer.updateRememberedValue(dispatcher)
                }
                val previous = dispatcher as Function0<*>
                composer.endReplaceGroup()
                val isLiked = (state.value as BigCustomerManagementUiState).hasMore
                val isLikedLoading = (state.value as BigCustomerManagementUiState).isLoading
                // CustomerList receives the items, the click callback, the index-2 action, and the
                // hasMore and isLoading flags read from the current state.
                CustomerList(limited, onItemClick, previous, isLiked, isLikedLoading, composer, 0)
                composer.endReplaceGroup()
            }
            if (androidx.compose.foundation.lazy.a_2.z(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
        return Unit
    }
}
