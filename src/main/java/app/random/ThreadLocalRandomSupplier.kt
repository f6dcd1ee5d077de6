/*
 * Implements RandomBase by returning whatever randomThreadLocal.get() yields on every call.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSupplier : RandomBase() {
	internal val randomThreadLocal = RandomThreadLocal()

	override fun getRandom(): Random = randomThreadLocal.get()
}
