/*
 * Declares a callback that receives a Result and exposes its CoroutineContext.
 */
package app.coroutine

public interface Continuation<in T> {

    public val context: CoroutineContext


    public fun resumeWith(result: Result<T>)
}
