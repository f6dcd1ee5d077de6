/*
 * Adapts a three-argument function to two callers, picking the body by which constructor built the
 * instance. Both constructors store their five arguments in the same untyped fields, and invoke
 * casts them back to the types that constructor took. Branch 0 passes the captured collections and
 * the call arguments to RichTextStateHtmlParser.c and returns its result. The other branch writes
 * three areas into the captured states, records the district id on the view model and then clears
 * the loading flag.
 */
package app.company.lazylist

import androidx.compose.runtime.MutableState

import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.mohamedrejeb.richeditor.parser.html.RichTextStateHtmlParser

import app.sell.state.CompanyField

import kotlin.jvm.internal.Ref

/**
 * Three-argument lambda shared by two callers; [switchIndex] selects which body runs.
 */
class AreaSelectionLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructor: 1 for the view-model constructor and 0 for the collection
     * constructor; any value other than 0 runs the area branch.
     */
    val switchIndex: Int
    val viewModel: Any?
    val switchStateArea: Any?
    val stateCity: Any?
    val stateDistrict: Any?
    val stateLoading: Any?

    constructor(viewModel: CompanyLegalPersonViewModel, stateArea: MutableState<*>, stateCity: MutableState<*>, stateDistrict: MutableState<*>, stateLoading: MutableState<*>) {
        this.switchIndex = 1
        this.viewModel = viewModel
        this.switchStateArea = stateArea
        this.stateCity = stateCity
        this.stateDistrict = stateDistrict
        this.stateLoading = stateLoading
    }

    /**
     * The parameter names do not match what is stored here: the viewModel slot gets an ArrayList
     * and stateLoading gets a LinkedHashSet, which invoke later casts to List and Set.
     */
    constructor(viewModel: ArrayList<*>, stateCity: StringBuilder, stateArea: ArrayList<*>, stateDistrict: Ref.ObjectRef<*>, stateLoading: LinkedHashSet<*>) {
        this.switchIndex = 0
        this.viewModel = viewModel
        this.switchStateArea = stateArea
        this.stateCity = stateCity
        this.stateDistrict = stateDistrict
        this.stateLoading = stateLoading
    }

    override fun invoke(object1: Any?, object2: Any?, object3: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val string1 = object1 as String
                val c = object2 as Map<*, *>
                val boolean = object3 as Boolean
                return RichTextStateHtmlParser.c(
                    viewModel as List<*>,
                    stateCity as StringBuilder,
                    switchStateArea as List<*>,
                    stateDistrict as Ref.ObjectRef<*>,
                    stateLoading as Set<*>,
                    string1,
                    c,
                    boolean
                )
            }
            else -> {
                val area1 = object1 as Area?
                val area2 = object2 as Area?
                val area3 = object3 as Area?
                val stateArea = switchStateArea as MutableState<Area?>
                stateArea.value = area1
                val city = stateCity as MutableState<Area?>
                city.value = area2
                val districtState = stateDistrict as MutableState<Area?>
                districtState.value = area3
                val e = CompanyField.BUSINESS_ADDRESS
                // When no district is chosen (area3 is null), the view model is still called, with
                // an empty string as the id.
                val districtId = area3?.id ?: ""
                val viewModel1 = viewModel as CompanyLegalPersonViewModel
                viewModel1.updateCompanyField(e, districtId)
                // Loading is cleared only after the state writes and the view-model call, so if
                // updateCompanyField throws, the flag stays set.
                val loading = stateLoading as MutableState<Boolean>
                loading.value = false
                return Unit
            }
        }
    }
}
