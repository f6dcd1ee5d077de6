package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import button.AppButton
import button.ButtonType

/** A full-colour button, showing a spinner and taking no clicks while isLoading. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.PRIMARY,
    isLoading: Boolean = false,
) = AppButton(modifier = modifier, type = type, text = text, loading = isLoading, onClick = onClick)
