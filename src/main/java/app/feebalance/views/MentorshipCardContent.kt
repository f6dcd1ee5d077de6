/*
 * Stacks the body of a mentorship card: the current position section for the given post, a 1dp
 * outline-colored divider with 14dp of space above and below, then either the mentor's details or
 * a button to bind one.
 */
package app.feebalance.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import com.bribelix.android.user.data.model.UserParentInfo
import com.bribelix.android.user.data.model.UserPostInfo

@Composable
fun MentorshipCardContent(
    post: UserPostInfo,
    parent: UserParentInfo?,
    onMentorClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        currentPositionView(post)
        Spacer(modifier = Modifier.height(14.dp))

        // ==================== 分割线 ====================
        HorizontalDivider(
            thickness = 1.dp,
            color = LocalAppColors.current.outline
        )
        Spacer(modifier = Modifier.height(14.dp)) // 分割线和内容之间 14dp 间隙

        // 师父信息或绑定按钮
        if (parent != null) {
            // When a parent is present, onMentorClick is not passed to the mentor section; only
            // the bind view receives it.
            masterView(parent)
        } else {
            // A null parent selects this branch and connects onMentorClick to the bind action.
            bindMasterView(onClick = onMentorClick)
        }
    }
}
