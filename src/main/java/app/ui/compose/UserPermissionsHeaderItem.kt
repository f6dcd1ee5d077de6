/*
 * Renders one lazy-list item: a padded card section with a fixed title, whose body is
 * PermissionMenuContent built from the permissions state and the view model held by this instance.
 * invoke receives the item scope, the Composer and the change flags. It skips when allowed and
 * otherwise emits the section between optional trace markers.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.card.AppCard
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

class UserPermissionsHeaderItem(
    val permissionsState: State<*>,
    val viewModel: UserPermissionsViewModel
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()

        // Only when the masked flag bits equal 0x10 and the composer can skip is the section left
        // as it was; any other value composes it again.
        if (i and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    265179246,
                    i,
                    -1,
                    "com.bribelix.android.company.ui.UserPermissionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserPermissionsScreen.kt:305)"
                )
            }
            // Sets 12dp of padding for the card's content, separate from the 16dp and 8dp outer
            // padding on the section's modifier.
            val cardPaddingValues = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(12f))
            // The body is a remembered composable lambda, so the card gets a stable lambda across
            // recompositions. The menu reads permissionsState itself when it is drawn.
            Card.Section(
                PaddingKt.padding_VpY3zN4(
                    Modifier.Companion,
                    Dp.constructor_impl(16f),
                    Dp.constructor_impl(8f)
                ),
                "功能授权",
                0L,
                0L,
                null,
                false,
                0.0f,
                cardPaddingValues,
                0L,
                null,
                Dp.constructor_impl(0f),
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    599289122,
                    true,
                    PermissionMenuContent(permissionsState, viewModel),
                    composer,
                    54
                ),
                composer,
                12582966,
                6,
                6,
                1047420
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }

        return Unit
    }
}
