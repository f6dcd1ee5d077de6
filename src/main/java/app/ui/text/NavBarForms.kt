package app.ui.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/*
 * navBar under the names some screens give its start row's click: onBack, onBackClick, onBackIconClick, onReturn
 * (each a form of its own, so that a call naming none of them is navBar itself). The end
 * row's text comes as rightText or actionText (shown when showRightText or showActionText), its click as onRightClick
 * or onAction; actions is the end row's content.
 */

@Composable
fun navBar(
    title: String? = "",
    onBack: () -> Unit,
    rightText: String = "",
    rightTextColor: Color? = null,
    showRightText: Boolean = false,
    onRightClick: () -> Unit = {},
    actionText: String = "",
    actionColor: Color? = null,
    showActionText: Boolean = false,
    onAction: () -> Unit = {},
) {
    val showAction = showActionText && !showRightText
    navBar(
        title = title,
        onStartClick = onBack,
        endText = if (showAction) actionText else rightText,
        endTextColor = if (showAction) actionColor else rightTextColor,
        showEnd = showRightText || showActionText,
        onEndClick = if (showAction) onAction else onRightClick,
    )
}

@Composable
fun navBar(
    title: String? = "",
    onBackClick: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    navBar(
        title = title,
        onStartClick = onBackClick,
        showEnd = actions != null,
        endContent = actions?.let { { Row(verticalAlignment = Alignment.CenterVertically, content = it) } },
    )
}

@Composable
fun navBar(title: String? = "", onBackIconClick: () -> Unit) = navBar(title = title, onStartClick = onBackIconClick)

/** The back click first: the parameter order is all that tells this form from the one before. */
@Composable
fun navBar(onReturn: () -> Unit, title: String? = "") = navBar(title = title, onStartClick = onReturn)
