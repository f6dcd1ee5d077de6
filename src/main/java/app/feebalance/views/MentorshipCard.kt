/*
 * Renders a card that shows either a prompt to bind a master or the bound master's profile,
 * followed by the user's current post. MentorshipCard chooses the upper section by whether parent
 * is null. It always adds CurrentPositionView beneath that section, so the post line appears in
 * both states. Binding itself is not handled here: the card only forwards onBindClick to
 * BindMasterView's button. Colours come from composition locals, with MentorshipCard and
 * BindMasterView reading LocalAppColors and the other two views reading IBestTheme.colors.
 */
package app.feebalance.views

import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import coil.compose.AsyncImage
import com.bribelix.android.user.data.model.UserParentInfo
import com.bribelix.android.user.data.model.UserPostInfo
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.LocalAppColors

/**
 * post defaults to null, which makes the post line show its unset label. The caller's modifier is
 * applied to the outer card, which is then stretched to full width.
 */
@Composable
fun MentorshipCard(
    parent: UserParentInfo?,
    post: UserPostInfo? = null,
    onBindClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppColors.current
    AppCard(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        cornerRadius = 12.dp,
        elevation = 8.dp,
        backgroundColor = colors.cardBackground
    ) {
        Column {
            // Only a null parent selects the unbound view. A non-null parent whose fields are all
            // null still goes to MasterView and shows its fallbacks.
            if (parent == null) {
                BindMasterView(onUnbindView = onBindClick)
            } else {
                MasterView(parent = parent)
            }
            // No spacer separates this section from the one above, so any gap between them comes
            // only from the children's own padding.
            CurrentPositionView(post = post)
        }
    }
}

// 未绑定导师视图
@Composable
fun BindMasterView(onUnbindView: () -> Unit) {
    // SpaceBetween, together with the weighted column below, puts the text at the start and the
    // button at the end of the row, both centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column whatever width the button leaves, so long text is squeezed
        // instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val colors = LocalAppColors.current
            Text(
                text = "我的师傅",
                color = colors.textSecondary,
                fontSize = 14.sp,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Text(
                text = "暂未绑定师傅",
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The click callback is passed through unchanged; this view keeps no state of its own.
        StyledButton(
            onClick = onUnbindView,
            text = "去绑定",
            variant = ButtonVariant.PRIMARY,
            size = ButtonSize.SMALL,
            pill = true
        )
    }
}

// 当前岗位视图
@Composable
fun CurrentPositionView(post: UserPostInfo?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "当前岗位",
            color = IBestTheme.colors.textSecondary,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        // 岗位名去掉首尾空白后为空时视为未设置
        val postName = post?.postName?.trim()?.takeIf { it.isNotEmpty() }
        // The colour follows the same null check as the text. For example, a postName of "  "
        // trims to empty and becomes null, so the unset label shows in textPrimary, while " Dev "
        // shows "Dev" in accent.
        Text(
            text = postName ?: "未设置",
            color = if (postName != null) IBestTheme.colors.accent else IBestTheme.colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

// 已绑定导师视图
@Composable
fun MasterView(parent: UserParentInfo) {
    // Unlike BindMasterView, this section offers no action and only displays the parent's fields.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "我的师傅",
            color = IBestTheme.colors.textSecondary,
            fontSize = 14.sp,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        
        // Both avatar branches use the same 48.dp size, circular clip and border, so the row
        // layout does not shift between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Mapping null to an empty string lets a single isNotEmpty check send both null and ""
            // to the static image.
            val avatar = parent.avatar ?: ""
            // Only emptiness is tested, so a blank or unreachable URL still goes to AsyncImage and
            // relies on its error painter.
            if (avatar.isNotEmpty()) {
                // 默认头像图片同时用作加载中与加载失败时的占位
                AsyncImage(
                    model = avatar,
                    contentDescription = "师傅头像",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .border(width = 1.dp, color = IBestTheme.colors.borderColor, shape = CircleShape),
                    placeholder = painterResource(2131230806),
                    error = painterResource(2131230806),
                    contentScale = ContentScale.Crop
                )
            } else {
                // 头像占位
                Image(
                    painter = painterResource(2131230806),
                    contentDescription = "师傅头像",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .border(width = 1.dp, color = IBestTheme.colors.borderColor, shape = CircleShape)
                )
            }
            
            Spacer(modifier = Modifier.width(16.dp))
            
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null nickName falls back to a fixed label, so the bold line is never empty.
                Text(
                    text = parent.nickName ?: "师傅",
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // A null userName renders an empty Text that still keeps its 4.dp top padding.
                Text(
                    text = parent.userName ?: "",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}
