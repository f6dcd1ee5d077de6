/*
 * Builds the customer menu's ready-made composable content: two DANGER-variant "NEW" badges and
 * six 20 dp menu icons. Each icon lambda passes MenuIcon a selector on ThemeColors instead of a
 * fixed color. MenuIcon applies that selector to IBestTheme.colors while composing, so the icons
 * follow the current theme.
 */
package app.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.MoneyOff
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.tag.AppButton
import app.ui.tag.BadgeVariant
import app.ui.theme.ThemeColors
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Kotlin form of ComposableLambdas2.java (AccountBalanceIconContent, PersonIconContent, ... and
 * ComposableSingleton kinds 3 and 4): the customer menu's 20 dp icons and its NEW tags.
 */
object ComposableLambdas2 {
    /**
     * contentLambdaA and contentLambdaG draw the same badge but are separate values, so either one
     * can be changed without touching the other.
     */
    val contentLambdaA: @Composable () -> Unit = { AppButton(variant = BadgeVariant.DANGER, text = "NEW") }
    /**
     * B, C and D use the theme's primary color, E and F use iconTint, and H uses onPrimary.
     */
    val contentLambdaB: @Composable () -> Unit = { MenuIcon(Icons.Default.AccountBalance) { primary } }
    val contentLambdaC: @Composable () -> Unit = { MenuIcon(Icons.Default.Person) { primary } }
    val contentLambdaD: @Composable () -> Unit = { MenuIcon(Icons.Default.Business) { primary } }
    val contentLambdaE: @Composable () -> Unit = { MenuIcon(Icons.AutoMirrored.Filled.ReceiptLong) { iconTint } }
    val contentLambdaF: @Composable () -> Unit = { MenuIcon(Icons.Default.MoneyOff) { iconTint } }
    val contentLambdaG: @Composable () -> Unit = { AppButton(variant = BadgeVariant.DANGER, text = "NEW") }
    val contentLambdaH: @Composable () -> Unit = { MenuIcon(Icons.Default.QrCodeScanner) { onPrimary } }
}

/**
 * The content description is null, so accessibility services treat the icon as decorative. The
 * tint selector runs on each composition, so a theme change recolors the icon.
 */
@Composable
internal fun MenuIcon(image: ImageVector, tint: ThemeColors.() -> androidx.compose.ui.graphics.Color) {
    Icon(image, null, Modifier.size(20.dp), tint = IBestTheme.colors.tint())
}
