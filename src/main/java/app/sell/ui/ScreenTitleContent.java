/*
 * Re-runs TripTeamMenuComponents.TripTeamMenuList with a captured title, content callback, two
 * ints and two flag ints. It uses the Composer from the first argument.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenTitleContent implements Function2 {
    public final Function1 content;
    public final int changedFlags;
    public final int endIndex;
    public final int extraFlags;
    public final int startIndex;
    public final String title;

    public ScreenTitleContent(String str, Function1 function1, int i, int i2, int i3, int i4) {
        title = str;
        content = function1;
        startIndex = i;
        endIndex = i2;
        changedFlags = i3;
        extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changedFlags gets bit 0 set before updateChangedFlags, while extraFlags reaches
        // TripTeamMenuList as it was stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TripTeamMenuComponents.TripTeamMenuList(title, content, startIndex, endIndex, composer, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
