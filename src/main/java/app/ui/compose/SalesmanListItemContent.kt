/*
 * Draws one row of a salesman list: a 48dp avatar, then a weighted middle column with the name, an
 * optional role badge and a phone line, then a fixed-width pill button at the end. Only the button
 * reacts to input, by calling onClick; the row itself has no click handler. All colors come from
 * the passed ThemeColors.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.bribelix.android.sell.data.model.SalesmanItem
import app.ui.theme.ThemeColors
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import avatar.AvatarWithDefaults
import app.icons.Icon

@Composable
fun SalesmanListItemContent(
    salesman: SalesmanItem,
    onClick: () -> Unit,
    colors: ThemeColors
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty avatar string gives a null painter, so rememberAsyncImagePainter runs
        // only when there is a non-empty string to load.
        AvatarWithDefaults(
            painter = salesman.avatar?.takeIf { it.isNotEmpty() }?.let { rememberAsyncImagePainter(it) },
            size = 48.dp
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column all width left after the avatar, the spacer and the 64dp
        // button, which keeps the button at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null nickName shows a fixed placeholder label instead.
                Text(
                    text = salesman.nickName ?: "未知队员",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colors.nameColor
                )
                val role = salesman.roleName
                // The badge is skipped for null, empty or whitespace-only role names, so no empty
                // tinted box appears.
                if (!role.isNullOrBlank()) {
                    // The background is the accent color at 10% alpha, while the text uses the
                    // full accent color, giving a light tint behind matching text.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.accentColor.copy(alpha = 0.1f))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            text = role,
                            fontSize = 11.sp,
                            color = colors.accentColor
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    name = "phone-o",
                    color = colors.iconColor,
                    size = 14.sp
                )
                // A null mobile shows a placeholder, but an empty string is shown as is, unlike
                // the avatar check.
                Text(
                    text = salesman.mobile ?: "暂无手机号",
                    fontSize = 13.sp,
                    color = colors.phoneColor
                )
            }
        }
        // The fixed 64dp width keeps the button the same size in every row, so the middle columns
        // line up.
        StyledButton(
            variant = ButtonVariant.PRIMARY,
            size = ButtonSize.SMALL,
            onClick = onClick,
            modifier = Modifier.width(64.dp),
            text = "加货",
            pill = true
        )
    }
}
