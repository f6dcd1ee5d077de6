/*
 * Describes a lock-free list update that goes ahead only while the owner still holds the expected
 * state. prepare checks that state. complete then swaps this descriptor out of the affected node's
 * next field: it installs node when there is no failure, or next when there is one.
 */
package app.continuation

class RemoveOp(
    val node: LockFreeNode,
    val owner: ClickHandler2,
    expectedState: ActionLambda
) : OpDescriptor() {
    val expectedState: Any = expectedState
    var next: LockFreeNode? = null
    
    override fun prepare(affected: Any?): Any? {
        return if (owner.currentState() === expectedState) {
            null
        } else {
            Symbol.CONDITION_FALSE
        }
    }
    
    override fun complete(affected: Any, failure: Any?) {
        val n = LockFreeNode.NEXT_UPDATER
        val owner = failure == null
        val replace = if (owner) this.node else this.next
        if (replace != null) {
            // Retry the swap for as long as this descriptor is still installed
            do {
                if (n.compareAndSet(affected, this, replace)) {
                    if (owner) {
                        // next must already be set when completing without a failure, or this
                        // throws.
                        val node = this.next!!
                        this.node.finishAdd(node)
                    }
                    return
                }
            } while (n.get(affected) === this)
        }
    }
}
