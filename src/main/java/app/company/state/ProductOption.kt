/*
 * Pairs a value string with a name for one product option.
 */
package app.company.state

data class ProductOption(
    val value: String,
    val name: String
)
