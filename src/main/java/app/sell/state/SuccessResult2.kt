/*
 * An area state holding a loaded area list, printed as Success(areas=...).
 */
package app.sell.state

data class SuccessResult2(val areas: List<Any>) : AreaState() {
    override fun toString(): String = "Success(areas=$areas)"
}
