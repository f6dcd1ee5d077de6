/*
 * Bundles many small callbacks into one function object, with the integer kind fixed at
 * construction choosing the branch. The branches pull ids from content items and letters, format
 * numbers to two digits, escape CSV text, tear down WebViews, shrink and shift a graphics layer,
 * set pop-up options for navigation, and set a string argument type. Each branch first casts its
 * argument to the type it expects, so a mismatched argument throws ClassCastException. Branches
 * with no result return Unit, and any kind not matched explicitly, including negative ones, falls
 * through to the argument-type branch.
 */
package app.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.compose.content.IBestUploaderFile
import app.core.escapeCsv
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.data.Letter
import com.tencent.smtt.sdk.WebView
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavArgumentBuilder

class AppLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * One call runs exactly one branch, and kind never changes after construction.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as ContentItem; p1.id }
        1 -> { p1 as String; Unit as Any }
        // Teardown order is loading stopped, child views detached, then the WebView destroyed;
        // after destroy the instance must not be used again.
        2 -> { p1 as WebView; p1.stopLoading(); p1.removeAllViews(); p1.destroy(); Unit as Any }
        3 -> { p1.toString() as Any }
        // Pads to at least two digits: 7 gives "07", 12 stays "12", 123 stays "123".
        4 -> { String.format("%02d", p1 as Int) as Any }
        5 -> { String.format("%02d", p1 as Int) as Any }
        6 -> { p1 as String; Unit as Any }
        7 -> { p1 as String; Unit as Any }
        8 -> { Unit as Any }
        9 -> { (p1 as String).escapeCsv() }
        10 -> { (p1 as String).escapeCsv() }
        11 -> { (p1 as String).escapeCsv() }
        12 -> { p1 as List<*>; Unit as Any }
        13 -> {
            p1 as GraphicsLayerScope
            p1.scaleX = 0.7f
            p1.scaleY = 0.7f
            // The offset scales with the layer size: a 200 by 100 layer scaled to 0.7 moves 20
            // right and 10 up.
            p1.translationX = p1.size.width * 0.1f
            p1.translationY = -p1.size.height * 0.1f
            Unit as Any
        }
        14 -> { p1 as IBestUploaderFile; true as Any }
        15 -> { p1 as AdminLetter; p1.id }
        16 -> { p1 as Letter; p1.id }
        // With inclusive set, the "mailbox" destination is popped along with everything above it,
        // leaving it off the back stack.
        17 -> { p1 as NavOptionsBuilder; p1.popUpTo("mailbox") { inclusive = true }; Unit as Any }
        18 -> { p1 as NavOptionsBuilder; p1.popUpTo("mailbox") { inclusive = true }; Unit as Any }
        19 -> { (p1 as PopUpToBuilder).inclusive = true; Unit as Any }
        20 -> { (p1 as PopUpToBuilder).inclusive = true; Unit as Any }
        21 -> { p1 as NavOptionsBuilder; p1.popUpTo("business_school") { inclusive = true }; Unit as Any }
        22 -> { (p1 as PopUpToBuilder).inclusive = true; Unit as Any }
        23 -> { p1 as NavOptionsBuilder; p1.popUpTo("business_school") { inclusive = true }; Unit as Any }
        24 -> { (p1 as PopUpToBuilder).inclusive = true; Unit as Any }
        25 -> { p1 as NavOptionsBuilder; p1.popUpTo("splash") { inclusive = true }; Unit as Any }
        26 -> { (p1 as PopUpToBuilder).inclusive = true; Unit as Any }
        27 -> { p1 as WebView; p1.stopLoading(); p1.removeAllViews(); p1.destroy(); Unit as Any }
        28 -> { p1 as WebView; Unit as Any }
        else -> { p1 as NavArgumentBuilder; p1.type = NavType.StringType; Unit as Any }
    }
}
