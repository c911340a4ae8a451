/*
 * Fixed-capacity LIFO pool backed by an array. release pushes onto the top and acquire pops the
 * most recently released instance. For example, with capacity 2, releasing a and b and then c
 * returns false for c, and the next acquire returns b.
 */
package app.pool

import androidx.core.util.Pools.Pool

class ObjectPool(
    maxPoolSize: Int,
    private val kind: Int
) : Pool<Any> {
    private val pool: Array<Any?>
    private var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    override fun release(instance: Any): Boolean {
        // Every kind except 0 rejects an instance that is already pooled
        if (kind != 0) {
            // This identity scan is linear in size; kind 0 skips it, so the same instance could be
            // stored twice.
            check((0 until size).none { pool[it] === instance }) {
                "Already in the pool!"
            }
        }

        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // When the pool is full the instance is not kept, and the caller still owns it.
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            size--
            val result = pool[size]
            // The slot is cleared so the pool no longer references an object it has handed out.
            pool[size] = null
            return result
        }

        return null
    }
}
