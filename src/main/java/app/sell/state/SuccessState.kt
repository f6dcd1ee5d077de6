/*
 * Singleton success case of SubmitState; toString returns the plain name Success.
 */
package app.sell.state

/** 开单商品加载完成（也是开单页的初始状态）。 */
object SuccessState : SubmitState() {
    override fun toString(): String = "Success"
}
