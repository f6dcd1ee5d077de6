/*
 * Wraps a column in a tree whose depth counts levels including this node and whose leafCount
 * counts bottom-level columns, both recomputed recursively on each access.
 */
package app.table

data class ColumnHierarchyNode(
    val column: BestTableColumn,
    val children: List<ColumnHierarchyNode>,
) {
    val depth: Int
        get() = 1 + (children.maxOfOrNull { it.depth } ?: 0)

    val leafCount: Int
        get() = if (children.isEmpty()) 1 else children.sumOf { it.leafCount }
}
