/*
 * Compose content for a month picker popup whose title, confirm label and dismiss behaviour switch
 * on isEnd. Each composition builds a two-item option list from the current start and end month
 * states and keeps three remembered callbacks. Those callbacks are a StateSetCallback over the two
 * states, a ResultHandler over the captured months and callbacks, and an OrientationAction over
 * isEnd and onDismiss. All of them go to SelectionUtilsKt.PickerPopup.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.selector.SelectionUtilsKt;
import app.ui.compose.OrientationAction;
import app.ui.compose.StateSetCallback;

/**
 * Content composable for the month range picker popup.
 */
public final class MonthRangePickerContent implements kotlin.jvm.functions.Function2 {

    public final boolean isEnd;
    public final kotlin.jvm.functions.Function2 dialogContent;
    public final kotlin.jvm.functions.Function4 onMonthSelected;
    public final String startMonth;
    public final String endMonth;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Shared with the caller; the remembered pick callback holds these same state objects, so it
     * does not need rebuilding.
     */
    public final MutableState startMonthState;
    public final MutableState endMonthState;

    public MonthRangePickerContent(boolean isEnd,
                                   kotlin.jvm.functions.Function2 dialogContent,
                                   kotlin.jvm.functions.Function4 onMonthSelected,
                                   String startMonth,
                                   String endMonth,
                                   kotlin.jvm.functions.Function0 onDismiss,
                                   MutableState startMonthState,
                                   MutableState endMonthState) {
        this.isEnd = isEnd;
        this.dialogContent = dialogContent;
        this.onMonthSelected = onMonthSelected;
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.onDismiss = onDismiss;
        this.startMonthState = startMonthState;
        this.endMonthState = endMonthState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer localComposer = (Composer) composer;
        int index = ((Number) changed).intValue();
        // Skip check: low two bits equal to 2 mean nothing forces a rerun, so a skipping composer
        // jumps to the group end. For example, changed 2 while skipping skips, and changed 0 or 3
        // recomposes.
        if ((index & 3) != 2 || !localComposer.getSkipping()) {
            // Trace calls run only while a trace is in progress and pair with the traceEventEnd
            // near the end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-897115960, index, -1,
                        "com.bribelix.android.sell.ui.MonthRangePickerPopup.<anonymous> (PerformanceStatisticsScreen.kt:429)");
            }

            String title = isEnd ? "选择结束月份" : "选择开始月份";
            // Both values are read during composition, so a change to either state recomposes this
            // block and rebuilds the list; a non-String value would fail the cast.
            List monthOptions = kotlin.collections.CollectionsKt.listOf(new String[]{(String) startMonthState.getValue(), (String) endMonthState.getValue()});
            String confirmLabel = isEnd ? "确定" : "下一步";
            // The three replace groups have distinct keys and a fixed order, because remembered
            // values are found by position in the slot table.
            localComposer.startReplaceGroup(1161116821);
            Object rememberedCallback = localComposer.rememberedValue();
            // No inputs are checked, so the callback is made on first composition and reused
            // afterwards.
            if (rememberedCallback == Composer.Companion.getEmpty()) {
                MutableState startClosure = startMonthState;
                MutableState endClosure = endMonthState;
                Object range = new StateSetCallback(startClosure, endClosure, 5);
                localComposer.updateRememberedValue(range);
                rememberedCallback = range;
            }
            kotlin.jvm.functions.Function1 onMonthPicked = (kotlin.jvm.functions.Function1) rememberedCallback;
            localComposer.endReplaceGroup();

            localComposer.startReplaceGroup(1161124570);
            // The non-short-circuit | makes every changed call run so that each records its input
            // in its own slot; with ||, a true result would skip the later calls and shift their
            // slots.
            boolean shouldRebuildResultAction = localComposer.changed(isEnd)
                    | localComposer.changed(dialogContent)
                    | localComposer.changed(onMonthSelected)
                    | localComposer.changed(startMonth)
                    | localComposer.changed(endMonth);
            Object resultAction = localComposer.rememberedValue();
            // Rebuilt when any of the five inputs differs from the last composition, or when
            // nothing has been remembered yet.
            if (shouldRebuildResultAction || resultAction == Composer.Companion.getEmpty()) {
                resultAction = new ResultHandler(isEnd, dialogContent, onMonthSelected, startMonth, endMonth);
                localComposer.updateRememberedValue(resultAction);
            }
            kotlin.jvm.functions.Function1 onConfirmResult = (kotlin.jvm.functions.Function1) resultAction;
            localComposer.endReplaceGroup();

            localComposer.startReplaceGroup(1161136316);
            // Only isEnd and onDismiss are keys here, matching what OrientationAction is built
            // from.
            boolean invalidateDismissAction = localComposer.changed(isEnd) | localComposer.changed(onDismiss);
            Object dismissAction = localComposer.rememberedValue();
            if (invalidateDismissAction || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new OrientationAction(isEnd, onDismiss);
                localComposer.updateRememberedValue(dismissAction);
            }
            kotlin.jvm.functions.Function0 onCancelAction = (kotlin.jvm.functions.Function0) dismissAction;
            localComposer.endReplaceGroup();

            // The popup gets the options, the three callbacks, the title and the confirm label;
            // the other arguments are fixed literals.
            SelectionUtilsKt.PickerPopup(
                    null,
                    monthOptions,
                    onMonthPicked,
                    null,
                    null,
                    false,
                    false,
                    false,
                    title,
                    0.0f,
                    0,
                    confirmLabel,
                    null,
                    false,
                    null,
                    onConfirmResult,
                    onCancelAction,
                    null,
                    localComposer,
                    196992,
                    0,
                    161497
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when the skip check holds, so the previous composition of this block stays
        // in place.
        localComposer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
