/*
 * Compose content lambda that shows an UploadPreview for one image of a company or legal-person
 * form and gives it a tap callback. The field index picks which image string is read from
 * stateHolder, and which selector number (3 to 6) goes into the DismissAndInvokeAction built
 * around onAction and flagState. The composer remembers that action under a per-field replace
 * group and rebuilds it only when onAction changes. As a result, the preview gets the same
 * callback object across recompositions.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.sell.state.CompanyRegistrationFormState;
import app.sell.state.LegalPersonFormState;
import app.ui.compose.DismissAndInvokeAction;

// Upload preview content for one image field; classId selects the field.
public final class CompanyPersonFieldLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 reads businessLicenseImage, 1 reads accountLicenseImage and 2 reads
     * legalPersonIdFrontImage. Any other value, negative ones included, reads
     * legalPersonIdBackImage.
     */
    public final int classId;
    /**
     * Its value must be a CompanyRegistrationFormState for classId 0 or 1 and a
     * LegalPersonFormState otherwise. A mismatch fails with a ClassCastException at the cast.
     */
    public final State stateHolder;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * This is captured in the remembered action but is not checked by composer.changed. A
     * different MutableState paired with the same onAction therefore keeps the earlier action and
     * its earlier state.
     */
    public final MutableState flagState;

    public CompanyPersonFieldLambda(kotlin.jvm.functions.Function0 onAction, State stateHolder, MutableState flagState, int classId) {
        this.classId = classId;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object composer_, Object flagsArg) {
        // Every branch follows the same steps and differs only in the image field, group key,
        // trace key and selector number.
        switch (classId) {
            case 0: {
                Composer composer = (Composer)composer_;
                int flags = ((Number) flagsArg).intValue();
                // Skips the whole body when the low two bits of flags are 2 and the composer
                // allows skipping, for example with flags 2. With flags 3 the body always runs.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1161927721, flags, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompanyAndLegalPersonScreen.kt:165)");
                }

                // The state is read during composition, so a new form-state value recomposes this
                // preview with the new image string.
                String businessLicenseImage = ((CompanyRegistrationFormState) this.stateHolder.getValue()).businessLicenseImage;
                // Each branch uses its own group key, which keeps one field's remembered action
                // apart from the others'.
                composer.startReplaceGroup(-20837155);
                kotlin.jvm.functions.Function0 onActionValue = this.onAction;
                // changed records onActionValue and returns true when it differs from the value
                // seen at this position in the previous composition.
                boolean changed = composer.changed(onActionValue);
                Object value = composer.rememberedValue();

                kotlin.jvm.functions.Function0 callback;
                // Empty means nothing has been remembered yet, as on the first composition. Either
                // condition builds a fresh action; otherwise the stored one is reused as is.
                if (changed || value == Composer.Companion.getEmpty()) {
                    // This field uses selector 3. Across the branches the mapping is classId 0→3,
                    // 1→4, 2→5 and anything else→6.
                    value = new DismissAndInvokeAction(onActionValue, this.flagState, 3);
                    composer.updateRememberedValue(value);
                }
                callback = (kotlin.jvm.functions.Function0)value;

                // Closes the replace group before UploadPreview runs, so the preview's own groups
                // are not nested inside it.
                composer.endReplaceGroup();
                CompanyAndLegalPersonScreenKt.UploadPreview(businessLicenseImage, callback, composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer)composer_;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-241897449, flags, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompanyAndLegalPersonScreen.kt:257)");
                }

                String accountLicenseImage = ((CompanyRegistrationFormState) this.stateHolder.getValue()).accountLicenseImage;
                composer.startReplaceGroup(-20704612);
                kotlin.jvm.functions.Function0 onActionValue = this.onAction;
                boolean changed = composer.changed(onActionValue);
                Object value = composer.rememberedValue();

                kotlin.jvm.functions.Function0 callback;
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new DismissAndInvokeAction(onActionValue, this.flagState, 4);
                    composer.updateRememberedValue(value);
                }
                callback = (kotlin.jvm.functions.Function0)value;

                composer.endReplaceGroup();
                CompanyAndLegalPersonScreenKt.UploadPreview(accountLicenseImage, callback, composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer)composer_;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(392401560, flags, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompanyAndLegalPersonScreen.kt:399)");
                }

                // This branch casts to LegalPersonFormState, unlike the
                // CompanyRegistrationFormState cast used by classId 0 and 1.
                String legalPersonIdFrontImage = ((LegalPersonFormState) this.stateHolder.getValue()).legalPersonIdFrontImage;
                composer.startReplaceGroup(-20480549);
                kotlin.jvm.functions.Function0 onActionValue = this.onAction;
                boolean changed = composer.changed(onActionValue);
                Object value = composer.rememberedValue();

                kotlin.jvm.functions.Function0 callback;
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new DismissAndInvokeAction(onActionValue, this.flagState, 5);
                    composer.updateRememberedValue(value);
                }
                callback = (kotlin.jvm.functions.Function0)value;

                composer.endReplaceGroup();
                CompanyAndLegalPersonScreenKt.UploadPreview(legalPersonIdFrontImage, callback, composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            // Reached for classId 3 and for any other value that is not 0, 1 or 2.
            default: {
                Composer composer = (Composer)composer_;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2039767887, flags, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompanyAndLegalPersonScreen.kt:412)");
                }

                String legalPersonIdBackImage = ((LegalPersonFormState) this.stateHolder.getValue()).legalPersonIdBackImage;
                composer.startReplaceGroup(-20464006);
                kotlin.jvm.functions.Function0 onActionValue = this.onAction;
                boolean changed = composer.changed(onActionValue);
                Object value = composer.rememberedValue();

                kotlin.jvm.functions.Function0 callback;
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new DismissAndInvokeAction(onActionValue, this.flagState, 6);
                    composer.updateRememberedValue(value);
                }
                callback = (kotlin.jvm.functions.Function0)value;

                composer.endReplaceGroup();
                CompanyAndLegalPersonScreenKt.UploadPreview(legalPersonIdBackImage, callback, composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
