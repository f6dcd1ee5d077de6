/*
 * Renders the body of a password change dialog: a password field above a tinted note that states
 * the password rule. Both strings live in caller-owned states. confirmPasswordState is shown as
 * the field's extra text and is emptied on every keystroke, so a message the caller puts there
 * after checking the input disappears as soon as the user edits.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import textfield.FieldOptions
import textfield.IBestField

/**
 * 修改密码弹窗内容
 */
@Composable
fun ResetPasswordDialogContent(
    themeColors: ThemeColors,
    newPasswordState: MutableState<String>,
    confirmPasswordState: MutableState<String>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remember call has no keys, so the lambda keeps writing to the two state objects
        // received on first composition.
        IBestField(
            value = newPasswordState.value,
            onValueChange = remember {
                { input: String ->
                    newPasswordState.value = input
                    // Any change to the new password clears the error shown under it (extraValue).
                    confirmPasswordState.value = ""
                }
            },
            label = "新密码",
            placeholder = "请输入新密码",
            options = FieldOptions.PASSWORD,
            extraValue = confirmPasswordState.value
        )
        

        // This spacer adds 16dp between the field and the note, on top of the note's own 8dp outer
        // padding, so the visible gap is 24dp.
        Spacer(modifier = Modifier.height(16.dp))
        
        // Modifier order matters here: the first 8dp padding sits outside the background as an
        // unpainted margin, while the 14dp and 12dp padding after it sits inside the painted card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(themeColors.cardBackground)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A 3dp by 36dp bar in the primary colour with 2dp rounded corners marks the note's
            // left edge.
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .height(36.dp)
                    .background(themeColors.primary, RoundedCornerShape(2.dp))
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon and title are centred vertically on each other, unlike the outer Row,
                // which aligns its children to the top.
                Row (
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "提示",
                        modifier = Modifier.size(16.dp),
                        tint = themeColors.primary
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "密码要求",
                        color = themeColors.titleColor,
                        fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The text only states the six-character rule; nothing in this function checks the
                // password length.
                Text(
                    text = "长度至少 6 位，建议包含字母和数字",
                    color = themeColors.hintColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
