package ui.components.stepper


import androidx.compose.runtime.MutableState

/** Listener para o campo de texto: atualiza o estado e, se o texto for um número, o valor limitado. */
internal class StepperTextChangeListener(
    private val state: MutableState<String>,
    private val minValue: Double,
    private val maxValue: Double,
    private val onValueChange: (Double) -> Unit,
) : (String) -> Unit {
    override fun invoke(raw: String) {
        // Raw text is always stored, but only text that parses as a Double reaches onValueChange,
        // so empty or "-" input changes nothing.
        state.value = raw
        val parsed = raw.toDoubleOrNull()
        if (parsed != null) onValueChange(parsed.coerceIn(minValue, maxValue))
    }
}
