package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.base.ColumnContent

/**
 * Stateless column item that adds a fixed 20dp vertical gap, shared as a single instance.
 */
object PricingTemplateSpacerItem : ColumnContent {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any {
        val composer = param2 as Composer
        val changed = (param3 as Number).toInt()
        // When changed masked with 0x11 equals 16 and the composer allows skipping, the spacer
        // emitted earlier is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -749181309,
                    changed,
                    -1,
                    "com.bribelix.android.company.ui.ComposableSingletons\$PricingTemplateScreenKt.lambda-1.<anonymous> (PricingTemplateScreen.kt:197)",
                )
            }
            Spacer(Modifier.height(20.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
