package ui.components.stepper

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Lambda: centre the inner text field. */
internal val StepperInnerTextFieldLambda: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField ->
        Box(modifier = Modifier, contentAlignment = Alignment.Center) { innerTextField() }
    }
