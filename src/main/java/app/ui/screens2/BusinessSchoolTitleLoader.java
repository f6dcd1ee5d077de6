/*
 * A coroutine body that turns a workbench result's URL into a web view route with a fixed Chinese
 * title and navigates there. create copies both captured fields into a new instance for each
 * continuation, and invokeSuspend does all the work in one pass without suspending.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation.UrlUtils;
import androidx.navigation.NavController;
import app.ui2.UiHelpers;
import app.ui.screens.AppLambda;
import app.workbench.SuccessResult2;
import app.workbench.WorkbenchEffect;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class BusinessSchoolTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the NavController that receives the navigate call, whatever the field name suggests.
     */
    public final NavController dataStore;
    public final WorkbenchEffect schoolSource;

    public BusinessSchoolTitleLoader(NavController controller, WorkbenchEffect token, Continuation continuation) {
        super(2, continuation);
        this.dataStore = controller;
        this.schoolSource = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BusinessSchoolTitleLoader(this.dataStore, this.schoolSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BusinessSchoolTitleLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Precondition: schoolSource must be a SuccessResult2, otherwise this cast throws
        // ClassCastException and no navigation happens.
        String schoolUrl = UrlUtils.buildWebViewUrl(((SuccessResult2) this.schoolSource).url, "商学院", false);
        this.dataStore.navigate(schoolUrl, new AppLambda(23));
        return Unit.INSTANCE;
    }
}
