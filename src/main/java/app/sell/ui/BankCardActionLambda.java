/*
 * Action for a bank card form. When a card object is present, it copies the card's id into
 * idState. When the card is absent, it clears the form through MerchantAccountScreenKt.resetForm,
 * passing every field state plus validState and loadingState, and then sets successState to true.
 * All the states are shared with the composable that built the action, so these writes drive its
 * recomposition. Every actionType value leads to these same steps.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.bribelix.android.sell.data.model.AccountBankCardInfo;

public final class BankCardActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; it is read only to choose the switch branch in invoke.
     */
    public final int actionType;
    /**
     * May be null; null selects the form reset instead of the id copy.
     */
    public final AccountBankCardInfo bankCard;
    public final MutableState idState;
    public final MutableState nameState;
    public final MutableState numberState;
    public final MutableState branchState;
    public final MutableState phoneState;
    public final MutableState typeState;
    /**
     * The one int-valued state; resetForm receives it among the object states.
     */
    public final MutableIntState selectedTabState;
    public final MutableState regionState;
    public final MutableState addressState;
    public final MutableState ownerState;
    public final MutableState bankState;
    public final MutableState cityState;
    public final MutableState provinceState;
    public final MutableState validState;
    public final MutableState loadingState;
    public final MutableState successState;

    /**
     * actionType is the last parameter even though it is stored first, so callers must follow this
     * parameter order, not the field order.
     */
    public BankCardActionLambda(AccountBankCardInfo bankCard, MutableState idState, MutableState nameState,
                                  MutableState numberState, MutableState branchState, MutableState phoneState,
                                  MutableState typeState, MutableIntState selectedTabState, MutableState regionState,
                                  MutableState addressState, MutableState ownerState, MutableState bankState,
                                  MutableState cityState, MutableState provinceState, MutableState validState,
                                  MutableState loadingState, MutableState successState, int actionType) {
        this.actionType = actionType;
        this.bankCard = bankCard;
        this.idState = idState;
        this.nameState = nameState;
        this.numberState = numberState;
        this.branchState = branchState;
        this.phoneState = phoneState;
        this.typeState = typeState;
        this.selectedTabState = selectedTabState;
        this.regionState = regionState;
        this.addressState = addressState;
        this.ownerState = ownerState;
        this.bankState = bankState;
        this.cityState = cityState;
        this.provinceState = provinceState;
        this.validState = validState;
        this.loadingState = loadingState;
        this.successState = successState;
    }

    @Override
    public Object invoke() {
        switch (this.actionType) {
            case 0: {
                // The card comes from a final field, so each call of invoke takes the same path
                // for a given instance.
                AccountBankCardInfo card = this.bankCard;
                if (card != null) {
                    String value = card.getId();
                    // Only idState is written on this path; the other form states and successState
                    // keep their values.
                    this.idState.setValue(value);
                } else {
                    MutableState v = this.validState;
                    MutableState l = this.loadingState;
                    // The fourteen arguments follow resetForm's parameter order: the twelve field
                    // states, then validState, then loadingState. Swapping any pair would hand
                    // resetForm the wrong state.
                    MerchantAccountScreenKt.resetForm(
                        this.nameState, this.numberState, this.branchState, this.phoneState,
                        this.typeState, this.selectedTabState, this.regionState, this.addressState,
                        this.ownerState, this.bankState, this.cityState, this.provinceState, v, l);
                    // This is set only after resetForm returns, so an exception from the reset
                    // leaves successState untouched.
                    this.successState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any actionType other than 0 lands here and runs the same id copy or reset as
                // case 0.
                AccountBankCardInfo card = this.bankCard;
                if (card != null) {
                    String value = card.getId();
                    this.idState.setValue(value);
                } else {
                    MutableState v = this.validState;
                    MutableState l = this.loadingState;
                    MerchantAccountScreenKt.resetForm(
                        this.nameState, this.numberState, this.branchState, this.phoneState,
                        this.typeState, this.selectedTabState, this.regionState, this.addressState,
                        this.ownerState, this.bankState, this.cityState, this.provinceState, v, l);
                    this.successState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
