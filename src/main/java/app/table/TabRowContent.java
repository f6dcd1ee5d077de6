/*
 * Stores all arguments of an IBestTable call so that the Compose runtime can re-run the whole
 * table when its recompose scope is invalidated. The constructor takes the table's modifier,
 * column and data lists, layout and colour settings, text, content lambdas and config in
 * IBestTable's parameter order, then three change words, a defaults word and a mode. invoke picks
 * a branch by mode, but every branch makes the same IBestTable call with the captured values, the
 * new Composer and the converted change words. As a result, the mode value has no effect on the
 * outcome.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class TabRowContent implements Function2 {
    /**
     * Taken as the constructor's last parameter but stored first. It is read only by the switch in
     * invoke, where every value leads to the same call.
     */
    public final int mode;
    public final Modifier modifier;
    public final List columns;
    /**
     * The data list is forwarded by reference. The same list object reaches IBestTable on every
     * recomposition.
     */
    public final List data;
    public final boolean bordered;
    public final boolean striped;
    public final Dp startPadding;
    public final Dp endPadding;
    public final Color contentColor;
    public final Color selectedColor;
    public final int maxLines;
    public final Color borderColor;
    public final Color backgroundColor;
    public final Color textColor;
    public final int itemCount;
    public final Color highlightColor;
    public final Color dividerColor;
    public final boolean isActive;
    /**
     * Passed through as given. A null here reaches IBestTable unchanged.
     */
    public final String emptyText;
    public final Function3 headerContent;
    public final Function4 cellContent;
    public final float alpha;
    public final TableConfig config;
    public final boolean expanded;
    public final Function4 rowContent;
    public final Function6 footerContent;
    /**
     * Last of the lambda arguments, placed just before the Composer in the IBestTable call. The
     * order of the lambda fields must match that signature.
     */
    public final Function2 content;
    /**
     * First of three change words. IBestTable has enough parameters that its change flags span
     * three ints, and only this word gets the forced bit on re-entry.
     */
    public final int changed;
    /**
     * Second and third change words, converted by updateChangedFlags without adding bit 0.
     */
    public final int changed1;
    public final int changed2;
    /**
     * Forwarded raw after the three converted change words. It is the last argument of IBestTable.
     */
    public final int defaultFlags;

    public TabRowContent(Modifier modifier, List columns, List data, boolean bordered, boolean striped, Dp startPadding, Dp endPadding, Color contentColor, Color selectedColor, int maxLines, Color borderColor, Color backgroundColor, Color textColor, int itemCount, Color highlightColor, Color dividerColor, boolean isActive, String emptyText, Function3 headerContent, Function4 cellContent, float alpha, TableConfig config, boolean expanded, Function4 rowContent, Function6 footerContent, Function2 content, int changed, int changed1, int changed2, int defaultFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.columns = columns;
        this.data = data;
        this.bordered = bordered;
        this.striped = striped;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.contentColor = contentColor;
        this.selectedColor = selectedColor;
        this.maxLines = maxLines;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.itemCount = itemCount;
        this.highlightColor = highlightColor;
        this.dividerColor = dividerColor;
        this.isActive = isActive;
        this.emptyText = emptyText;
        this.headerContent = headerContent;
        this.cellContent = cellContent;
        this.alpha = alpha;
        this.config = config;
        this.expanded = expanded;
        this.rowContent = rowContent;
        this.footerContent = footerContent;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int mode = this.mode;
        Composer composer = (Composer) rawComposer;
        // Both branches are identical. A mode of 0, 1 or any other int produces the same
        // IBestTable call.
        switch (mode) {
        case 0:
            {
                ((Integer) rawChanged).intValue();
                // Setting bit 0 on only the first word forces the table body to run. For example,
                // a stored changed of 8 becomes 9 before updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                IBestTableKt.IBestTable(this.modifier, this.columns, this.data, this.bordered, this.striped, this.startPadding, this.endPadding, this.contentColor, this.selectedColor, this.maxLines, this.borderColor, this.backgroundColor, this.textColor, this.itemCount, this.highlightColor, this.dividerColor, this.isActive, this.emptyText, this.headerContent, this.cellContent, this.alpha, this.config, this.expanded, this.rowContent, this.footerContent, this.content, composer, updatedChanged, updatedChanged1, updatedChanged2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        default:
            {
                ((Integer) rawChanged).intValue();
                // Same conversion as the mode-0 branch, so switching the mode cannot change which
                // flags IBestTable sees.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                IBestTableKt.IBestTable(this.modifier, this.columns, this.data, this.bordered, this.striped, this.startPadding, this.endPadding, this.contentColor, this.selectedColor, this.maxLines, this.borderColor, this.backgroundColor, this.textColor, this.itemCount, this.highlightColor, this.dividerColor, this.isActive, this.emptyText, this.headerContent, this.cellContent, this.alpha, this.config, this.expanded, this.rowContent, this.footerContent, this.content, composer, updatedChanged, updatedChanged1, updatedChanged2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
