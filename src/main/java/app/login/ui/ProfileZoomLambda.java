/*
 * Four-argument callback with two roles, chosen by kind. With kind 0 or 1 it takes an int and
 * three strings. When the first string is non-null, it launches a save coroutine and a remove
 * coroutine for that string in the ProfileViewModel's scope and calls loadProfile. Either way it
 * then sets the held state to false. With kind 2 it handles a transform gesture, updating a scale
 * state and an offset state together.
 */
package app.login.ui;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import app.login.ProfileKeyRemoveCoroutine;
import app.login.ProfileKeySaveCoroutine;
import com.bribelix.android.user.viewmodel.ProfileViewModel;

public final class ProfileZoomLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final MutableState state;
    /**
     * Holds a ProfileViewModel for kinds 0 and 1, and a MutableState of Offset for kind 2; each
     * branch casts it to the type its constructor stored.
     */
    public final java.lang.Object target;

    /**
     * Always builds the gesture variant; state holds the float scale and target holds the Offset.
     */
    public ProfileZoomLambda(MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.state = mutableState;
        this.target = mutableState2;
    }

    public ProfileZoomLambda(ProfileViewModel profileViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.target = profileViewModel;
        this.state = mutableState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        switch (this.kind) {
            case 0:
                ((Number) p0).intValue();
                String p12 = (String) p1;
                String p22 = (String) p2;
                String p32 = (String) p3;
                if (p12 != null) {
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                    profileViewModel.getClass();
                    // Both launches return immediately, so the save coroutine, the remove
                    // coroutine and loadProfile are not ordered against each other here.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileKeySaveCoroutine(profileViewModel, p12, null));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileKeyRemoveCoroutine(profileViewModel, p12, null));
                    profileViewModel.loadProfile();
                }
                // Runs on the null path too, so the state becomes false whether or not anything
                // was saved.
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Number) p0).intValue();
                String p13 = (String) p1;
                String p23 = (String) p2;
                String p33 = (String) p3;
                if (p13 != null) {
                    ProfileViewModel profileViewModel2 = (ProfileViewModel) this.target;
                    profileViewModel2.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileKeySaveCoroutine(profileViewModel2, p13, null));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileKeyRemoveCoroutine(profileViewModel2, p13, null));
                    profileViewModel2.loadProfile();
                }
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // transform gesture: scale clamped to 1..5, pan only while zoomed in
                Offset pan = (Offset) p1;
                float zoom = ((Number) p2).floatValue();
                ((Number) p3).floatValue();
                MutableState mutableState = this.state;
                // The new scale is the old scale times zoom, kept within 1 to 5. At 4.0, a zoom of
                // 1.5 gives 6.0, stored as 5.0. At 1.2, a zoom of 0.5 gives 0.6, stored as 1.0.
                mutableState.setValue(kotlin.ranges.RangesKt.coerceIn(((Number) mutableState.getValue()).floatValue() * zoom, 1.0f, 5.0f));
                // Reads the value just written, so a scale clamped to exactly 1.0 takes the reset
                // branch.
                if (((Number) mutableState.getValue()).floatValue() > 1.0f) {
                    MutableState mutableState2 = (MutableState) this.target;
                    // Pan is added to the stored offset, so offsets add up across gesture events
                    // while zoomed in.
                    mutableState2.setValue(Offset.box_impl(Offset.plus_MK_Hz9U(((Offset) mutableState2.getValue()).unbox_impl(), pan.unbox_impl())));
                } else {
                    ((MutableState) this.target).setValue(Offset.box_impl(Offset.Companion.getZero_F1C5BW0()));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
