/*
 * Shows one permission icon through CompanyOptionCard.OptionIcon, using the given resource id and
 * an 8dp gap after it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 权限图标。
 */
class PermissionIconContent(
    val iconRes: Int
) {
    @Composable
    operator fun invoke() {
        CompanyOptionCard.OptionIcon(
            iconRes = iconRes,
            modifier = Modifier.padding(end = 8.dp)
        )
    }
}
