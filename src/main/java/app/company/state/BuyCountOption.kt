/*
 * Holds a value string paired with a name string for a buy-count choice.
 */
package app.company.state

data class BuyCountOption(val value: String, val name: String)
