/*
 * Submit handler for an add-bank-card form. It checks the holder name, card number, ID number and
 * bank name in that order, and shows a warning for the first one that is blank after trimming.
 * Only when all four pass does it build a BankCardAddRequest from the form states and give it to
 * the view model. The dialog state and a navigation callback go along as the two callbacks of
 * addBankCard.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.bribelix.android.sell.data.model.BankCardAddRequest;
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel;

import app.invoice.InvoiceTitleWrapper;
import app.navigation.NavBuilderCallback;
import toast.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BankCardSubmitAction implements Function0 {
    public final MerchantAccountViewModel viewModel;
    public final MutableState holderNameState;
    public final MutableState cardNumberState;
    public final MutableState idNumberState;
    public final MutableState bankNameState;
    public final MutableState branchState;
    /**
     * Read as a plain int and boxed into the request; no check is made on it.
     */
    public final MutableIntState typeState;
    public final MutableState dialogState;

    public BankCardSubmitAction(MerchantAccountViewModel viewModel, MutableState holderNameState, MutableState cardNumberState, MutableState idNumberState, MutableState bankNameState, MutableState branchState, MutableIntState typeState, MutableState dialogState) {
        this.viewModel = viewModel;
        this.holderNameState = holderNameState;
        this.cardNumberState = cardNumberState;
        this.idNumberState = idNumberState;
        this.bankNameState = bankNameState;
        this.branchState = branchState;
        this.typeState = typeState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Trimming is used only for this check: a holder name of three spaces counts as empty and
        // stops here, while the value sent later is the untrimmed original.
        if (StringsKt.trim((String) this.holderNameState.getValue()).toString().length() == 0) {
            InvoiceTitleWrapper.showWarning(AppContext.context, "请输入开户人");
            return Unit.INSTANCE;
        } else if (StringsKt.trim((String) this.cardNumberState.getValue()).toString().length() == 0) {
            InvoiceTitleWrapper.showWarning(AppContext.context, "请输入银行卡号");
            return Unit.INSTANCE;
        } else if (StringsKt.trim((String) this.idNumberState.getValue()).toString().length() == 0) {
            InvoiceTitleWrapper.showWarning(AppContext.context, "请输入开户身份账号");
            return Unit.INSTANCE;
        } else if (StringsKt.trim((String) this.bankNameState.getValue()).toString().length() == 0) {
            InvoiceTitleWrapper.showWarning(AppContext.context, "请选择银行名称");
            return Unit.INSTANCE;
        } else {
            // Branch and type are passed as they stand without a check, and the remaining request
            // fields are left null. What the two callbacks do lives in their own classes.
            this.viewModel.addBankCard(2, new BankCardAddRequest(2, (String) this.cardNumberState.getValue(), (String) this.branchState.getValue(), (String) this.holderNameState.getValue(), (String) this.idNumberState.getValue(), (String) this.bankNameState.getValue(), Integer.valueOf(this.typeState.getIntValue()), null, null, null, null, null, null, null, null, 32640, null), new ClickHandler2(this.dialogState, 17), new NavBuilderCallback(13));
            return Unit.INSTANCE;
        }
    }
}
