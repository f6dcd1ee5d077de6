/*
 * Draws one row of a user picker for a lazy list. Each row has an initial in a tinted circle and
 * the nickname, plus a check icon in the primary colour when that user is the selected one. A
 * divider follows every row except the last. An instance holds the whole list, the selected id, a
 * selection callback and the theme colours, and is invoked with an item scope and an index.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.company.api.HeadquarterUser
import app.format.StringUtils
import app.icons.Icon
import app.ui.divider.divider
import app.ui.theme.ThemeColors

class UserSelectionItem(
    private val users: List<HeadquarterUser>,
    private val selectedUserId: Int?,
    private val onUserSelected: (HeadquarterUser) -> Unit,
    private val colors: ThemeColors
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within users, or the lookup throws.
        val user = users[index]
        // A null selectedUserId marks no row. With selectedUserId 7, only the user whose userId is
        // 7 is highlighted.
        val isSelected = selectedUserId != null && user.userId == selectedUserId

        // Clipping comes before clickable so the touch feedback keeps the rounded corners. Padding
        // comes after it so the padded area is also tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable { onUserSelected(user) }
                .padding(horizontal = 4.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 用户头像占位
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(colors.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // An 18dp corner on a 36dp box makes a circle, and the text sits on a 10%-alpha
                // tint of the primary colour.
                Text(
                    text = StringUtils.takeFirst(1, user.nickName),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.primary
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // 用户昵称
            Text(
                text = user.nickName,
                modifier = Modifier.weight(1f),
                color = if (isSelected) colors.primary else colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
            )

            // 选中标记
            if (isSelected) {
                Icon(
                    name = "success",
                    color = colors.primary,
                    size = 18.sp
                )
            }
        }
        // With three users, rows 0 and 1 get a divider and row 2 does not.
        if (index < users.size - 1) {
            divider()
        }
    }
}
