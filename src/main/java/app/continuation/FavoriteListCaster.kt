/*
 * Returns the element as a FavoriteListLambda, or null when it is another type.
 */
package app.continuation

object FavoriteListCaster : (ContextElement) -> FavoriteListLambda? {
    override fun invoke(element: ContextElement): FavoriteListLambda? {
        return element as? FavoriteListLambda
    }
}
