/*
 * Renders the salesman selection dialog body as one padded column whose middle region depends on
 * the constructor flags. The header row and the bottom button row are always shown. Between them
 * go an optional title card and exactly one of a loading indicator, the subtitle message, an empty
 * placeholder or a lazy list of salesmen. The close icon and the left button both call onDismiss,
 * list rows report toggles through onToggle, and the right button's action is built from onConfirm
 * and the current selectedIds.
 */
package app.ui.compose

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import animation.SwitchedAction
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.card.InfoCard
import app.ui.list.SwitchedListContent
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors

/**
 * Content of the salesman selection dialog: header with a close button, an optional title card,
 * then a loading indicator, a message, an empty state or the salesman list, and the
 * cancel / confirm buttons.
 */
class SalesmanSelectionContent(
    private val title: String?,
    private val loading: Boolean,
    private val subtitle: String?,
    private val salesmen: List<*>,
    private val selectedIds: Set<*>,
    private val onToggle: Function1<Int, Unit>,
    private val onDismiss: Function0<Unit>,
    private val confirming: Boolean,
    private val onConfirm: Function1<Set<*>, Unit>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Children stack from the top, so the header always comes first and the button row last
        // inside the 16dp padded frame.
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "\u9009\u62e9\u4e1a\u52a1\u5458",
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // The icon shares the onDismiss callback with the left bottom button.
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            Spacer(Modifier.height(16.dp))
            // The property is copied into a local so the null check smart-casts it and
            // TitleContent gets a non-null String; a null title skips the card and its 16dp bottom
            // padding entirely.
            val title = title
            if (title != null) {
                InfoCard(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
                ) {
                    TitleContent(title)()
                }
            }
            // In the middle region, loading takes precedence over subtitle, and subtitle over the
            // list: loading=true hides everything else even when salesmen is filled, while
            // loading=false, subtitle=null and an empty salesmen list shows the placeholder.
            if (loading) {
                // weight(1f) from the enclosing ColumnScope gives this box all height left over
                // after the header and button row, keeping the buttons at the bottom and the
                // indicator centered.
                Box(
                    Modifier.fillMaxWidth().weight(1.0f),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            } else {
                val subtitle = subtitle
                if (subtitle != null) {
                    Box(
                        Modifier.fillMaxWidth().weight(1.0f),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            subtitle,
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 14.sp
                        )
                    }
                } else {
                    if (salesmen.isEmpty()) {
                        EmptyPlaceholder(text = "\u6682\u65e0\u53ef\u9009\u4e1a\u52a1\u5458")
                    } else {
                        // This is only called in the list branch, so the scroll position survives
                        // recompositions but is dropped once loading, a subtitle or an empty list
                        // replaces the list.
                        val listState = rememberLazyListState()
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().weight(1.0f),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = remember(salesmen, selectedIds, onToggle) {
                                SwitchedListContent(salesmen, selectedIds, onToggle, 5)
                            }
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledButton(
                    modifier = Modifier.width(80.dp),
                    variant = ButtonVariant.DEFAULT,
                    size = ButtonSize.SMALL,
                    text = "\u53d6\u6d88",
                    pill = true,
                    onClick = onDismiss
                )
                Spacer(Modifier.width(12.dp))
                // The same confirming flag switches the label and drives the button's loading
                // state, so the two always change together.
                val confirmText = if (confirming) "\u786e\u8ba4\u4e2d..." else "\u786e\u8ba4"
                // Keyed on onConfirm and selectedIds, so whenever the selection changes a new
                // action built from the current set replaces the old one, and a click never uses a
                // stale selection.
                val confirmAction = remember(onConfirm, selectedIds) {
                    SwitchedAction(13, onConfirm, selectedIds)
                }
                StyledButton(
                    modifier = Modifier.width(80.dp),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = confirmText,
                    loading = confirming,
                    pill = true,
                    onClick = confirmAction
                )
            }
        }
    }
}
