package textfield

import androidx.compose.runtime.Composable

// Decoration box that only draws the inner text field; kind tells the two shared instances apart.
class InnerTextFieldLambda(private val kind: Int) :
  @Composable (@Composable () -> Unit) -> Unit {
  /**
   * Draws only the inner text field, so no border, padding or placeholder is added around it.
   */
  @Composable
  override fun invoke(innerTextField: @Composable () -> Unit) {
    innerTextField()
  }

  companion object {
    @JvmField
    val firstDecorationBox: InnerTextFieldLambda = InnerTextFieldLambda(0)

    @JvmField
    val secondDecorationBox: InnerTextFieldLambda = InnerTextFieldLambda(1)
  }

}
