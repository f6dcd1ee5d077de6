package app.mailbox.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.components.cell.cell

@Composable
fun ColumnScope.MailboxMenuColumnLambda(onManage: (String) -> Unit, showManagement: Boolean) {
        cell(
        trailingContent = MenuComposables.mailIconLambda,
        title = "给管委会写信",
        showArrow = true,
        onClick = { onManage("mailbox") },
    )
        
        // The management entry is only composed when showManagement is true. It passes
        // letter_management to onManage, while the letter entry above always passes mailbox.
        if (showManagement) {
        cell(
        trailingContent = MenuComposables.adminIconLambda,
        title = "信件管理",
        showArrow = true,
        onClick = { onManage("letter_management") },
    )
        }
}
