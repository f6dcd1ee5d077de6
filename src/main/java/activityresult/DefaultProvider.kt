/*
 * Supplies no-argument factories: UUID_PROVIDER returns a new random UUID string on every call,
 * and both NULL providers return null.
 */
package activityresult

import java.util.UUID

/**
 * 默认提供者
 */
sealed class DefaultProvider : () -> Any? {
    object UUID_PROVIDER : DefaultProvider() {
        override fun invoke(): Any = UUID.randomUUID().toString() }

    object NULL_PROVIDER_ONE : DefaultProvider() {
        override fun invoke(): Any? = null }

    object NULL_PROVIDER_TWO : DefaultProvider() {
        override fun invoke(): Any? = null }
}
