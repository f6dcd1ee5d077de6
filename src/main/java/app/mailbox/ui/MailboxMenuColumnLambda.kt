package app.mailbox.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.components.cell.cell

@Composable
fun ColumnScope.MailboxMenuColumnLambda(onManage: (Int) -> Unit, showManagement: Boolean) {
        cell(
        endIcon = MenuComposables.mailIconLambda,
        text = "给管委会写信",
        isLink = true,
        onClick = { onManage(0) },
    )
        
        // The management entry is only composed when showManagement is true. It passes 1 to
        // onManage, while the letter entry above always passes 0.
        if (showManagement) {
        cell(
        endIcon = MenuComposables.adminIconLambda,
        text = "信件管理",
        isLink = true,
        onClick = { onManage(1) },
    )
        }
}
