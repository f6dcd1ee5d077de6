package app.feebalance.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.card.AppCard
import app.user.UserInfo
import com.bribelix.android.user.data.model.UserParentInfo
import com.bribelix.android.user.data.model.UserPostInfo
import com.bribelix.ibest.ui.theme.IBestTheme

// The profile screen's calls of the cards of this package, by the names and arguments it uses.

/**
 * The user card: its settings icon is the screen's edit entry, its bell the message centre (MainMenuNavigationAction's
 * kind 11); the card has no wallet entry, so onDepositClick is not drawn.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun userInfoCard(
    user: UserInfo,
    currentRoleName: String,
    showSwitch: Boolean,
    onSwitchClick: () -> Unit,
    onEditClick: () -> Unit,
    onDepositClick: () -> Unit,
    onMessageCenterClick: () -> Unit,
    cardModifier: Modifier = Modifier
) = UserInfoCard(
    userInfo = user,
    currentRoleName = currentRoleName,
    showRoleSwitchIcon = showSwitch,
    onSwitchRoleClick = onSwitchClick,
    onMessageCenterClick = onMessageCenterClick,
    onSettingsClick = onEditClick,
    modifier = cardModifier
)

@Composable
fun mentorshipCard(
    parentInfo: UserParentInfo?,
    postInfo: UserPostInfo?,
    onBindClick: () -> Unit,
    cardModifier: Modifier = Modifier
) = MentorshipCard(parent = parentInfo, post = postInfo, onBindClick = onBindClick, modifier = cardModifier)

/** The author entries of a manager: the author settings, the own content and a new post. */
@Composable
fun ForumMenuCard(
    onSettingsClick: () -> Unit,
    onMyContentClick: () -> Unit,
    onNewPostClick: () -> Unit,
    cardModifier: Modifier = Modifier
) {
    AppCard(modifier = cardModifier.fillMaxWidth()) {
        Column {
            Text(
                text = "作者设置",
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onSettingsClick).padding(vertical = 12.dp)
            )
            Text(
                text = "我的内容",
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onMyContentClick).padding(vertical = 12.dp)
            )
            Text(
                text = "发布内容",
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onNewPostClick).padding(vertical = 12.dp)
            )
        }
    }
}
