package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Colour scheme of a button, as the screens that name it by type give it: GHOST is a transparent one. */
enum class ButtonType { DEFAULT, PRIMARY, GHOST }

/** A StyledButton named by type: plain draws it outlined, round as a pill; backgroundColor and contentColor override its colours. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.DEFAULT,
    variant: ButtonVariant? = null,
    size: ButtonSize = ButtonSize.NORMAL,
    text: String = "",
    plain: Boolean = false,
    round: Boolean = false,
    block: Boolean = false,
    disabled: Boolean = false,
    loading: Boolean = false,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    onClick: () -> Unit = {},
) {
    StyledButton(
        modifier = modifier,
        variant = variant ?: if (type == ButtonType.PRIMARY) ButtonVariant.PRIMARY else ButtonVariant.DEFAULT,
        size = size,
        text = text,
        disabled = disabled,
        loading = loading,
        ghost = plain || type == ButtonType.GHOST,
        pill = round,
        block = block,
        containerColor = backgroundColor,
        textColor = contentColor,
        onClick = onClick,
    )
}

/** StyledButton as the screens that give a ButtonType call it. */
@Composable
fun StyledButton(
    type: ButtonType,
    modifier: Modifier = Modifier,
    text: String = "",
    loading: Boolean = false,
    disabled: Boolean = false,
    onClick: () -> Unit,
) = AppButton(modifier = modifier, type = type, text = text, loading = loading, disabled = disabled, onClick = onClick)
