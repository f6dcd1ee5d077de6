/*
 * Adapts a two-argument function to two callers, with the body picked by the switchIndex given to
 * the constructor. Fields are stored untyped, and invoke casts them to the types its branch needs.
 * Index 0 forwards three collections, a set, a reference and both arguments to
 * RichTextStateHtmlParser.b. Any other index treats the arguments as a start and end Calendar: it
 * stores both in states, formats both dates with the captured formatter and asks the view model to
 * reload sales detail for the order key.
 */
package app.company.lazylist

import androidx.compose.runtime.MutableState

import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import com.mohamedrejeb.richeditor.parser.html.RichTextStateHtmlParser

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda shared by two callers; [switchIndex] selects which body runs.
 */
class DateRangeSelectionLambda : (Any?, Any?) -> Any? {
    val switchIndex: Int
    val startState: Any?
    val endState: Any?
    val dateFormatter: Serializable?
    val viewModel: Any?
    val orderKey: Serializable?

    constructor(startState: Any?, endState: Any?, dateFormatter: Serializable?, viewModel: Any?, orderKey: Serializable?, switchIndex: Int) {
        // Only 0 selects the parser branch; every other value falls through to the date-range
        // branch.
        this.switchIndex = switchIndex
        this.startState = startState
        this.endState = endState
        this.dateFormatter = dateFormatter
        this.viewModel = viewModel
        this.orderKey = orderKey
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val s = p0 as String
                val c = p1 as Boolean
                val items = startState as List<*>
                val obj1 = endState as List<*>
                val obj2 = dateFormatter as StringBuilder
                return RichTextStateHtmlParser.b(items, obj1, obj2, viewModel as Set<*>, orderKey as Ref.ObjectRef<*>, s, c)
            }
            else -> {
                val cal1 = p0 as Calendar
                val cal2 = p1 as Calendar
                // Both states are written before the view-model call, so the UI shows the new
                // range even if loading fails.
                val state1 = startState as MutableState<Calendar>
                state1.value = cal1
                val state2 = endState as MutableState<Calendar>
                state2.value = cal2
                val formatter = dateFormatter as SimpleDateFormat
                // The same formatter formats both ends, so the two strings always share one
                // pattern.
                val date1Str = formatter.format(cal1.time)
                val date2Str = formatter.format(cal2.time)
                (viewModel as UserSalesDetailViewModel).loadSalesDetail(orderKey as String, date1Str, date2Str)
                return Unit
            }
        }
    }
}
