/*
 * Parameterless actions that read a State and write a MutableState, with id picking the action.
 * Ids 0 to 2 set target to true unless the UserPermissionsUiState marks the target user as a
 * manager. Id 3 stores the wallet balance converted by MoneyFormat.centsToYuan. Any other id sets
 * target to false unless the state holds a FailedState. The state's value must match the type each
 * id casts to, or invoke throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.UserPermissionsUiState;
import app.core.MoneyFormat;
import app.login.FailedState;
import app.sell.state.WithdrawUiState;
import com.bribelix.android.sell.data.model.WalletDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;

public final class WalletBalanceAction implements Function0 {

  // Selects which action this lambda performs
  public final int id;

  public final State state;

  public final MutableState target;

  public WalletBalanceAction(State state,
      MutableState target,
      int id) {
    this.id = id;
    this.state = state;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState target = this.target;
    State state = this.state;
    switch (this.id) {
      case 0:
        if (!((UserPermissionsUiState) state.getValue()).targetIsManager) {
          target.setValue(Boolean.TRUE);
        }
        return unit;
      case 1:
        if (!((UserPermissionsUiState) state.getValue()).targetIsManager) {
          target.setValue(Boolean.TRUE);
        }
        return unit;
      case 2:
        if (!((UserPermissionsUiState) state.getValue()).targetIsManager) {
          target.setValue(Boolean.TRUE);
        }
        return unit;
      case 3:
        {
          BigDecimal factor = MoneyFormat.factor;
          WalletDetail walletDetail = ((WithdrawUiState) state.getValue()).walletDetail;
          // A missing walletDetail is treated as a balance of 0 before conversion.
          target.setValue(MoneyFormat.centsToYuan(walletDetail != null ? walletDetail.getBalance() : 0L));
          return unit;
        }
      default:
        if (!(state.getValue() instanceof FailedState)) {
          target.setValue(Boolean.FALSE);
        }
        return unit;
    }
  }
}
