/*
 * Carries the arguments for one of two unrelated composables so either can be re-run with a
 * Composer. The first constructor sets kind 0, for a promotion condition row; the second sets kind
 * 1, for a month-range picker popup. The fields are typed loosely as Object and Function so both
 * argument sets fit, and invoke casts them back according to kind.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.data.model.PromotionCondition;
import com.bribelix.android.company.viewmodel.PromotionViewModel;

import java.util.Date;

import app.company.state.ConditionResultValue;
import app.sell.ui.PerformanceStatisticsScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PromotionContent implements Function2 {
    /**
     * Set only by which constructor was used; it is the only record of how target, detail, holder
     * and the handlers must be cast back.
     */
    public final int kind;
    public final Object target;
    public final Object detail;
    public final boolean flag;
    public final Object holder;
    public final Function0 action;
    public final Function firstHandler;
    public final Function secondHandler;
    public final int changed;

    /**
     * Kind 0: target holds the condition, detail its result value and holder the view model, and
     * both handlers are no-argument callbacks.
     */
    public PromotionContent(PromotionCondition promotionCondition, ConditionResultValue conditionResultValue, boolean flag, PromotionViewModel promotionViewModel, Function0 action, Function0 firstHandler, Function0 secondHandler, int changed) {
        this.kind = 0;
        this.target = promotionCondition;
        this.detail = conditionResultValue;
        this.flag = flag;
        this.holder = promotionViewModel;
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PromotionCondition promotionCondition = (PromotionCondition) this.target;
                int changed = this.changed;
                PromotionScreenKt.PromotionConditionItem(promotionCondition, (ConditionResultValue) this.detail, this.flag, (PromotionViewModel) this.holder, this.action, (Function0) this.firstHandler, (Function0) this.secondHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // These casts assume the second constructor: target is a Date, detail and holder are
            // the two strings, and the handlers take two and three arguments.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PerformanceStatisticsScreenKt.monthRangePickerPopup((Date) this.target, this.flag, (String) this.detail, (String) this.holder, this.action, (Function2) this.firstHandler, (Function3) this.secondHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: firstText goes into detail and secondText into holder, the same order the picker
     * call reads them back in.
     */
    public PromotionContent(Date date, boolean flag, String firstText, String secondText, Function0 action, Function2 firstHandler, Function3 secondHandler, int changed) {
        this.kind = 1;
        this.target = date;
        this.flag = flag;
        this.detail = firstText;
        this.holder = secondText;
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }
}
