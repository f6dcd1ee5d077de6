/*
 * Template data for a choice list; toString prints it under the label Standard instead of its
 * class name.
 */
package app.ui.compose

/**
 * 标准选择模板
 */
data class StandardChoice(
    val postId: Int,
    val conditionId: Int,
    val title: String = "选择标准",
    val options: List<String>
) : BaseTemplate() {
    override fun toString(): String =
        "Standard(postId=$postId, conditionId=$conditionId, title=$title, options=$options)"
}
