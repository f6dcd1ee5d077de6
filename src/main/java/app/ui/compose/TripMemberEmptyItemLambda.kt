/*
 * Draws the "no more data" end marker for a lazy list, made of a centered caption with a short
 * rule on each side. The object implements ColumnContent over LazyItemScope and holds no state, so
 * one shared instance serves every use. Its scope parameter is never read. Colors are read from
 * IBestTheme each time it composes.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**

 * 无更多数据提示项

 */

internal object TripMemberEmptyItemLambda : ColumnContent<LazyItemScope> {

    @Composable

    override fun invoke(p1: LazyItemScope) {

        // fillMaxWidth together with Center alignment centers the row across the item's width. The
        // 24dp vertical padding keeps the marker apart from the item above it.
        Box(

            modifier = Modifier

                .fillMaxWidth()

                .padding(vertical = 24.dp),

            contentAlignment = Alignment.Center

        ) {

            // The 8dp spacing separates each rule from the caption. CenterVertically lines the 1dp
            // rules up with the middle of the text.
            Row(

                horizontalArrangement = Arrangement.spacedBy(8.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // 左横线

                Box(

                    modifier = Modifier

                        .width(24.dp)

                        .height(1.dp)

                        .background(IBestTheme.colors.o)

                )

                // The caption's color comes from a different theme entry than the one used for
                // both side rules.
                Text(

                    text = "没有更多了",

                    color = IBestTheme.colors.x,

                    fontSize = 12.sp

                )

                // 右横线

                Box(

                    modifier = Modifier

                        .width(24.dp)

                        .height(1.dp)

                        .background(IBestTheme.colors.o)

                )

            }

        }

    }

}
