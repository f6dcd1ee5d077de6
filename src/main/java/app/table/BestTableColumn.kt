/*
 * Describes one table column: its title, property key, sizing, alignment, pinning, visibility and
 * optional value formatter. Nested children allow grouped headers. Hand-written equals, hashCode
 * and toString cover the same twelve fields in declaration order.
 */
package app.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * width and weight are optional and default to null; minWidth defaults to 80.dp.
 */
data class BestTableColumn(
    val title: String,
    val prop: String,
    val width: Dp? = null,
    val minWidth: Dp = 80.dp,
    val weight: Float? = null,
    val align: ColumnAlignment = ColumnAlignment.START,
    val headerAlign: ColumnAlignment? = null,
    val fixed: FixedSide = FixedSide.NONE,
    val show: Boolean = true,
    val parentProp: String? = null,
    val children: List<BestTableColumn> = emptyList(),
    val formatter: ((Any?) -> Any?)? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BestTableColumn) return false

        // formatter is compared with the lambda's own equals, which is identity, so two separately
        // created but identical lambdas make columns unequal.
        return title == other.title &&
                prop == other.prop &&
                width == other.width &&
                minWidth == other.minWidth &&
                weight == other.weight &&
                align == other.align &&
                headerAlign == other.headerAlign &&
                fixed == other.fixed &&
                show == other.show &&
                parentProp == other.parentProp &&
                children == other.children &&
                formatter == other.formatter
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + prop.hashCode()
        // Nullable fields use Kotlin's null-safe hashCode, which gives 0 for null, keeping this
        // consistent with equals.
        result = 31 * result + width.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + align.hashCode()
        result = 31 * result + headerAlign.hashCode()
        result = 31 * result + fixed.hashCode()
        result = 31 * result + show.hashCode()
        result = 31 * result + parentProp.hashCode()
        result = 31 * result + children.hashCode()
        // The formatter contributes an identity-based hash, matching how equals compares it.
        result = 31 * result + formatter.hashCode()
        return result
    }

    override fun toString(): String {
        return "IBestTableColumn(" +
                "title=$title, " +
                "prop=$prop, " +
                "width=$width, " +
                "minWidth=$minWidth, " +
                "weight=$weight, " +
                "align=$align, " +
                "headerAlign=$headerAlign, " +
                "fixed=$fixed, " +
                "show=$show, " +
                "parentProp=$parentProp, " +
                "children=$children, " +
                "formatter=$formatter" +
                ")"
    }
}
