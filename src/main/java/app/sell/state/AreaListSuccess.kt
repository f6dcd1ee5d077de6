/*
 * Success UI state holding loaded areas; toString prints them as Success(areas=…).
 */
package app.sell.state

data class AreaListSuccess(val areas: List<*>) : AreaUiState() {
    override fun toString(): String = "Success(areas=$areas)"
}
