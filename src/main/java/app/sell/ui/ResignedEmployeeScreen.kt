/*
 * Renders the resigned-employee area as a full-screen page: a title bar over a body holding an
 * alert, a wallet menu card, two notice cards and a danger-styled pill button labelled for logging
 * out. Every click handler is remembered against the objects it captures, so recomposition keeps
 * the same lambda until navigator or viewModel changes.
 */
package app.sell.ui

import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import button.ButtonVariant
import button.StyledButton
import app.ui.screens.SwitchAction
import app.ui.card.AppCard
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel

/**
 * Takes scroll state, navigation controller and view model through the constructor, so callers
 * render it by invoking the instance with no arguments.
 */
class ResignedEmployeeScreen(
    private val scrollState: ScrollState,
    private val navigator: NavController,
    private val viewModel: ResignedEmployeeViewModel
) {
    @Composable
    operator fun invoke() {
        val colors = LocalAppColors.current
        
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
        ) {
            // The outer column does not scroll, so the navBar stays pinned while only the inner
            // column moves.
            Column(
                modifier = Modifier.Companion
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                navBar(
                    title = "离职专区",
                )
                
                // Padding comes after verticalScroll, so the 16dp inset sits inside the scrolled
                // content and moves with it rather than framing the viewport.
                Column(
                    modifier = Modifier.Companion
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AlertSection()
                    
                    Spacer(modifier = Modifier.Companion.height(16.dp))
                    
                    // A new NavigationAction with the value 11 is built and run on each tap; only
                    // the wrapping lambda is remembered per navigator.
                    MenuCard(
                        title = "我的钱包",
                        description = "查看余额、提现记录和资金流水",
                        onClick = remember(navigator) { { NavigationAction(navigator, 11)() } }
                    )
                    
                    Spacer(modifier = Modifier.Companion.height(12.dp))
                    
                    ImportantNoticeCard()
                    
                    Spacer(modifier = Modifier.Companion.height(12.dp))
                    
                    // The resigned user's own notice (what stays open, how long the data is kept).
                    AppCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp), content = ResignedEmployeeNoticeCard)
                    
                    Spacer(modifier = Modifier.Companion.height(40.dp))
                    
                    // Here the remembered SwitchAction object itself is the click handler, created
                    // once per viewModel and navigator pair rather than on every tap.
                    StyledButton(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .height(50.dp),
                        variant = ButtonVariant.DANGER,
                        text = "退出登录",
                        pill = true,
                        onClick = remember(viewModel, navigator) { SwitchAction(23, viewModel, navigator) }
                    )
                    
                    // Trailing space keeps the button off the bottom edge once scrolled to the
                    // end.
                    Spacer(modifier = Modifier.Companion.height(24.dp))
                }
            }
        }
    }
}
