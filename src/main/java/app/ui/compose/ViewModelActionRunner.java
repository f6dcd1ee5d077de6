/*
 * Zero-argument action whose invoke casts the one captured object to the type its classId branch
 * expects and then acts on it. Most branches trigger work on a view model in one of three ways:
 * calling a load method, launching a coroutine in its viewModelScope with the empty context and
 * default start, or replacing a state flow value with a modified copy. Cases 7, 10, 15, 16, 21 and
 * 27 instead return a value, and every other branch returns Unit. A captured object of the wrong
 * type for the classId fails with ClassCastException at the cast.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.company.state.BusinessTripTeamCreator;
import app.company.state.CreateBusinessTripTeamUiState;
import app.company.state.GoodsListJob;
import app.company.state.OrderConfirmState;
import app.company.state.OrderConfirmSubmitter;
import app.company.state.OrderListState;
import app.company.state.PendingStockLoadCoroutine;
import app.company.state.PricingTemplateAddProductUiState;
import app.company.state.TeamInventoryLoadJob;
import app.company.state.TeamMemberAddStockLoad;
import kotlinx.coroutines.BuildersKt;
import app.core.WeChatManager;
import app.login.LoginState;
import app.login.PromotionProcessLoader;
import app.mailbox.state.LetterManagementListState;
import app.sell.state.BalanceDetailLoadMoreCoroutine;
import app.sell.state.BillingListLoader;
import app.sell.state.CreateBillingCoroutine;
import app.sell.state.ErrorState13;
import app.sell.state.TripTeamStatsLoader;
import app.sell.ui.ConfirmDialogConfig;
import app.workbench.FetchEduTokenEffect;
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel;
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel;
import com.bribelix.android.company.viewmodel.GoodsListViewModel;
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel;
import com.bribelix.android.company.viewmodel.OrderListViewModel;
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel;
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel;
import com.bribelix.android.company.viewmodel.RefundStockListViewModel;
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;
import com.bribelix.android.company.viewmodel.SalesTrackViewModel;
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel;
import com.bribelix.android.company.viewmodel.StockChangeListViewModel;
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel;
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel;
import com.bribelix.android.content.viewmodel.MyContentViewModel;
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel;
import com.bribelix.android.sell.viewmodel.BillingViewModel;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel;
import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel;
import com.bribelix.android.user.viewmodel.LoginViewModel;
import com.bribelix.android.user.viewmodel.UserPromotionViewModel;
import com.mohamedrejeb.richeditor.model.RichTextState;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

// Runs one of several screen actions, chosen by classId, against the captured object.
public final class ViewModelActionRunner implements Function0 {
    /**
     * Chooses the branch and so the required type of the captured object. Values above 27 or below
     * 0 reach the login branch.
     */
    public final int classId;
    /**
     * Holds a view model in most branches, but in cases 15, 21, 16, 24 and 27 it holds a State,
     * MutableIntState, WeChatManager, ConfirmDialogConfig or RichTextState respectively.
     */
    public final Object $viewModel;

    /**
     * No checks happen here. Each case casts the object only when invoked, so a wrong pairing
     * surfaces at invoke time, not at construction.
     */
    public ViewModelActionRunner(Object viewModel, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                CreateBusinessTripTeamViewModel createBusinessTripTeamViewModel = (CreateBusinessTripTeamViewModel) this.$viewModel;
                // The state is read once, and that same snapshot both decides validity and is
                // handed to the creator coroutine.
                CreateBusinessTripTeamUiState uiState = (CreateBusinessTripTeamUiState) createBusinessTripTeamViewModel.state.getValue();
                // An invalid form makes the action do nothing; no message is set here.
                if (uiState.isFormValid) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(createBusinessTripTeamViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BusinessTripTeamCreator(createBusinessTripTeamViewModel, uiState, null));
                }
                return Unit.INSTANCE;
            case 1:
                ((CustomerDebtViewModel) this.$viewModel).loadDebts(true);
                return Unit.INSTANCE;
            case 2:
                GoodsListViewModel goodsListViewModel = (GoodsListViewModel) this.$viewModel;
                // Each invocation launches a new load, and nothing here cancels or waits for an
                // earlier one. The same holds for the other launching branches.
                BuildersKt.launch(ViewModelKt.getViewModelScope(goodsListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GoodsListJob(goodsListViewModel, null));
                return Unit.INSTANCE;
            case 3:
                OrderConfirmViewModel orderConfirmViewModel = (OrderConfirmViewModel) this.$viewModel;
                MutableStateFlow mutableStateFlow = orderConfirmViewModel.mutableUiState;
                // Address is checked before logistics, so with both missing only the address
                // prompt is shown. The submit coroutine starts only when both are set.
                if (((OrderConfirmState) mutableStateFlow.getValue()).addressDetail == null) {
                    // copy$default keeps every field whose mask bit is set. 15871 has all 14 bits
                    // set except bit 9, so only the tenth argument, the prompt text asking for a
                    // delivery address, replaces the current value.
                    mutableStateFlow.setValue(OrderConfirmState.copy$default((OrderConfirmState) mutableStateFlow.getValue(), false, null, null, null, null, 0, 0, null, null, "请选择收货地址", false, false, null, null, 15871));
                } else if (((OrderConfirmState) mutableStateFlow.getValue()).selectedLogistic == null) {
                    mutableStateFlow.setValue(OrderConfirmState.copy$default((OrderConfirmState) mutableStateFlow.getValue(), false, null, null, null, null, 0, 0, null, null, "请选择物流公司", false, false, null, null, 15871));
                } else {
                    // The same mask with a null message clears any earlier prompt before the
                    // submission is launched.
                    mutableStateFlow.setValue(OrderConfirmState.copy$default((OrderConfirmState) mutableStateFlow.getValue(), false, null, null, null, null, 0, 0, null, null, null, false, false, null, null, 15871));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(orderConfirmViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderConfirmSubmitter(orderConfirmViewModel, null));
                }
                return Unit.INSTANCE;
            case 4:
                OrderListViewModel orderListViewModel = (OrderListViewModel) this.$viewModel;
                // Passes 1 together with the tab held in the UI state at the moment of the call,
                // with true as the third argument.
                orderListViewModel.loadOrders(1, ((OrderListState) orderListViewModel.mutableUiState.getValue()).currentTab, true);
                return Unit.INSTANCE;
            case 5:
                PendingStockConfirmationViewModel pendingStockConfirmationViewModel = (PendingStockConfirmationViewModel) this.$viewModel;
                // Launches unconditionally, unlike cases 0, 3 and 25, which gate their launches on
                // the current state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pendingStockConfirmationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingStockLoadCoroutine(pendingStockConfirmationViewModel, null));
                return Unit.INSTANCE;
            case 6:
                MutableStateFlow mutableStateFlow2 = ((PricingTemplateAddProductViewModel) this.$viewModel).mutableUiState;
                // Mask 167 has only bits 3, 4 and 6 clear, so the fourth, fifth and seventh
                // arguments (false, null, null) replace fields and the rest are kept.
                mutableStateFlow2.setValue(PricingTemplateAddProductUiState.copy$default((PricingTemplateAddProductUiState) mutableStateFlow2.getValue(), false, null, null, false, null, false, null, false, 167));
                return Unit.INSTANCE;
            case 7:
                // Returns the view model's UI state without changing anything.
                return ((RefundStockListViewModel) this.$viewModel).getUiState();
            case 8:
                ((ResignedEmployeeViewModel) this.$viewModel).loadEmployees();
                return Unit.INSTANCE;
            case 9:
                ((SalesTrackViewModel) this.$viewModel).loadTrackData(10, 1);
                return Unit.INSTANCE;
            case 10:
                // Like case 7, this branch only reads and returns a value.
                return ((StockAdditionRecordsViewModel) this.$viewModel).getState();
            case 11:
                ((StockChangeListViewModel) this.$viewModel).refresh();
                return Unit.INSTANCE;
            case 12:
                TeamMemberAddStockListViewModel teamMemberAddStockListViewModel = (TeamMemberAddStockListViewModel) this.$viewModel;
                // The two trailing nulls are passed with the view model to the load coroutine's
                // constructor, and case 13 does the same with its own loader.
                BuildersKt.launch(ViewModelKt.getViewModelScope(teamMemberAddStockListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeamMemberAddStockLoad(teamMemberAddStockListViewModel, null, null));
                return Unit.INSTANCE;
            case 13:
                TripMemberInventoryViewModel tripMemberInventoryViewModel = (TripMemberInventoryViewModel) this.$viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(tripMemberInventoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeamInventoryLoadJob(tripMemberInventoryViewModel, null, null));
                return Unit.INSTANCE;
            case 14:
                ((MyContentViewModel) this.$viewModel).loadMyContent();
                return Unit.INSTANCE;
            case 15:
                // Returns the size of the list held by the captured State, boxed. A State holding
                // three items yields 3, and a null list throws NullPointerException.
                return Integer.valueOf(((List) ((State) this.$viewModel).getValue()).size());
            case 16:
                // Returns the WeChat app id from the manager's app configuration.
                return ((WeChatManager) this.$viewModel).appConfig.getWechatAppId();
            case 17:
                ((ApprenticeListViewModel) this.$viewModel).loadApprentices();
                return Unit.INSTANCE;
            case 18:
                UserPromotionViewModel userPromotionViewModel = (UserPromotionViewModel) this.$viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(userPromotionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PromotionProcessLoader(userPromotionViewModel, null));
                return Unit.INSTANCE;
            case 19:
                MutableStateFlow mutableStateFlow3 = ((LetterManagementViewModel) this.$viewModel).listState;
                // Mask 479 clears only bit 5 of the nine fields, so the sixth argument, null, is
                // the one field replaced.
                mutableStateFlow3.setValue(LetterManagementListState.copy$default((LetterManagementListState) mutableStateFlow3.getValue(), false, false, null, null, null, null, 0, 0, false, 479));
                return Unit.INSTANCE;
            case 20:
                BusinessSchoolViewModel businessSchoolViewModel = (BusinessSchoolViewModel) this.$viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(businessSchoolViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchEduTokenEffect(businessSchoolViewModel, null));
                return Unit.INSTANCE;
            case 21:
                // Converts the stored int to a float divided by 100, so 250 gives 2.5 and 5 gives
                // 0.05.
                return Float.valueOf(((MutableIntState) this.$viewModel).getIntValue() / 100.0f);
            case 22:
                BillingViewModel billingViewModel = (BillingViewModel) this.$viewModel;
                // The keyword is emptied before the loader is launched with argument 1.
                billingViewModel.keyword.setValue("");
                BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillingListLoader(billingViewModel, 1, null));
                return Unit.INSTANCE;
            case 23:
                HomeCleaningWalletViewModel homeCleaningWalletViewModel = (HomeCleaningWalletViewModel) this.$viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeCleaningWalletViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BalanceDetailLoadMoreCoroutine(homeCleaningWalletViewModel, null));
                return Unit.INSTANCE;
            case 24:
                ((ConfirmDialogConfig) this.$viewModel).onConfirm.invoke();
                return Unit.INSTANCE;
            case 25:
                SellBlingCreateViewModel sellBlingCreateViewModel = (SellBlingCreateViewModel) this.$viewModel;
                // With no selected items, an error state carrying a prompt to choose at least one
                // item is set and no billing coroutine starts.
                if (((Map) sellBlingCreateViewModel.selectedItems.getValue()).isEmpty()) {
                    ErrorState13 errorState13 = new ErrorState13("请至少选择一个商品");
                    sellBlingCreateViewModel.errorState.setValue(errorState13);
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sellBlingCreateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateBillingCoroutine(sellBlingCreateViewModel, null));
                }
                return Unit.INSTANCE;
            case 26:
                TripTeamStatsViewModel tripTeamStatsViewModel = (TripTeamStatsViewModel) this.$viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(tripTeamStatsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TripTeamStatsLoader(tripTeamStatsViewModel, null));
                return Unit.INSTANCE;
            case 27:
                return RichTextState.a((RichTextState) this.$viewModel);
            default:
                // Default branch: WeChat login for any classId outside 0 to 27.
                LoginViewModel loginViewModel = (LoginViewModel) this.$viewModel;
                WeChatManager weChatManager = loginViewModel.weChatManager;
                // Checks run in order: app installed, then SDK API present. Each failure writes a
                // message into the login state and sends nothing.
                if (weChatManager.isWeChatInstalled()) {
                    if (weChatManager.api == null) {
                        // Mask 11 leaves only bit 2 clear, so the third argument, the error
                        // message, is the only field of the login state replaced.
                        loginViewModel.loginState.setValue(LoginState.copy$default((LoginState) loginViewModel.loginState.getValue(), false, false, "微信 SDK 未初始化，请检查 AppID 配置", false, 11));
                    } else {
                        // The authorization request asks for the user-info scope, carries a fixed
                        // state string and sets nonAutomatic before being sent through the SDK.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "acme_android_login";
                        req.nonAutomatic = true;
                        IWXAPI iwxapi = weChatManager.api;
                        // The API field is read again into a local and null-checked, so sendReq is
                        // called only on a non-null reference even if the field changed after the
                        // earlier check.
                        if (iwxapi != null) {
                            iwxapi.sendReq(req);
                        }
                    }
                } else {
                    loginViewModel.loginState.setValue(LoginState.copy$default((LoginState) loginViewModel.loginState.getValue(), false, false, "未安装微信", false, 11));
                }
                // Every login path, including those that only set an error, returns Unit.
                return Unit.INSTANCE;
        }
    }
}
