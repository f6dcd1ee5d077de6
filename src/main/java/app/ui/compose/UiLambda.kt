/*
 * Builds settings-style cell lists from a kind flag, a version string and a NavController. Kind 0
 * yields a single cell whose action is remembered per controller and version. Any other kind
 * yields five cells, three of which carry remembered navigation actions. The lazy-list entry point
 * wraps kind-0 content in an inset card group, so list items always show the kind-0 cell whatever
 * kind this instance holds.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.sell.ui.MainMenuNavigationAction
import app.ui.theme.LocalAppColors
import app.login.ui.SettingsComposables
import ui.components.cell.CardSection as CellGroup

class UiLambda(private val kind: Int, private val versionName: String, private val state: androidx.navigation.NavController) : ColumnContent, LazyContent {
    /** 列表项:用分组包裹 kind 为 0 的单元格内容 */
    @Composable
    override fun LazyItemScope.Content() {
        val controller = state
        CellGroup(inset = true) {
            val scope = this
            // The group's receiver is captured as scope first. Inside with, the receiver becomes
            // the new UiLambda, so the ColumnScope extension has to be called on the saved scope.
            with(UiLambda(0, versionName, controller)) { scope.Content() }
        }
    }

    @Composable
    override fun ColumnScope.Content() {
        when (kind) {
            0 -> {
                val hintColor = LocalAppColors.current.textHint
                val controller = state; val value = versionName
                // Keyed on both controller and version, so the callback object survives
                // recomposition and is rebuilt only when either value changes.
                val transferAction = remember(controller, value) { NavigationCallback(1, value, controller) }
                CellComposable(
                    title = "企微客户",
                    value = "离职前去转移客户",
                    valueColor = hintColor,
                    border = false,
                    showArrow = true,
                    onAction = transferAction
                )
            }
            else -> {
                val controller = state
                // Each action is remembered on the controller alone, so all three keep their
                // identity across recompositions until the NavController instance changes.
                val agreementAction = remember(controller) { MainMenuNavigationAction(controller, 23) }
                val agreementIcon = SettingsComposables.userCircleLambda
                CellComposable(title = "用户协议", showArrow = true, center = true, onAction = agreementAction, leadingIcon = agreementIcon)
                val privacyAction = remember(controller) { MainMenuNavigationAction(controller, 24) }
                val privacyIcon = SettingsComposables.friendsLambda
                CellComposable(title = "隐私政策", showArrow = true, center = true, onAction = privacyAction, leadingIcon = privacyIcon)
                val hotlineAction = remember(controller) { MainMenuNavigationAction(controller, 25) }
                val hotlineIcon = SettingsComposables.phoneLambda
                CellComposable(title = "客服电话", value = "4000000000", showArrow = true, center = true, onAction = hotlineAction, leadingIcon = hotlineIcon)
                val versionIcon = SettingsComposables.infoLambda
                // The version and language cells have no onAction and no arrow, so they only
                // display values; the version cell shows the constructor's versionName.
                CellComposable(title = "版本号", value = versionName, center = true, leadingIcon = versionIcon)
                val languageIcon = SettingsComposables.fontLambda
                CellComposable(title = "语言设置", value = "简体中文", center = true, leadingIcon = languageIcon)
            }
        }
    }
}
