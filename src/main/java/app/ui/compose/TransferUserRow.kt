package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.components.LocalListSelection
import app.ui.theme.LocalAppColors

/** A receiver of the customer transfer: name and mobile, outlined while it is the list's selection; a tap runs onClick. */
@Composable
fun TransferUserRow(user: TransferUser, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val selection = LocalListSelection.current
    val selected = selection?.selectedId == user.id
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .border(1.dp, if (selected) colors.primary else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable { selection?.onSelect?.invoke(user.id); onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(user.name, color = colors.textPrimary, fontSize = 15.sp)
        Text(user.mobile, color = colors.textSecondary, fontSize = 14.sp)
    }
}

/** The empty transfer list's picture (ComposableSingleton kind 5): the friends icon, 60 sp, in the success colour. */
@Composable
fun EmptyTransferIcon() {
    Icon("friends", color = LocalAppColors.current.success, size = 60.sp)
}
