/*
 * Restart body that re-runs EditPricingTemplateScreenKt.SalesmanSelectionDialog with the nine
 * arguments captured at construction, passing along the Composer it is handed. Every field is
 * final, so a re-run shows exactly the captured list, selection, texts and callbacks; new values
 * need a new instance.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageSectionContent implements Function2 {
    public final List items;
    public final Set selectedIds;
    public final boolean enabled;
    public final String title;
    public final boolean loading;
    public final String hint;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final Function0 onAction;
    /**
     * The caller's changed flags, kept so the re-run can rebuild them.
     */
    public final int changedBits;

    public PageSectionContent(List list, Set set, boolean z, String str, boolean z2, String str2, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange, Function0 function0, int i) {
        this.items = list;
        this.selectedIds = set;
        this.enabled = z;
        this.title = str;
        this.loading = z2;
        this.hint = str2;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and dropped, and a non-Integer throws. The flags sent on are
        // changedBits with the lowest bit set, passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        EditPricingTemplateScreenKt.SalesmanSelectionDialog(this.items, this.selectedIds, this.enabled, this.title, this.loading, this.hint, this.onSelect, this.onChange, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
