/*
 * Renders the promotion section inside a column. It starts with a fixed header made of an accent
 * bar and a title. Below that is a body chosen from the PendingAction held in state. A pending
 * state shows a centered spinner, and the not-configured state shows a notice. An error shows its
 * message with a button that invokes onRetry. A success state shows the promotion detail in a
 * card, then a heading and one card per condition. The class only reads its two constructor
 * values; any reload happens wherever onRetry leads.
 */
package app.growth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.login.ErrorState4
import app.login.NotConfigured
import app.login.PendingAction
import app.login.PendingState
import app.login.SuccessState
import app.ui.compose.PromotionProcessContent as PromotionProgressContent
import app.loading.ShowLoading
import app.ui.card.AppCard
import button.StyledButton

/**
 * Holds the state to draw and the retry callback, both fixed for the life of the instance, so a
 * new state means building a new instance.
 */
class PromotionProcessContent(
    val state: PendingAction,
    val onRetry: () -> Unit,
) {
    /**
     * Main is declared as a ColumnScope extension, so callers must invoke it from inside a
     * Column's content lambda with this instance in scope.
     */
    @Composable
    fun ColumnScope.Main() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The accent bar is a 16dp tall, 4dp wide block filled with the primary color in
                // the theme's small shape. A 12dp spacer separates it from the title.
                Box(modifier = Modifier.height(16.dp).width(4.dp).background(
                    MaterialTheme.colorScheme.primary,
                    MaterialTheme.shapes.small
                ))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "晋升制度", style =
                        TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                        )
                )

            }
            Spacer(modifier = Modifier.height(16.dp))
            // The subject is bound to st so each branch reads message or detail through the
            // smart-cast type. A state matching none of the four types leaves only the header and
            // spacer visible.
            when (val st = state) {
                is PendingState -> {
                    // The fixed 100dp height keeps the section from collapsing while only the 24dp
                    // spinner is shown, centered in that space.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading(
                            size = 24.dp
                        )
                    }
                }

                is NotConfigured -> {
                    Text(
                        text = "您的经理暂未配置晋升制度",
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 14.sp
                        )
                    )
                }

                is ErrorState4 -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = st.message,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 14.sp
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The button adds no logic of its own: onRetry is passed straight through,
                        // so retrying does whatever the owner of this instance supplied.
                        StyledButton(
                            text = "重试",
                            onClick = onRetry
                        )
                    }
                }

                is SuccessState -> {
                    AppCard(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(20.dp)
                    ) {
                        // This calls the imported composable under its alias
                        // PromotionProgressContent, because its real name is the same as this
                        // class's name.
                        PromotionProgressContent(st.detail)
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = "达成条件",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // A null conditions list skips the cards, but the heading above is still
                    // shown. Each card's 6dp vertical padding puts 12dp between neighbouring
                    // cards.
                    st.detail.conditions?.forEach { item ->
                        AppCard(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                            contentPadding = PaddingValues(16.dp),
                        ) {
                            PromotionConditionContent(item)
                        }
                    }
                }
            }

        }
    }
}
