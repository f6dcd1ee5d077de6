/*
 * Provides padded page content that fills the available area on the theme's page background and
 * shows a permission menu at its top start.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.LocalAppColors
import app.ui2.PermissionMenuComponent
import com.bribelix.android.growth.data.model.TodoCountDetail
import androidx.navigation.NavController

class PermissionMenuContent2(
    private val callback: NavController,
    private val countDetail: TodoCountDetail?
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding comes before background, so the background is drawn only inside the padded area.
        val modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(LocalAppColors.current.pageBackground)

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // A missing count detail shows 0 for both counts; salesCount takes orderCount and
            // invoiceCount takes refundCount.
            PermissionMenuComponent(
                showBackButton = false,
                salesCount = countDetail?.orderCount ?: 0,
                invoiceCount = countDetail?.refundCount ?: 0,
                callback = callback
            )
        }
    }
}
