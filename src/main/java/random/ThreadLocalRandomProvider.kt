/*
 * Gives RandomBase the calling thread's own ThreadLocalRandom rather than a shared Random
 * instance.
 */
package random

import app.random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * 基于线程本地随机数
 */
class ThreadLocalRandomProvider : RandomBase() {

    override fun createRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
