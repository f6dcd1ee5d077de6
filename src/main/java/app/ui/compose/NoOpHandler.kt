/*
 * A three-argument callback that ignores its arguments and does nothing.
 */
package app.ui.compose

internal class NoOpHandler : (String, String, Int) -> Unit { override fun invoke(p1: String, p2: String, p3: Int) {} }
