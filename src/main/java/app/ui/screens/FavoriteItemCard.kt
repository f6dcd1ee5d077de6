/*
 * Draws the body of one favorite-item card from a ContentItem: an optional cover thumbnail beside
 * the title and byline, then a footer row of read count, favorite count and creation time opposite
 * a pill button. The only interaction is that pill, which runs the caller's onClick; the card
 * keeps no state of its own. Colors come from three places: the passed ThemeColors for the play
 * badge, LocalAppColors for the thumbnail backdrop, and IBestTheme for all text.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.tag.AppButton
import app.ui.tag.BadgeSize
import app.ui.tag.BadgeVariant
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.icons.Icon
import coil.compose.AsyncImage
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.ibest.ui.theme.IBestTheme

// Content of a favorite item's card
@Composable
fun ColumnScope.FavoriteItemCard(
    item: ContentItem,
    colors: ThemeColors,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header row. When coverImage is null or empty the thumbnail is skipped and the text
        // column takes the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Cover image
            if (!item.coverImage.isNullOrEmpty()) {
                // Padding is applied before the background, so the backdrop and the image fill
                // only the inner 84 by 54 dp of the 100 by 70 dp slot.
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(70.dp)
                        .padding(8.dp)
                        .background(LocalAppColors.current.background),
                    contentAlignment = Alignment.Center
                ) {
                    // Crop scaling fills the inner area and trims any overflow, so thumbnails of
                    // any aspect ratio occupy the same space.
                    AsyncImage(
                        model = item.coverImage,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )

                    // Only items whose type equals 2 get a centered circular play badge drawn over
                    // the image. Every other type shows the bare image.
                    if (item.type == 2) {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .background(colors.overlay, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Default.PlayArrow,
                                contentDescription = null,
                                tint = colors.surface,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    }
                }
            }

            // With a cover, the column is fixed to the thumbnail's 70 dp, so SpaceBetween pins the
            // title to the top and the byline to the bottom. Without a cover the height is
            // unspecified, the column wraps its content, and there is no gap to spread.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(if (item.coverImage.isNullOrEmpty()) Dp.Unspecified else 70.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The title wraps to at most two lines. Any longer text ends in an ellipsis.
                Text(
                    text = item.title,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = IBestTheme.colors.textPrimary,
                        lineHeight = 20.sp
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The category badge appears only for a non-empty categoryName. Otherwise the
                    // author name sits alone at the start of the row.
                    if (!item.categoryName.isNullOrEmpty()) {
                        AppButton(
                            text = item.categoryName,
                            variant = BadgeVariant.PRIMARY,
                            size = BadgeSize.SMALL,
                            rounded = true
                        )
                    }

                    // The author name is clipped to one line so a long name cannot push the row
                    // taller.
                    Text(
                        text = item.authorName,
                        style = TextStyle(
                            fontSize = 11.sp,
                            color = IBestTheme.colors.textSecondary
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        Spacer(Modifier.height(12.dp))

        // Footer row. SpaceBetween keeps the statistics group on the left and the pill on the
        // right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each statistic pairs a 12 sp icon with its count, separated by a 4 dp gap.
                    Icon("eye-o", color = IBestTheme.colors.textPlaceholder, size = 12.sp)
                    Spacer(Modifier.width(4.dp))
                    // The count is printed as a plain integer with no abbreviation, so a readCount
                    // of 12000 shows as "12000".
                    Text(
                        text = item.readCount.toString(),
                        style = TextStyle(
                            color = IBestTheme.colors.textPlaceholder,
                            fontSize = 11.sp
                        )
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon("star-o", color = IBestTheme.colors.textPlaceholder, size = 12.sp)
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = item.favoriteCount.toString(),
                        style = TextStyle(
                            color = IBestTheme.colors.textPlaceholder,
                            fontSize = 11.sp
                        )
                    )
                }

                // Shows only the text before the first space in createTime. For example, "x y"
                // displays "x". A string with no space shows whole, and one that begins with a
                // space shows as empty.
                Text(
                    text = item.createTime.split(" ")[0],
                    style = TextStyle(
                        color = IBestTheme.colors.textPlaceholder,
                        fontSize = 11.sp
                    )
                )
            }

            // A corner radius of 14 dp is half the 28 dp height, which gives the pill fully
            // rounded ends. Tapping anywhere on the pill calls onClick.
            Surface(
                onClick = onClick,
                modifier = Modifier
                    .height(28.dp),
                shape = RoundedCornerShape(14.dp),
                color = IBestTheme.colors.background
            ) {
                // The label is a fixed literal with no localization lookup.
                Text(
                    text = "取消收藏",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}
