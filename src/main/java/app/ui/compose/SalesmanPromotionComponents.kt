package app.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import app.ui.card.AppCard as IBestCard
import com.bribelix.android.company.data.model.PromotionProcessCondition
import com.bribelix.android.company.data.model.PromotionProcessDetail
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.regex.Pattern
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SalesmanPromotionItem(
    salesman: SalesmanItem,
    viewModel: SalesmanManagementViewModel,
    isExpanded: Boolean,
    isLoading: Boolean,
    promotionProcessDetail: PromotionProcessDetail?,
    isDetailLoading: Boolean,
    errorMessage: String?,
    onToggle: () -> Unit,
) {
    // This animates the chevron between pointing down (0°) and up (180°) as the expanded flag
    // flips.
    val arrowRotation by androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "promotion-chevron",
    )
    // A blank or whitespace-only id is treated the same as a missing one. This value drives both
    // the load key and whether the toggle is enabled.
    val userIdToQuery = salesman.userId?.trim()?.takeIf { it.isNotEmpty() }

    // This reruns only when the trimmed id changes, not on every recomposition or expand. It also
    // runs when the id is null, so the view model receives null for salesmen without an id.
    LaunchedEffect(userIdToQuery) {
        viewModel.loadProcessDetail(userIdToQuery)
    }

    IBestCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp),
    ) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                SalesmanAvatar(
                    modifier = Modifier.size(48.dp),
                    avatarUrl = salesman.avatar,
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = salesman.nickName ?: "未知",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = salesman.teamName ?: "-",
                            style = MaterialTheme.typography.bodySmall,
                            color = IBestTheme.colors.textSecondary,
                        )
                        val posText = salesman.roleName?.takeIf { it.isNotBlank() } ?: "-"
                        // The position (the salesman's role) is drawn in the secondary text color.
                        val posColor = IBestTheme.colors.textSecondary
                        Text(
                            text = posText,
                            style = MaterialTheme.typography.bodySmall,
                            color = posColor,
                        )
                    }
                }
                // While loading, the chevron is replaced by a spinner, so the animated rotation is
                // not visible.
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                } else {
                    Icon(
                        imageVector = Icons.Filled.ExpandMore,
                        contentDescription = if (isExpanded) "收起" else "展开",
                        modifier = Modifier.rotate(arrowRotation),
                        tint = IBestTheme.colors.textSecondary,
                    )
                }
            }
            // Without a queryable id the toggle row ignores taps and is drawn in grey, so a detail
            // that cannot be fetched is never expanded.
            val canToggle = userIdToQuery != null
            Row(
                modifier =
                Modifier
                    .align(Alignment.End)
                    .clickable(enabled = canToggle) { onToggle() }
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                } else {
                    Text(
                        text = if (isExpanded) "收起" else "展开",
                        style = MaterialTheme.typography.bodySmall,
                        color = if (canToggle) Color(0xFF4F46E5) else Color(0xFF9CA3AF),
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            // While collapsed, an error is still shown, but in the muted color, and nothing below
            // this point is composed.
            if (!isExpanded) {
                if (!errorMessage.isNullOrBlank()) {
                    Text(
                        text = errorMessage,
                        color = IBestTheme.colors.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                return@Column
            }

            // While expanded, an error takes priority over any detail already loaded and hides it.
            if (!errorMessage.isNullOrBlank()) {
                Text(
                    text = errorMessage,
                    color = IBestTheme.colors.error,
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.SemiBold,
                )
                return@Column
            }

            // With no detail yet, a spinner shows while loading, and a note shows when there is no
            // id. If neither applies, nothing is drawn here.
            if (promotionProcessDetail == null) {
                if (isDetailLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                } else if (userIdToQuery == null) {
                    Text(
                        text = "缺少负责人信息",
                        color = IBestTheme.colors.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                return@Column
            }

            PromotionProcessContent(
                detail = promotionProcessDetail,
            )
        }
    }
}

@Composable
fun PromotionProcessContent(
    detail: PromotionProcessDetail,
) {
    // Worked numbers: 0.45 stays 0.45 and shows 45%; 45 becomes 0.45 and shows 45%; exactly 1
    // counts as a fraction and shows 100%, not 1%; 150 becomes 1.5 and is clamped to 100%.
    val progressRaw = detail.overallProgress
    // Values above 1 are given in percent rather than as a fraction
    val normalized =
        if (progressRaw > 1) progressRaw / 100.0 else progressRaw
    val percent = ((normalized.coerceIn(0.0, 1.0).toFloat() * 100f).toInt())
    // Cumulative conditions sort first because false orders before true. The sort is stable, so
    // all other conditions keep their incoming order, and a null type counts as non-cumulative.
    val conditions =
        (detail.conditions ?: emptyList()).sortedWith(
            compareBy<PromotionProcessCondition> { it.conditionType?.lowercase() != "cumulative" },
        )

    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = IBestTheme.colors.textSecondary.copy(alpha = 0.10f),
                ) {
                    CurrentPostText(detail)
                }
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    tint = IBestTheme.colors.primary.copy(alpha = 0.6f),
                    modifier = Modifier.padding(horizontal = 16.dp).size(18.dp),
                )
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = IBestTheme.colors.primary.copy(alpha = 0.10f),
                ) {
                    TargetPostText(detail)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                IBestProgress(
                    modifier = Modifier.weight(1f),
                    progressPercent = percent,
                    progressHeight = 8.dp,
                    progressColor = IBestTheme.colors.primary,
                    showText = false,
                )
                Text(
                    text = "$percent%",
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                val remManual = (100 - percent)
                Text(
                    text = "还差${if (remManual < 0) 0 else remManual}%",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 12.sp,
                )
            }
        }

        if (conditions.isEmpty()) {
            Text(text = "未设置晋升目标", color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                conditions.forEach { condition ->
                    PromotionConditionCard(condition = condition)
                }
            }
        }
    }
}

