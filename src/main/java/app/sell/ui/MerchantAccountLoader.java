/*
 * Coroutine body that starts the data loading for a MerchantAccountViewModel. invoke builds a
 * fresh copy through create and runs invokeSuspend once. That step launches the role, bank-list
 * and region-list loaders in the view model's scope and calls loadAccount directly between them.
 * The loaders are launched, not awaited, so the body finishes at once while the loads run
 * concurrently, tied to the view model's scope rather than to this coroutine.
 */
package app.sell.ui;

import kotlinx.coroutines.BuildersKt;
import app.ui2.UiHelpers;
import app.sell.state.LoadBankList;
import app.sell.state.LoadRegionList;
import app.sell.state.LoadUserRole;
import androidx.lifecycle.ViewModelKt;
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 商家账户加载器
 * 在协程中触发视图模型的各项数据加载
 */
public final class MerchantAccountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 商家账户视图模型实例 */
    public final MerchantAccountViewModel viewModel;
    
    /**
     * @param viewModel 商家账户视图模型实例
     * @param continuation 协程延续对象
     */
    public MerchantAccountLoader(MerchantAccountViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // 创建新的协程延续实例
        return new MerchantAccountLoader(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // 在协程作用域中调用并执行
        MerchantAccountLoader loader = (MerchantAccountLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is ignored and Unit is returned, so callers never get
        // a suspension marker from this call.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // 挂起函数执行逻辑，加载商家账户相关数据
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure($result);
        MerchantAccountViewModel viewModel = this.viewModel;
        
        // 加载用户角色信息
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUserRole(viewModel, null));
        
        // 加载账户数据
        viewModel.loadAccount();
        
        // 加载银行列表
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBankList(viewModel, null));
        
        // 加载地区列表
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRegionList(viewModel, null));
        
        // Returns Unit without suspending. This code does not fix the order in which the three
        // launched jobs and loadAccount complete.
        return Unit.INSTANCE;
    }
}
