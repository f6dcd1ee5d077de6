/*
 * Re-runs TripTeamMenuComponents.TripTeamMenuComponent with eleven captured values: four strings,
 * a boolean, a NavController, two ints, a content callback and two flag ints. The Composer comes
 * from the first argument and the second argument is ignored.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ScreenHeaderContent implements Function2 {
    public final Function1 content;
    public final int changedFlags;
    public final boolean enabled;
    public final int endIndex;
    public final int extraFlags;
    public final NavController modifier;
    public final int startIndex;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String hint;

    /**
     * The constructor takes the values in the same order TripTeamMenuComponent expects them,
     * except that the composer is inserted before the two flag ints at the call.
     */
    public ScreenHeaderContent(String str, String str2, String str3, String str4, boolean z, NavController d2, int i, int i2, Function1 function1, int i3, int i4) {
        title = str;
        subtitle = str2;
        caption = str3;
        hint = str4;
        enabled = z;
        modifier = d2;
        startIndex = i;
        endIndex = i2;
        content = function1;
        changedFlags = i3;
        extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changedFlags is adjusted, by setting bit 0 and passing through updateChangedFlags.
        // extraFlags is forwarded unchanged as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TripTeamMenuComponents.TripTeamMenuComponent(title, subtitle, caption, hint, enabled, modifier, startIndex, endIndex, content, composer, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
