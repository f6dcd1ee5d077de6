/*
 * Holds a label and its string value for one option.
 */
package app.company.state

data class PricingTemplateOption(
    val label: String,
    val value: String
)
