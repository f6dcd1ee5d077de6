/*
 * Handles a three-level area pick of province, city and district. Each level is stored in its own
 * Compose state, and an area ID and display name are derived from the province and city alone. It
 * then closes the picker and, once a bank and an area ID are both non-empty, asks the view model
 * to load branches for that pair. The states belong to the calling screen: this object writes them
 * and reads two of them back.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.sell.data.model.Area;
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AreaSelectionHandler implements Function3 {
    public final MerchantAccountViewModel viewModel;
    public final MutableState provinceState;
    public final MutableState cityState;
    public final MutableState districtState;
    /**
     * Receives the derived ID; it is read back below, so the branch lookup sees the value just
     * written on this call.
     */
    public final MutableState areaIdState;
    public final MutableState areaNameState;
    public final MutableState pickerVisibleState;
    /**
     * Must hold a non-null string, because its length is read on every call.
     */
    public final MutableState bankState;

    public AreaSelectionHandler(MerchantAccountViewModel viewModel, MutableState provinceState, MutableState cityState, MutableState districtState, MutableState areaIdState, MutableState areaNameState, MutableState pickerVisibleState, MutableState bankState) {
        this.viewModel = viewModel;
        this.provinceState = provinceState;
        this.cityState = cityState;
        this.districtState = districtState;
        this.areaIdState = areaIdState;
        this.areaNameState = areaNameState;
        this.pickerVisibleState = pickerVisibleState;
        this.bankState = bankState;
    }

    /**
     * Arguments arrive as province, city and district in that order, and any of them may be null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Area province = (Area) p1;
        Area city = (Area) p2;
        Area district = (Area) p3;
        this.provinceState.setValue(province);
        this.cityState.setValue(city);
        this.districtState.setValue(district);
        // prefer the city's id, fall back to the province's
        String id = city != null ? city.getId() : null;
        // A city whose ID is null also lands here; with no province at all the ID becomes the
        // empty string, which then blocks the branch lookup below.
        if (id == null) {
            id = province != null ? province.getId() : "";
        }
        this.areaIdState.setValue(id);
        // Joins the non-null names of province and city with one space, with no prefix, suffix or
        // limit, and leaves the district out. Example: province "Zhejiang" and city "Hangzhou"
        // give "Zhejiang Hangzhou"; province alone gives "Zhejiang".
        this.areaNameState.setValue(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{province != null ? province.getName() : null, city != null ? city.getName() : null}), " ", "", "", -1, "...", null));
        this.pickerVisibleState.setValue(Boolean.FALSE);
        // Branches load only when both values are non-empty; otherwise the call ends after
        // updating the UI state.
        if (((CharSequence) this.bankState.getValue()).length() > 0 && ((CharSequence) this.areaIdState.getValue()).length() > 0) {
            this.viewModel.loadBranches((String) this.bankState.getValue(), (String) this.areaIdState.getValue());
        }
        return Unit.INSTANCE;
    }
}