@Composable
fun PromotionConditionCard(
    condition: PromotionProcessCondition,
) {
    // A completed condition always shows 100% with 0% remaining, whatever its values parse to. A
    // missing, unparseable or non-positive target shows 0% with 100% remaining, which avoids
    // dividing by zero.
    val progress =
        if (condition.isCompleted) {
            ConditionProgressInfo(100, 0)
        } else {
            val targetNum = parseChineseNumber(condition.targetValue)
            val currentNum = parseChineseNumber(condition.currentValue)
            if (targetNum == null || targetNum <= 0) {
                ConditionProgressInfo(0, 100)
            } else {
                // A current value that cannot be parsed counts as 0. Example: current "3万" and
                // target "5万" give 30000 / 50000 = 0.6, which shows 60% with 40% remaining.
                // Overshooting is clamped to 100%.
                val ratio = ((currentNum ?: 0.0) / targetNum).coerceIn(0.0, 1.0)
                val percentInt = (ratio.toFloat() * 100).toInt()
                ConditionProgressInfo(percentInt, maxOf(0, 100 - percentInt))
            }
        }
    // A non-blank remark wins. Otherwise known condition types map to fixed labels,
    // case-insensitively, and any other type is shown as it is. A blank or missing type gets a
    // generic label.
    val remark =
        condition.remark?.takeIf { it.isNotBlank() }
            ?: when (condition.conditionType?.uppercase()) {
                "PERFORMANCE" -> "个人累计业绩"
                "APPRENTICE" -> "累计带徒弟人数"
                "BUSINESS_TRIP" -> "带队出差"
                else -> condition.conditionType?.takeIf { it.isNotBlank() } ?: "晋升条件"
            }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(IBestTheme.colors.cardBackground, RoundedCornerShape(8.dp))
                .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = remark,
            color = IBestTheme.colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            IBestProgress(
                modifier = Modifier.weight(1f),
                progressPercent = progress.percent,
                progressHeight = 6.dp,
                progressColor = IBestTheme.colors.primary,
                showText = false,
            )
            Text(
                text = "${progress.percent}%",
                color = IBestTheme.colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = "还差${progress.remainingPercent}%",
                color = IBestTheme.colors.textSecondary,
                fontSize = 12.sp,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "当前：${condition.currentValue?.takeIf { it.isNotBlank() } ?: "-"}",
                color = IBestTheme.colors.textSecondary,
                fontSize = 12.sp,
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = "目标：${condition.targetValue?.takeIf { it.isNotBlank() } ?: "-"}",
                color = IBestTheme.colors.textSecondary,
                fontSize = 12.sp,
            )

            Spacer(modifier = Modifier.weight(1f))

            if (condition.isCompleted) {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = IBestTheme.colors.success,
                ) {
                }
            } else {
                Text(
                    text = "还差${progress.remainingPercent}%",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Takes the first unsigned decimal in the text after commas are removed, so "1,200元" gives 1200. A
 * leading minus sign is not matched, so "-5" gives 5. Returns null when no digit is present.
 */
fun parseFirstNumber(text: String): Double? {
    val normalized = text.replace(",", "")
    val matcher = Pattern.compile("(\\d+(\\.\\d+)?)").matcher(normalized)
    val match = if (matcher.find(0)) matcher else null
    return match?.group()?.toDoubleOrNull()
}

/**
 * Returns null for null, empty or blank text and for text with no digits. The 万 unit scales by ten
 * thousand, so "1.5万" gives 15000 and "3万（含）" gives 30000.
 */
fun parseChineseNumber(text: String?): Double? {
    val raw = text?.trim().orEmpty()
    if (raw.isEmpty()) return null
    // Drop any bracketed annotation after the number
    val t = raw.substringBefore("（").substringBefore("(").trim()
    if (t.contains("万")) {
        val withoutWan = t.replace("万", "")
        val n = parseFirstNumber(withoutWan)
        return if (n != null) n * 10000.0 else parseFirstNumber(t)
    }
    return parseFirstNumber(t)
}

@Composable
fun SalesmanAvatar(
    avatarUrl: String? = null,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .clip(CircleShape)
                .background(IBestTheme.colors.primary.copy(alpha = 0.10f)),
        contentAlignment = Alignment.Center,
    ) {
        // A null or blank URL shows the person icon directly, and no image request is made.
        if (avatarUrl.isNullOrBlank()) {
            Icon(
                imageVector = Icons.Filled.Person,
                contentDescription = null,
                tint = IBestTheme.colors.primary,
                modifier = Modifier.size(24.dp),
            )
            return@Box
        }
        // The same person icon covers loading, failure and a null model, so the circle never
        // renders empty. Crop fills the circular clip.
        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = rememberVectorPainter(Icons.Filled.Person),
            error = rememberVectorPainter(Icons.Filled.Person),
            fallback = rememberVectorPainter(Icons.Filled.Person),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun SalesmanPromotionScreen(
    navController: NavController,
    viewModel: SalesmanManagementViewModel = hiltViewModel(),
) {
    // The state is collected outside the theme wrapper, so every state emission recomposes this
    // whole screen.
    val uiState = viewModel.uiState.collectAsState()
    // The Unit key makes this refresh run once each time the screen enters composition, not on
    // recompositions driven by state updates.
    LaunchedEffect(Unit) {
        viewModel.refreshLoad()
    }
    IBestTheme {
        PromotionScreen(navController, viewModel, uiState)
    }
}
