/*
 * Renders a screen as a composable body that is invoked with a Composer and a changed-flags
 * number, and lays it out as one full-size box. Inside that box, a scaffold takes a top bar built
 * from scaffoldState, a bottom bar and content built from the shared state and view model, and the
 * theme background color. When errorMessage holds text, a second box is placed after the scaffold
 * in the same outer box, so it draws on top and shows the text on a translucent rounded surface
 * near the top. The errorMessage holder is shared with the bottom bar lambda, while the content
 * receives stockState.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlin.Function2
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel

class TripRefundStockContent2(
    val scaffoldState: androidx.navigation.NavController,
    val state: State<*>,
    val viewModel: TripRefundStockViewModel,
    val errorMessage: MutableState<String?>,
    val stockState: State<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(param1: Any?, param2: Any?): Any {
        val composer = param1 as Composer
        val changed = (param2 as Number).toInt()
        // When the low two bits of changed equal 2 and the composer may skip, the body is skipped
        // and the previous output stays. For example, changed = 2 skips, while 0 or 3 recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1359797113,
                    changed,
                    -1,
                    "com.bribelix.android.company.ui.TripRefundStockScreen.<anonymous> (TripRefundStockScreen.kt:55)",
                )
            }

            // Key hash, composition locals and the materialized modifier are captured before the
            // node starts, because they are written into the node right after it is created or
            // reused.
            val container = Modifier.fillMaxSize()
            val scaffoldBox = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(container)

            val constructor = ComposeUiNode.Constructor
            // Nodes can only be emitted through a UI applier; any other applier fails through
            // invalidApplier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the layout node, and later recompositions reuse the
            // node already at this position.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val scaffoldContent =
                android.support.v4.media.e_2.h(ComposeUiNode.Companion, nodeComposer, scaffoldBox, nodeComposer, localMap)
            // This step runs only when the node is new or the stored value differs from keyHash,
            // so unchanged recompositions skip it.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                android.support.v4.media.e_2.u(keyHash, nodeComposer, keyHash, scaffoldContent)
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeUiNode.SetModifier)
            if (isTraceInProgress()) {
                traceEventStart(
                    -783270904,
                    0,
                    -1,
                    "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)",
                )
            }
            // Consuming the LocalAppColors composition local subscribes this body to theme
            // changes, and its background becomes the scaffold container color.
            val colorsLocal = LocalAppColors
            val themeLocal = composer.consume(colorsLocal)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val containerColor = themeLocal.background
            // Each slot lambda is remembered under a fixed key, so it keeps its identity across
            // recompositions while its captured values are refreshed.
            val topBar = rememberComposableLambda(
                1718221167,
                true,
                ScreenContentLambda7(scaffoldState, 17),
                composer,
                54,
            )
            // The bottom bar receives the same errorMessage holder that drives the overlay below.
            val bottomBar = rememberComposableLambda(
                338435854,
                true,
                ComposeScreenLambda(state, viewModel, errorMessage),
                composer,
                54,
            )
            val content = rememberComposableLambda(
                541903492,
                true,
                TripRefundStockContent(state, viewModel, stockState),
                composer,
                54,
            )
            // Only the top bar, bottom bar, container color and content are supplied; the
            // remaining positions get null or zero.
            Scaffold_TvnljyQ(
                null,
                topBar,
                bottomBar,
                null,
                null,
                0,
                containerColor,
                0L,
                null,
                content,
                composer,
                805306800,
                441,
            )

            // Message overlay pinned to the top of the screen while an error is set
            val error = errorMessage.value
            // The replace group brackets the optional overlay, so the composer inserts or drops it
            // as a unit when error switches between null and non-null.
            composer.startReplaceGroup(-1812484471)
            // Reading errorMessage.value during composition means that setting a message shows
            // this overlay and clearing it to null removes it.
            if (error != null) {
                val width = Modifier.fillMaxWidth()
                // The overlay spans the full width below the status bar, with 20dp side insets, a
                // 10dp top gap and no bottom padding.
                val statusPadding = width.statusBarsPadding()
                val insets = statusPadding.padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                )
                // This inner box centers its child horizontally at the top.
                val iBox = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                val errorKeyHash = composer.compoundKeyHash
                val errorLocalMap = composer.currentCompositionLocalMap
                val errorMaterialized = composer.materializeModifier(insets)

                val errorConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(errorConstructor)
                } else {
                    composer.useNode()
                }
                val errorComposer = Updater.constructor_impl(composer)
                val errorBox =
                    android.support.v4.media.e_2.h(ComposeUiNode.Companion, errorComposer, iBox, errorComposer, errorLocalMap)
                // Same guard as for the outer node: the step runs only on insert or when the
                // stored hash differs.
                if (errorComposer.inserting || errorComposer.rememberedValue() != errorKeyHash) {
                    android.support.v4.media.e_2.u(errorKeyHash, errorComposer, errorKeyHash, errorBox)
                }
                Updater.set_impl_2(errorComposer, errorMaterialized, ComposeUiNode.SetModifier)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)",
                    )
                }
                // The colors are read again here so the overlay surface follows the same theme as
                // the scaffold.
                val errorThemeLocal = composer.consume(colorsLocal)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The surface is drawn at 80% opacity, so the scaffold stays faintly visible
                // behind the message.
                val surfaceColor = errorThemeLocal.surface.copy(alpha = 0.8f)
                // The surface has 8dp rounded corners, and its text comes from TextComposable
                // capturing the current error string.
                Surface_T9BRK9s(
                    null,
                    RoundedCornerShape(8.dp),
                    surfaceColor,
                    0L,
                    4.dp,
                    0.0f,
                    null,
                    rememberComposableLambda(
                        -810234478,
                        true,
                        TextComposable(error),
                        composer,
                        54,
                    ),
                    composer,
                    12607488,
                    105,
                )
                // Closes the overlay box node, pairing with its startReusableNode inside the
                // replace group.
                composer.endNode()
            }
            // The group must close before the outer node, reversing the order in which they were
            // opened.
            composer.endReplaceGroup()
            composer.endNode()

            // This traceEventEnd pairs with the traceEventStart at the top of the body.
            if (android.support.v4.media.e_2.B(composer)) {
                traceEventEnd()
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit
    }
}
