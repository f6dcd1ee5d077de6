/*
 * Lays out one post as a row, with a weighted text column on the left and action buttons on the
 * right, spaced apart and vertically centred. When isCustom is true, the title shows the custom
 * name with a marker badge, and a second line gives the original postName; otherwise only postName
 * appears. The remove and edit buttons call the supplied callbacks, and fields of the post decide
 * whether each one is shown.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.tag.AppButton
import app.ui.tag.BadgeVariant
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.ibest.ui.theme.IBestTheme

class PostItemCardContent(
    val isCustom: Boolean,
    val post: PostItem,
    val onRemoveClick: () -> Unit,
    val onEditClick: () -> Unit
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val rowModifier = Modifier.padding(16.dp).fillMaxWidth()
        val rowArrangement = Arrangement.SpaceBetween
        val rowAlignment = Alignment.CenterVertically
        Row(modifier = rowModifier, horizontalArrangement = rowArrangement, verticalAlignment = rowAlignment) {
            // weight(1f) gives the text column all the width the button row leaves free, so the
            // buttons keep their 32 dp slots however long the names are.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    // When isCustom is true, customPostName must be non-null, or the !! throws
                    // during composition.
                    val textValue = if (isCustom) post.customPostName!! else post.postName
                    val textStyle = IBestTheme.typography.title.copy(
                        color = IBestTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = textValue, style = textStyle)
                    if (isCustom) {
                        Spacer(Modifier.width(8.dp))
                        AppButton(
                            null, BadgeVariant.PRIMARY, null,
                            "已自定义",
                            null, null, true
                        )
                    }
                }
                if (isCustom) {
                    Spacer(Modifier.height(4.dp))
                    val typoColor = IBestTheme.colors.textSecondary
                    val typoStyle = IBestTheme.typography.body.copy(color = typoColor)
                    Text(text = "原名: ".plus(post.postName), style = typoStyle)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // A post whose postCode equals the literal "app-E" gets no remove button; every
                // other post gets one.
                if (post.postCode != "app-E") {
                    val btnModifier = Modifier.size(32.dp)
                    IconButton(onClick = onRemoveClick, content = ComposeLambdaConstants.customPostDeleteLabel, modifier = btnModifier)
                }
                // The edit button and its 8 dp spacer depend only on customPostId being non-null,
                // not on isCustom, so a post can show edit without the custom title and badge.
                if (post.customPostId != null) {
                    Spacer(Modifier.width(8.dp))
                    val editBtnModifier = Modifier.size(32.dp)
                    IconButton(onClick = onEditClick, content = ComposeLambdaConstants.customPostEditLabel, modifier = editBtnModifier)
                }
            }
        }
    }
}
