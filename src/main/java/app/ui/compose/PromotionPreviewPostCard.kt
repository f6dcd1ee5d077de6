/*
 * Shows one post's promotion requirements: the post name as a heading, then three sections built
 * from the PERFORMANCE, APPRENTICE and BUSINESS_TRIP entries of its conditions map. Each section
 * gets its own sorted list. itemStates and viewModel are passed to every section unchanged.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.viewmodel.PromotionViewModel

@Composable
fun PromotionPreviewPostCard(
    postCondition: PostPromotionCondition,
    itemStates: Map<String, Boolean>,
    viewModel: PromotionViewModel
) {
    val colors = LocalAppColors.current

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 岗位名称（标题）
        Text(
            text = postCondition.postName,
            color = colors.onSurfaceVariant,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
         
        // PERFORMANCE
        val perfConditions = postCondition.conditions["PERFORMANCE"] ?: emptyList()
        // A missing key yields an empty list instead of failing. sortedWith returns a new ordered
        // list and leaves the map's list untouched. Each section gives PromotionComparator its own
        // number.
        conditionSection(
            title = "个人累计业绩",
            conditions = perfConditions.sortedWith(PromotionComparator(3)),
            itemStates = itemStates,
            viewModel = viewModel
        )
         
        // APPRENTICE
        val appConditions = postCondition.conditions["APPRENTICE"] ?: emptyList()
        conditionSection(
            title = "累计带徒弟人数",
            conditions = appConditions.sortedWith(PromotionComparator(4)),
            itemStates = itemStates,
            viewModel = viewModel
        )
         
        // BUSINESS_TRIP
        val tripConditions = postCondition.conditions["BUSINESS_TRIP"] ?: emptyList()
        // The sections are called in this fixed order, whatever order the map's keys come in.
        conditionSection(
            title = "带队出差",
            conditions = tripConditions.sortedWith(PromotionComparator(5)),
            itemStates = itemStates,
            viewModel = viewModel
        )
    }
}
