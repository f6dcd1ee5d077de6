/*
 * Calls BattleRecordDialogKt.TeamListItem again with the item, the three colours and the flags
 * captured at construction. invoke takes a Composer and an int, and passes the Composer and the
 * adjusted change flags along with the captured values.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.BattleTeamItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BattleTeamItemContent implements Function2 {
    public final BattleTeamItem item;
    public final long primaryColor;
    public final long secondaryColor;
    public final long borderColor;
    public final int changedFlags;

    public BattleTeamItemContent(BattleTeamItem item, long primaryColor, long secondaryColor, long borderColor, int changedFlags) {
        this.item = item;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags. A stored 0 goes in
        // as 1, and a stored 4 goes in as 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BattleRecordDialogKt.TeamListItem(item, primaryColor, secondaryColor, borderColor, $composer, $changed);
        return Unit.INSTANCE;
    }
}
