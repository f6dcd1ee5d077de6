/*
 * Emits the childJob of each Suspended entry in the owner's current state. That is the state
 * itself when it is Suspended, or each Suspended node in an ActionLambda's node list; any other
 * state emits nothing.
 */
package app.continuation

import app.sequence.SequenceCollector

class ResumeCoroutine(private val owner: ClickHandler2) {
    
    suspend operator fun invoke(collector: SequenceCollector<Any?>) {
        val state = owner.currentState()
        when (state) {
            is Suspended -> collector.emit(state.childJob)
            is ActionLambda -> {
                // 遍历节点链表，产出其中每个 Suspended 节点的 childJob
                val node = state.nodeList() ?: return
                var current = node.next() as LockFreeNode
                // The list is circular, so the walk stops when it comes back to the head node.
                while (current != node) {
                    when (current) {
                        is Suspended -> collector.emit(current.childJob)
                    }
                    current = current.nextNode()
                }
            }
            else -> {}
        }
    }
}
