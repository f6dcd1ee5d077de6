package app.ui.screens;

import com.bribelix.android.content.viewmodel.MyContentViewModel;

/**
 * Coroutine body that reloads my content once per launch. It never suspends.
 */
public final class MyContentRefreshCoroutine extends N2.j_2 implements U2.e_2 {
    public final MyContentViewModel viewModel;

    public MyContentRefreshCoroutine(MyContentViewModel viewModel, L2.f_2 completion) {
        super(2, completion); this.viewModel = viewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 completion) {
        // Each launch gets a fresh instance, so runs share nothing but the view model.
        return new MyContentRefreshCoroutine(viewModel, completion);
    }
    
    @Override
    public Object invoke(Object scope, Object completion) {
       return ((MyContentRefreshCoroutine) create((app.continuation.D_2) scope, (L2.f_2) completion)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        M2.a_2 intrinsics = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        viewModel.loadMyContent();

        return H2.r_2.a;
    }
}
