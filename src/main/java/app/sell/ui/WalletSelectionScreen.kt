package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.text.navBar
import app.ui.theme.LocalAppColors

/**
 * 钱包选择页: the wallet chooser the "wallet" menu entry opens; the options themselves are
 * WalletSelectionContent.
 */
@Composable
fun WalletSelectionScreen(navController: NavController, onNavigateUp: () -> Unit) {
    val colors = LocalAppColors.current
    Scaffold(
        topBar = { navBar(title = "钱包选择", onStartClick = onNavigateUp) }
    ) { paddingValues ->
        WalletSelectionContent(colors, navController, LocalContext.current, paddingValues)
    }
}

/** One wallet choice: a rounded card around WalletOptionCardContent's row, the whole card tappable. */
@Composable
fun WalletOptionCard(title: String, subtitle: String, icon: ImageVector, iconColor: Color, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .clickable(onClick = onClick)
    ) {
        with(WalletOptionCardContent(icon, title, iconColor, colors, subtitle)) { Content() }
    }
}

/** The support line pinned under the wallet choices; a tap opens the dialer. */
@Composable
fun ContactSupportItem(onClick: () -> Unit) {
    Text(
        text = "联系客服",
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        color = LocalAppColors.current.textSecondary,
        fontSize = 13.sp
    )
}
