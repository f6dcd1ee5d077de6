/*
 * Draws the invite screen: a header, a card whose centre square shows the QR code or its loading
 * or error state, and footer hints. InviteQrContent holds the theme colors and a Compose State.
 * Calling the instance reads uiState.value during composition, so each change to that State
 * recomposes the QR square and switches its view. Layout is a top-down Column centred by an outer
 * gradient Box, with gaps made by Spacers and padding.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.company.state.InviteQrUiState
import app.loading.ShowLoading
import app.ui.theme.ThemeColors

/**
 * 邀请二维码内容组件
 */
class InviteQrContent(
    private val colors: ThemeColors,
    private val uiState: State<InviteQrUiState>
) {
    /**
     * Declared as operator invoke so a caller can use the instance like a composable function,
     * content(padding). paddingValues is applied before background, so the three-stop gradient
     * (background, surface, background) fills only the area inside the padding and matches at its
     * top and bottom edges.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // 使用垂直渐变背景
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            colors.background,
                            colors.surface,
                            colors.background
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // 内容区域
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // 顶部标题区域
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.padding(bottom = 40.dp)
                ) {
                    // 图标装饰
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .shadow(
                                elevation = 8.dp,
                                shape = CircleShape,
                                ambientColor = colors.primary.copy(alpha = 0.3f)
                            )
                            .background(
                                Brush.linearGradient(
                                    colors = listOf(
                                        colors.primary,
                                        colors.primary.copy(alpha = 0.8f)
                                    )
                                ),
                                CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Single glyph centred in the 56dp circle. The modifier order above draws
                        // the circle shadow first, tinted with primary at 30% alpha, then the
                        // primary gradient. textPrimary is painted on that gradient, so
                        // readability depends on how the two theme colors contrast.
                        Text(
                            text = "邀",
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            color = colors.textPrimary
                        )
                    }

                    // The header uses gaps of 16dp and then 8dp between icon, title and subtitle.
                    // The header column's 40dp bottom padding then separates it from the card.
                    Spacer(modifier = Modifier.height(16.dp))

                    // 主标题
                    Text(
                        text = "邀请业务员加入",
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        color = colors.titleColor,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // 副标题
                    Text(
                        text = "业务员使用微信扫码即可添加",
                        fontSize = 14.sp,
                        color = colors.secondaryText,
                        textAlign = TextAlign.Center
                    )
                }

                // 二维码卡片区域
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = 16.dp,
                            shape = RoundedCornerShape(20.dp),
                            ambientColor = colors.shadowColor,
                            spotColor = colors.shadowColor
                        )
                        .clip(RoundedCornerShape(20.dp))
                        .background(colors.cardBackground)
                ) {
                    // The card's modifier order is shadow, then clip, then background. This keeps
                    // the shadow outside the clip while the background takes the 20dp rounded
                    // shape. Width example: on a 360dp-wide screen the outer Column leaves 312dp,
                    // and this 24dp padding leaves 264dp. The fixed 220dp QR square then sits with
                    // 22dp on each side. It keeps its full size only when the screen is at least
                    // 316dp wide.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp)
                    ) {
                        // 二维码展示区
                        Box(
                            modifier = Modifier
                                .size(220.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(colors.qrBackground)
                        ) {
                            // 状态：监听 uiState
                            val state = uiState.value
                            // Branch order sets priority. isLoading wins even when error or qrUrl
                            // is also set, and error wins over qrUrl. When none of the three
                            // holds, nothing is drawn, and the square shows only qrBackground
                            // inside its 12dp rounded clip.
                            when {
                                state.isLoading -> {
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // ShowLoading sits in a full-size centred Box, so it
                                        // appears in the middle of the 220dp square rather than at
                                        // its top-left corner.
                                        ShowLoading()
                                    }
                                }
                                state.error != null -> {
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The error view stacks a fixed heading over the message
                                        // from state, both centred. The message wraps within the
                                        // 220dp square, so a long message grows downward and may
                                        // reach past the square's clipped bottom edge.
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            Text(
                                                text = "加载失败",
                                                color = colors.errorColor,
                                                fontWeight = FontWeight.Medium,
                                                fontSize = 16.sp
                                            )
                                            // This 8dp gap separates the error heading from the
                                            // message.
                                            Spacer(modifier = Modifier.height(8.dp))
                                            Text(
                                                text = state.error ?: "请检查网络后重试",
                                                color = colors.secondaryText,
                                                fontSize = 12.sp,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                    }
                                }
                                // Coil loads qrUrl asynchronously with the composition's Context.
                                // Until the load completes the painter draws nothing, so
                                // qrBackground shows through. Once the image arrives it fills the
                                // square and is cut by the parent's 12dp corners.
                                state.qrUrl != null -> {
                                    // 加载 URL
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            ImageRequest.Builder(LocalContext.current)
                                                .data(state.qrUrl)
                                                .build()
                                        ),
                                        contentDescription = "邀请二维码",
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }
                            }
                        }

                        // Spacing below the QR square is 20dp to the divider, then 16dp to the
                        // hint row.
                        Spacer(modifier = Modifier.height(20.dp))

                        // 分隔线
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.6f)
                                .height(1.dp)
                                .background(colors.divider)
                        )

                        // The divider above is 60% of the card's inner width, 1dp tall. For
                        // example, 0.6 × 264dp ≈ 158dp on a 360dp screen.
                        Spacer(modifier = Modifier.height(16.dp))

                        // 底部提示 - 单行横向排列
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The hint row is a single line of three 13sp texts, centred in the
                            // card. Only this first text uses primary with medium weight. The dot
                            // and the last text share secondaryText, so the first phrase stands
                            // out.
                            Text(
                                text = "微信扫码",
                                fontSize = 13.sp,
                                color = colors.primary,
                                fontWeight = FontWeight.Medium
                            )
                            // 4dp gaps on both sides of the dot keep the separator evenly spaced
                            // between the two phrases.
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "•",
                                fontSize = 13.sp,
                                color = colors.secondaryText
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "快速添加",
                                fontSize = 13.sp,
                                color = colors.secondaryText
                            )
                        }
                    }
                }

                // This 40dp gap between the card and the closing note mirrors the header's 40dp
                // bottom padding, so the card sits with equal space above and below. The Column
                // uses Arrangement.Top, and the outer Box centres the whole stack vertically in
                // the padded area.
                Spacer(modifier = Modifier.height(40.dp))

                // 提示文案
                Text(
                    text = "添加后业务员将加入您的团队",
                    fontSize = 13.sp,
                    color = colors.secondaryText,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
