/*
 * Holds a shipping recipient's name, mobile number and address.
 */
package app.company.state

data class ShipInfo(
    val name: String,
    val mobile: String,
    val address: String
)
