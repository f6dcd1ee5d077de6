/*
 * Condition record with ids, title, options and optional subtype, extending BaseTemplate.
 */
package app.ui.compose

data class Threshold(
    val postId: Int,
    val conditionId: Int,
    val title: String,
    val options: List<*>,
    val conditionSubType: String?
) : BaseTemplate() {}
