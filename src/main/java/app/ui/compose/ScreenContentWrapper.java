/*
 * Wraps one of several screen and widget composables in a single Function2, so Compose can invoke
 * it again with a composer and a flags integer. A constructor stores up to four arguments in the
 * generic slots first to fourth, together with two flag values. It also sets screenId, either
 * fixed by the constructor or passed in. invoke switches on screenId, casts the slots back to the
 * target's parameter types and calls the target, so the slot each argument lands in must match the
 * slot the chosen case reads.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.company.state.PromotionGoalOption;
import K0.ErrorRetryView;
import app.dialog.AreaSelectorKt;
import app.dialog.WheelDateRangePickerKt;
import app.feebalance.views.MentorshipCardKt;
import app.sell.ui.InvoiceOrderListScreenKt;
import app.sell.ui.WalletDetailScreenKt;
import app.ui2.GoalSelectionDialogKt;

import com.bribelix.android.company.viewmodel.UserOrderListViewModel;
import com.bribelix.android.sell.data.model.Area;
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel;
import com.bribelix.android.sell.viewmodel.WalletViewModel;
import com.bribelix.android.user.data.model.UserParentInfo;
import com.bribelix.android.user.data.model.UserPostInfo;

import java.util.Calendar;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2
{
	/**
	 * Selects the target in invoke: ids 0 to 7 have their own cases, and any other id falls to the
	 * default branch.
	 */
	public final int screenId;
	/**
	 * Generic argument slots whose types are set only by the case that reads them; a slot holding
	 * the wrong type fails with a ClassCastException in invoke.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	/**
	 * Forwarded after updateChangedFlags with the lowest bit set, while defaultFlags below is
	 * forwarded unchanged.
	 */
	public final int changedFlags;
	public final int defaultFlags;
	
	/**
	 * Builds the wallet detail case, with arguments in the order walletDetailScreen takes them and
	 * the view model in fourth.
	 */
	public ScreenContentWrapper(Function1 first, Function1 second, final Function0 third, WalletViewModel walletViewModel, final int changedFlags1, final int changedFlags2){
		this.screenId = 7;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = walletViewModel;
		this.changedFlags = changedFlags1;
		this.defaultFlags = changedFlags2;
	}
	/**
	 * Builds the invoice order list case, placing the view model in second and the Function2 in
	 * fourth, where case 6 reads them.
	 */
	public ScreenContentWrapper(InvoiceOrderListViewModel invoiceOrderListViewModel, Function1 first, Function2 fourth, Function0 third, int changedFlags1, int changedFlags2){
		this.screenId = 6;
		this.second = invoiceOrderListViewModel;
		this.first = first;
		this.fourth = fourth;
		this.third = third;
		this.changedFlags = changedFlags1;
		this.defaultFlags = changedFlags2;
	}
	
	/**
	 * Java picks this overload over the next one whenever the third argument's static type is a
	 * Function, and it then stores the fourth argument in first. Case 4 reads third as a Function2
	 * and first as a Modifier, which fits this layout.
	 */
	public ScreenContentWrapper(final Object second, final Object fourth, final Function third, final Object first, final int changedFlags1, final int changedFlags2, final int screenId){
		this.screenId = screenId;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.first = first;
		this.changedFlags = changedFlags1;
		this.defaultFlags = changedFlags2;
	}
	/**
	 * Stores its third argument in first and its fourth in third, the reverse of the overload
	 * above. Case 3 reads first as the callback and third as the Modifier, so it needs this
	 * layout.
	 */
	public ScreenContentWrapper(final Object second, final Object fourth, final Object first, final Object third, final int changedFlags1, final int changedFlags2, final int screenId){
		this.screenId = screenId;
		this.second = second;
		this.fourth = fourth;
		this.first = first;
		this.third = third;
		this.changedFlags = changedFlags1;
		this.defaultFlags = changedFlags2;
	}
	
	/**
	 * Builds the error retry case: the message goes to second, the two Function0 values to third
	 * and fourth, and the Modifier to first.
	 */
	public ScreenContentWrapper(final String s, final Function0 third, final Function0 fourth, final Modifier first, final int n, final int n2){
		this.screenId = 5;
		this.second = s;
		this.third = third;
		this.fourth = fourth;
		this.first = first;
		this.changedFlags = n;
		this.defaultFlags = n2;
	}
	
	@Override
	public final  Object invoke(Object object, Object object2){
		// In every branch the incoming integer is unboxed but unused, and the target receives the
		// stored flags instead.
		switch (this.screenId){
			// Any screenId without its own case, such as 8 or -1, ends here and shows the
			// mentorship card instead of failing.
			default:
				Composer composer = (Composer) object;
				((Integer) object2).intValue();
				MentorshipCardKt.mentorshipCard((UserParentInfo) this.second, (UserPostInfo) this.fourth, (Function0) this.third, (Modifier) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
			case 7:
				Composer composer3 = (Composer) object;
				((Integer) object2).intValue();
				WalletDetailScreenKt.walletDetailScreen((Function1) this.first, (Function1) this.second, (Function0) this.third, (WalletViewModel) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
			case 6:
				Composer composer2 = (Composer) object;
				((Integer) object2).intValue();
				InvoiceOrderListScreenKt.InvoiceOrderListScreen((InvoiceOrderListViewModel) this.second, (Function1) this.first, (Function2) this.fourth, (Function0) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
			case 5:
				final Composer composer4 = (Composer)object;
				((Integer)object2).intValue();
				ErrorRetryView.show((String)this.second, (Function0)this.third, (Function0)this.fourth, (Modifier)this.first, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
				return Unit.INSTANCE;
			case 4:
				final Composer composer5 = (Composer)object;
				((Integer)object2).intValue();
				WheelDateRangePickerKt.wheelDateRangePicker((Calendar)this.second, (Calendar)this.fourth, (Function2)this.third, (Modifier)this.first, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
				return Unit.INSTANCE;
			case 3:
				final Composer composer6 = (Composer)object;
				((Integer)object2).intValue();
				AreaSelectorKt.PickerColumn((List<Area>)this.second, (Area)this.fourth, (Function1)this.first, (Modifier)this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
				return Unit.INSTANCE;
			case 2:
				final Composer composer7 = (Composer)object;
				((Integer)object2).intValue();
				// Both string slots feed userOrderListScreen: fourth becomes its second argument
				// and first becomes its third.
				OrderListScreens.userOrderListScreen((UserOrderListViewModel)this.second, (String)this.fourth, (String)this.first, (Function0)this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
				return Unit.INSTANCE;
			case 1:
				final Composer composer8 = (Composer)object;
				((Integer)object2).intValue();
				TeamManagementScreenKt.QuickActionButton((String)this.second, (String)this.fourth, (Function0)this.third, (Modifier)this.first, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
				return Unit.INSTANCE;
			case 0:
				final Composer composer9 = (Composer)object;
				((Integer)object2).intValue();
				GoalSelectionDialogKt.GoalSelectionDialog((List<PromotionGoalOption>)this.second, (PromotionGoalOption)this.fourth, (Function0)this.third, (Function1)this.first, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
				return Unit.INSTANCE;
		}
	}
}
