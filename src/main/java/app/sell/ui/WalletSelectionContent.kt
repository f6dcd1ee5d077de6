/*
 * Lays out a wallet picker screen: a prompt and two option cards stacked from the top, plus a
 * support contact entry pinned to the bottom center of the same box. Each card navigates by a
 * fixed route string, and the support entry opens the phone dialer. The caller supplies the theme
 * colors, the NavController, a Context that can start activities, and the scaffold padding.
 */
package app.sell.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.sell.ui.WalletOptionCard
import app.sell.ui.ContactSupportItem

/**
 * 钱包选择内容
 */
@Composable
fun WalletSelectionContent(
    colors: app.ui.theme.ThemeColors,
    navController: NavController,
    context: android.content.Context,
    paddingValues: PaddingValues
) {
    // Padding is applied before background, so the background color fills only the area inside the
    // scaffold insets. TopStart alignment affects only children that have no align of their own.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "请选择要查看的钱包类型",
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Route strings here must match destinations registered in the NavController's graph,
            // or navigate throws when the card is tapped.
            WalletOptionCard(
                title = "事业家钱包",
                subtitle = "查看余额和交易记录",
                icon = Icons.Default.AccountBalanceWallet,
                iconColor = colors.primary,
                onClick = { navController.navigate("wallet_detail") }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Same card layout as the one above, told apart by its text, its accent icon color and
            // its route.
            WalletOptionCard(
                title = "家清网钱包",
                subtitle = "家清网分销收益",
                icon = Icons.Default.AccountBalanceWallet,
                iconColor = colors.accent,
                onClick = { navController.navigate("home_cleaning_wallet") }
            )
        }
        // Aligned to the bottom center of the outer Box, independently of the Column, so it stays
        // 32dp above the bottom edge however many cards sit above it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp)
        ) {
            // ACTION_DIAL only pre-fills the dialer and needs no call permission. The number goes
            // through Uri.encode before it is prefixed with the tel: scheme.
            ContactSupportItem(
                onClick = {
                    val supportPhone = "555-0100"
                    context.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_DIAL,
                            Uri.parse("tel:" + Uri.encode(supportPhone))
                        )
                    )
                }
            )
        }
    }
}
