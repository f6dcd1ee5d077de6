/*
 * Renders a header card for a possibly missing user. UserInfoCard is the entry point and picks one
 * of two views: UserInfoView when a UserInfo is present, or EmptyDataView when it is null. All
 * taps are passed back up through callback parameters, so the card holds no state of its own and
 * only reflects the values it is given on each recomposition. The caller's modifier goes only to
 * whichever root view is chosen, and inner elements start from a fresh Modifier.
 */
package app.feebalance.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.empty.EmptyPlaceholder
import com.bribelix.ibest.ui.theme.IBestTheme
import app.user.UserInfo

/**
 * The role name is passed separately from userInfo, so the tag text and the switch affordance are
 * controlled by the caller rather than read from the user object. showRoleSwitchIcon defaults to
 * false, which hides the arrow and makes the role tag unclickable.
 */
@Composable
fun UserInfoCard(
    userInfo: UserInfo?,
    currentRoleName: String,
    showRoleSwitchIcon: Boolean = false,
    onSwitchRoleClick: () -> Unit,
    onMessageCenterClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null user gets the placeholder instead of the profile row, and none of the three click
    // callbacks are wired up in that branch.
    if (userInfo == null) {
        EmptyDataView(modifier = modifier)
    } else {
        UserInfoView(
            userInfo = userInfo,
            currentRoleName = currentRoleName,
            showRoleSwitchIcon = showRoleSwitchIcon,
            onSwitchRoleClick = onSwitchRoleClick,
            onMessageCenterClick = onMessageCenterClick,
            onSettingsClick = onSettingsClick,
            modifier = modifier
        )
    }
}

@Composable
fun UserInfoView(
    userInfo: UserInfo,
    currentRoleName: String,
    showRoleSwitchIcon: Boolean,
    onSwitchRoleClick: () -> Unit,
    onMessageCenterClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The layout is avatar, text column, then action icons in one row. Because the middle column
    // is weighted, the icons are pushed to the trailing edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The border uses the same colour as the fill, so it pads the avatar inside the 64dp
        // circle rather than drawing a visible ring.
        Surface(
            modifier = Modifier.size(64.dp),
            shape = CircleShape,
            color = IBestTheme.colors.surface,
            border = BorderStroke(2.dp, IBestTheme.colors.surface)
        ) {
            UserInfoAvatar(user = userInfo)
        }

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) lets this column take all width left after the avatar, spacer and icons. That
        // bound is what allows the nickname's ellipsis to trigger instead of the text pushing the
        // icons off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // ifEmpty only covers an empty string, so a nickname of spaces is shown as is
                // rather than replaced by the fallback label. Long names are cut to one line with
                // an ellipsis.
                Text(
                    text = userInfo.nickName.ifEmpty { "未设置昵称" },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The same flag both enables the click and shows the arrow. With
                // showRoleSwitchIcon false, the tag is plain display and taps do nothing.
                Row(
                    modifier = Modifier.clickable(
                        onClick = onSwitchRoleClick,
                        enabled = showRoleSwitchIcon
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Surface(
                        color = IBestTheme.colors.primary,
                        shape = RoundedCornerShape(2.dp)
                    ) {
                        NicknameTag(nickname = currentRoleName)
                    }
                    // The arrow is drawn after the tag inside the clickable row, so tapping either
                    // one triggers onSwitchRoleClick.
                    if (showRoleSwitchIcon) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = "切换角色",
                            tint = IBestTheme.colors.textSecondary,
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(16.dp)
                        )
                    }
                }
            }
            // The id is interpolated straight into the label. For example, userId 1024 renders as
            // "ID: 1024".
            Text(
                text = "ID: ${userInfo.userId}",
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 12.sp
                )
            )
        }

        // The two buttons are fixed at 20dp with a 12dp gap. They forward taps directly to
        // onMessageCenterClick and onSettingsClick.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(
                onClick = onMessageCenterClick,
                modifier = Modifier.size(20.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Notifications,
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            IconButton(
                onClick = onSettingsClick,
                modifier = Modifier.size(20.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Shown by UserInfoCard when userInfo is null. It passes a fixed message, a 48dp image size and a
 * person icon to EmptyPlaceholder.
 */
@Composable
fun EmptyDataView(modifier: Modifier = Modifier) {
    EmptyPlaceholder(
        text = "暂无用户信息",
        modifier = modifier,
        imageSize = 48.dp,
        icon = {
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = "无用户数据",
                tint = IBestTheme.colors.textSecondary
            )
        }
    )
}
