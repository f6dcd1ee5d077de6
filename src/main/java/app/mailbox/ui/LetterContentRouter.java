/*
 * Re-invokes one of three composables with the arguments captured at construction, chosen by kind.
 * Kind 0 calls adminLetterDetailScreen, kind 1 calls letterDetailScreen, and any other value calls
 * RichTextEditorImplKt.a. The captured fields hold different types for each kind. The caller must
 * therefore pair each kind with matching objects, or the casts in invoke fail when the callback
 * runs rather than at construction.
 */
package app.mailbox.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorImplKt;

/** Recompose callback for the letter detail screens and the rich text renderer. */
public final class LetterContentRouter implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    public final int kind;

    /**
     * The letter id for kinds 0 and 1, and the first argument forwarded to RichTextEditorImplKt.a
     * for any other kind.
     */
    public final long value;

    /**
     * A NavController for kinds 0 and 1, and a TextStyle otherwise.
     */
    public final Object first;

    /**
     * A LetterManagementViewModel for kind 0, a LetterDetailViewModel for kind 1, and a
     * two-argument function otherwise.
     */
    public final Object second;

    public final int changed;

    public final int defaultMask;

    public LetterContentRouter(long value, Object first, Object second, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                long letterId = this.value;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.first;
                LetterManagementViewModel letterManagementViewModel = (LetterManagementViewModel) this.second;
                // The incoming flag is only cast, not used. The captured changed value gets bit 1
                // set and is normalised by updateChangedFlags before it is passed on, so a
                // captured 6 becomes 7 before normalising.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdminLetterDetailScreenKt.adminLetterDetailScreen(letterId, navController, letterManagementViewModel, composer, iUpdateChangedFlags, this.defaultMask);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                long letterId2 = this.value;
                androidx.navigation.NavController navController2 = (androidx.navigation.NavController) this.first;
                LetterDetailViewModel letterDetailViewModel = (LetterDetailViewModel) this.second;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LetterDetailScreenKt.letterDetailScreen(letterId2, navController2, letterDetailViewModel, composer2, iUpdateChangedFlags2, this.defaultMask);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerValue;
                int intValue = (Integer) changedValue;
                // Unlike kinds 0 and 1, this branch forwards the caller's flag as the last
                // argument and returns whatever the call returns instead of Unit.
                return RichTextEditorImplKt.a(this.value, (TextStyle) this.first, (kotlin.jvm.functions.Function2) this.second, this.changed, this.defaultMask, composer3, intValue);
        }
    }
}
