package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribelix.android.growth.data.model.TodoCountDetail
import androidx.navigation.NavController

/**
 * 公司页面内容：在内边距内展示公司管理功能区及待处理订单、退款数量。
 */
internal fun TodoCountContent(pageState: NavController, todoCount: TodoCountDetail?): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 公司管理功能区域
        CompanyManagementComponent(
            showNavBar = false,
            navController = pageState,
            orderCount = todoCount?.orderCount ?: 0,
            refundCount = todoCount?.refundCount ?: 0,
        )
    }
}
