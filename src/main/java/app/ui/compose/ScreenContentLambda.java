/*
 * Restart body that re-runs one of six row or dialog composables, picked by kind, with its
 * captured data, callback and flag plus the given Composer. The roles of data and callback shift
 * with kind, and each branch casts them to its target's types. Pairing a kind with the wrong
 * arguments therefore throws ClassCastException on invoke. One constructor fixes kind 5, one fixes
 * kind 2, and a general one takes kind as its last argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.support.v4.media.session.h_2;
import app.sell.ui.InvoiceTitleScreenKt;
import app.ui.screens.VideoContentScreenKt;
import app.ui3.ScreenHelpersKt;
import com.bribelix.android.company.api.ProductItem;
import com.bribelix.android.content.data.model.ContentItem;
import com.bribelix.android.content.viewmodel.VideoContentViewModel;
import com.bribelix.android.sell.data.model.InvoiceTitle;
import com.bribelix.android.sell.data.model.SalesmanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final Object callback;
    public final boolean flag;
    /**
     * Flags recorded by the caller; every branch sets the lowest bit and passes them through
     * updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Sets kind 5, which reaches the default branch and so InvoiceTitleScreenKt.invoiceTitleItem.
     */
    public ScreenContentLambda(InvoiceTitle invoiceTitle, Function0 function0, boolean z, int i) {
        this.kind = 5;
        this.data = invoiceTitle;
        this.callback = function0;
        this.flag = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed only to be dropped, and it throws if it is not an Integer;
        // the branches use changedBits instead.
        switch (this.kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                EditPricingTemplateScreenKt.SalesmanItemRow((SalesmanItem) this.data, this.flag, (Function0) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here data must be a ProductItem and callback a Function0.
                h_2.g((ProductItem) this.data, this.flag, (Function0) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Unlike the other kinds, data holds the Function1 and is passed last, after the
                // Function0 in callback.
                ScreenHelpersKt.resetPasswordDialog(this.flag, (Function0) this.callback, (kotlin.jvm.functions.Function1) this.data, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SalesmanCard.SalesmanOption((SalesmanItem) this.data, this.flag, (kotlin.jvm.functions.Function1) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here callback holds the VideoContentViewModel rather than a function.
                VideoContentScreenKt.videoPlayerItem((ContentItem) this.data, this.flag, (VideoContentViewModel) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The target takes callback before flag, the reverse of the other row calls.
                InvoiceTitleScreenKt.invoiceTitleItem((InvoiceTitle) this.data, (Function0) this.callback, this.flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: kind comes last, with changedBits just before it, so callers must pass
     * arguments in this order.
     */
    public ScreenContentLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.data = obj;
        this.flag = z;
        this.callback = obj2;
        this.changedBits = i;
    }

    /**
     * Fixes kind 2. The kotlin.jvm.functions.Function1 is stored in data and the Function0 in callback, matching the casts
     * in case 2.
     */
    public ScreenContentLambda(boolean z, Function0 function0, kotlin.jvm.functions.Function1 valueCallback, int i) {
        this.kind = 2;
        this.flag = z;
        this.callback = function0;
        this.data = valueCallback;
        this.changedBits = i;
    }
}
