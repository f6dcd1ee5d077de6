/*
 * Singleton loading case of SubmitState; toString returns the plain name Loading.
 */
package app.sell.state

/** 开单商品加载中。 */
object SubmitAction : SubmitState() {
    override fun toString(): String = "Loading"
}
