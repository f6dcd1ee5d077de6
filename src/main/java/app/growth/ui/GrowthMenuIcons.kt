package app.growth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.LibraryBooks
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Equalizer
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Upgrade
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * The icons of the growth menu's cells (GrowthMenuComponentLambdas.java and its *IconLambda /
 * SchoolIconContent classes): 20 dp material icons, the first in the primary colour, the others
 * in the icon colour.
 */
object GrowthMenuComponentLambdas {
    val apprenticeIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.Filled.School, primary = true) }
    val promotionRuleIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.Filled.MilitaryTech) }
    val salesmanPromotionIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.Filled.Upgrade) }
    val myPromotionIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.AutoMirrored.Filled.TrendingUp) }
    val tripTeamStatsIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.Filled.Equalizer) }
    val miniProgramIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.AutoMirrored.Filled.LibraryBooks) }
    val promotionWarningIcon: @Composable () -> Unit = { GrowthMenuIcon(Icons.Filled.Warning) }
}

@Composable
private fun GrowthMenuIcon(image: ImageVector, primary: Boolean = false) {
    val colors = LocalAppColors.current
    Icon(image, contentDescription = null, modifier = Modifier.size(20.dp), tint = if (primary) colors.primary else colors.iconColor)
}

/**
 * The count at the end of a promotion cell (GrowthOptionLambda.java, which hands the number to
 * K0.CompanyOptionCard): nothing for none, else the number on a red pill.
 */
@Composable
fun GrowthOptionLambda(label: Int, kind: Int) {
    if (label <= 0) return
    val colors = LocalAppColors.current
    Box(modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(colors.badgeColor).padding(horizontal = 6.dp, vertical = 1.dp)) {
        Text(label.toString(), color = colors.onPrimary, fontSize = 11.sp)
    }
}
