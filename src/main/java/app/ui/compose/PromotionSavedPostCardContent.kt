/*
 * Builds the card for one saved post-promotion relation: a header showing the previous post and
 * the current post, then one rounded block per org type listing that type's conditions. The
 * previous post name is looked up in the sibling list at position minus one, so relations must be
 * in the same order as the positions used by the caller. Each condition line is chosen from the
 * custom remark, values parsed from the relation's conditionResult JSON, and formatCondition with
 * the view model.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import org.json.JSONObject
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.PostPromotionRelation
import com.bribelix.android.company.viewmodel.PromotionViewModel

/**
 * position is the index of relation within relations and is used only to find the previous post
 * name.
 */
class PromotionSavedPostCardContent(
    private val position: Int,
    private val relation: PostPromotionRelation,
    private val relations: List<PostPromotionRelation>,
    private val viewModel: PromotionViewModel
) {
    @Composable
    operator fun invoke() {
                            val colors = LocalAppColors.current
                            
                            Column(
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // 上一级职位 -> 当前职位
                                val prevPostName = if (position == 0) {
                                    "业务员"
                                } else {
                                    // getOrNull returns null for an out-of-range index, and a null
                                    // postName also falls back to the fixed placeholder text.
                                    // Position 0 always uses the fixed base post name instead.
                                    relations.getOrNull(position - 1)?.postName ?: "上一职位"
                                }
                                Text(
                                    text = "$prevPostName → ${relation.postName}",
                                    color = colors.textPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold
                                )

                                // 按 org_type 分组，按固定顺序排列，其余类型按名称排在后面
                                val orgPromotionRelations = relation.orgPromotionRelations
                                // A null or empty map gives an empty list, which leads to the "no
                                // configuration" text below.
                                val orgTypesToShow = if (orgPromotionRelations.isNullOrEmpty()) emptyList() else {
                                    val order = listOf("PERFORMANCE", "APPRENTICE", "BUSINESS_TRIP")
                                    // Known types sort by their index in order, and unknown types
                                    // get Int.MAX_VALUE and then sort alphabetically. For example,
                                    // keys {"X", "BUSINESS_TRIP", "A", "PERFORMANCE"} become
                                    // PERFORMANCE, BUSINESS_TRIP, A, X.
                                    orgPromotionRelations.keys.sortedWith(
                                        compareBy<String>(
                                            { order.indexOf(it).let { i -> if (i < 0) Int.MAX_VALUE else i } },
                                            { it }
                                        )
                                    )
                                }
                                // This is only true when the map itself is null or empty. A map
                                // whose lists are all empty skips this branch and renders no
                                // blocks.
                                if (orgTypesToShow.isEmpty()) {
                                    Text(
                                        text = "暂无配置",
                                        color = colors.textSecondary,
                                        fontSize = 13.sp
                                    )
                                } else {
                                    // The null-safe get and the empty-list default mean a key
                                    // mapped to null is treated the same as an empty list.
                                    orgTypesToShow.forEach { orgType ->
                                        val orgRelations = orgPromotionRelations?.get(orgType) ?: emptyList()
                                        // sortedBy is stable, so conditions with equal threshold
                                        // values keep their original list order.
                                        val conditionRelations = orgRelations.sortedBy { r -> r.thresholdValue }
                                        // An org type with no relations gets no block and no
                                        // title; it simply disappears from the card.
                                        if (conditionRelations.isNotEmpty()) {
                                            Column(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(colors.cardBackground, RoundedCornerShape(12.dp))
                                                    .padding(12.dp),
                                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                // Known type codes map to display labels, and any
                                                // other code is shown as-is.
                                                val orgTypeText = when (orgType) {
                                                    "PERFORMANCE" -> "个人累计业绩"
                                                    "APPRENTICE" -> "累计带徒弟人数"
                                                    "BUSINESS_TRIP" -> "带队出差"
                                                    else -> orgType
                                                }
                                                Text(
                                                    text = orgTypeText,
                                                    color = colors.primary,
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.SemiBold
                                                )
                                                conditionRelations.forEach { r ->
                                                    val cond = r.promotionCondition
                                                    // 无条件则显示备注，若无备注显示 —；出差条件显示条件内容；其余条件优先显示备注，无备注显示条件内容
                                                    val productThresholdText = if (cond == null) {
                                                        // When there is no condition, the remark is shown,
                                                        // or a dash if the remark is blank.
                                                        if (!r.orgCustomRemark.isNullOrBlank()) r.orgCustomRemark else "—"
                                                    } else {
                                                        val conditionResultJson = r.conditionResult
                                                        // The JSON is only parsed when a condition exists,
                                                        // so conditionResult is ignored for relations
                                                        // without one.
                                                        val (thresholdValueStr, performanceStandardStr) = if (!conditionResultJson.isNullOrBlank()) {
                                                            try {
                                                                val json = JSONObject(conditionResultJson)
                                                                // Numbers are truncated by toInt, so 2.9 becomes 2.
                                                                // Strings must parse as a whole integer, so "15"
                                                                // becomes 15 and "15.5" becomes null. A missing key
                                                                // or an explicit JSON null gives null.
                                                                val tv = when (val v = json.opt("threshold")) {
                                                                    is Number -> v.toInt()
                                                                    is String -> v.toIntOrNull()
                                                                    else -> null
                                                                }
                                                                // A blank string counts as absent, and a number is
                                                                // turned into text, so 3.5 becomes "3.5".
                                                                val ps = when (val v = json.opt("performance_standard")) {
                                                                    is String -> if (v.isNotBlank()) v else null
                                                                    is Number -> v.toString()
                                                                    else -> null
                                                                }
                                                                Pair(tv, ps)
                                                            } catch (_: Throwable) {
                                                                // Malformed JSON drops both values instead of
                                                                // throwing during composition.
                                                                Pair(null, null)
                                                            }
                                                        } else {
                                                            Pair(null, null)
                                                        }
                                                        when {
                                                            // Business-trip conditions always use the formatted
                                                            // text. They ignore the remark and never pass the
                                                            // performance standard.
                                                            cond.conditionType == "BUSINESS_TRIP" -> formatCondition(cond, viewModel, thresholdValueStr, null)
                                                            // For other condition types, a non-blank remark
                                                            // replaces the formatted condition text.
                                                            !r.orgCustomRemark.isNullOrBlank() -> r.orgCustomRemark
                                                            else -> formatCondition(cond, viewModel, thresholdValueStr, performanceStandardStr)
                                                        }
                                                    }
                                                    // Each condition is one line of text in the order
                                                    // sorted above.
                                                    Text(
                                                        text = productThresholdText,
                                                        color = colors.textPrimary,
                                                        fontSize = 13.sp,
                                                        lineHeight = 18.sp
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
    }
}
