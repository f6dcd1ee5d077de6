/*
 * Gathers static helpers for the UI layer together with an abstract base for font loading. The
 * directional focus helpers compare rectangles for a move in one of four directions: isInDirection
 * screens candidates, beamOverlaps tests the perpendicular beam, and beamWins combines that test
 * with majorAxisGap to rank two candidates, while minorAxisOffset gives the cross-axis center
 * distance. Two token parsers turn a parenthesized span into a ParsingResult that holds one node
 * and the runs of consecutive inner token indices. The rest covers building a Bundle by runtime
 * type, NaN-checked rounding, argument checks, one-element coroutine contexts, listener holders
 * kept in view tags and two Compose dialogs. On the instance side, the stream and resource
 * Typeface factories share one file-backed load path, and findBestInfo ranks fonts by weight and
 * italic flag through findBestMatch.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.support.v4.media.session.h_2
import android.text.InputFilter
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.j_2
import androidx.core.view.a0_2
import androidx.core.view.f0_2
import androidx.core.widget.d_2
import androidx.core.widget.e_2
import androidx.hilt.navigation.compose.hiltViewModel
import app.bundle.BundleSizes
import app.color.ColorMixing
import app.company.state.PromotionGoalOption
import core.DateRange
import app.fonts.FontFamilyEntry
import app.fonts.FontMatch
import app.fonts.FontStyleExtractor
import app.login.ui.PasswordChangeEffect
import app.login.ui.ResetMessageAfterDelay
import app.login.ui.UpdatePasswordContent2
import app.workbench.FetchEduTokenEffect
import app.markdown.ParsedNode
import app.markdown.ParsingResult
import app.markdown.TokenIterator
import app.metadata.MetadataStore
import app.navigation.NavigationController
import app.pooling.ListenerHolder
import app.regex.MatchedResult
import app.sell.ui.PeopleGoodsReportScreenContent
import app.text.filter.TextTypes
import app.ui.chip.QRCodeDialogLambda
import app.ui.compose.BusinessSchoolContent
import app.ui.compose.CreateBusinessTripTeamContent
import app.ui.compose.CreateTeamSubmit
import app.ui.compose.GoalSelectionDialogLambda
import app.ui.compose.NavigateBackRefresh
import app.ui.compose.PermissionMenuComponentLambda
import app.ui.compose.ScreenContentLambda3
import app.ui.compose.ScreenContentWrapper
import app.ui.compose.ShowSnackbarEffect
import app.ui.compose.UserSelectionContent
import app.ui.dialog.AppDialog
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Subclasses must implement the abstract members, while the two file-backed Typeface factories and
 * findBestInfo are open, so a subclass may replace them.
 */
abstract class UiHelpers : f0_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldFetched: Boolean = false

        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var cachedClassFetched: Boolean = false

        @JvmField
        var cachedMemberField: Field? = null

        @JvmField
        var cachedMemberFieldFetched: Boolean = false

        @JvmField
        var cachedOwnerField: Field? = null

        @JvmField
        var cachedOwnerFieldFetched: Boolean = false

        // Picks the entry whose weight and italic flag are closest to the requested style.
        @JvmStatic
        fun <T> findBestMatch(fonts: Array<T>, style: Int, extractor: FontStyleExtractor): T? {
            // Style bit 0 selects the target weight (set means 700, clear means 400) and bit 1
            // asks for italic. Weight distance counts double and an italic mismatch adds only 1,
            // so weight dominates. For style 3, an upright 700 font scores 1 while an italic 600
            // font scores 200. The strict comparison keeps the earliest font on ties, and an empty
            // array gives null.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: T? = null
            var bestScore = Int.MAX_VALUE
            for (font in fonts) {
                val score = Math.abs(extractor.weightOf(font) - targetWeight) * 2 +
                    (if (extractor.isItalic(font) == italic) 0 else 1)
                if (best == null || bestScore > score) {
                    best = font
                    bestScore = score
                }
            }
            return best
        }

        /**
         * Treats a single element as a whole context, so folding applies the operation exactly
         * once, to the initial value and the element.
         */
        @JvmStatic
        fun <R> foldElement(
            element: CoroutineContext.Element,
            initial: R,
            operation: (R, CoroutineContext.Element) -> R,
        ): R = operation(initial, element)

        /**
         * Returns the element itself only when its key equals the requested key, and null
         * otherwise, because a one-element context holds nothing else.
         */
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
            if (element.key != key) null else element

        /**
         * Passes the attribute, the view's context and the canonical name of the view's runtime
         * class to h_2.l0, and returns that result unchanged.
         */
        @JvmStatic
        fun resolveThemeColor(attr: Int, view: View): Int {
            val context = view.context
            return h_2.l0(attr, view.javaClass.canonicalName, context)
        }

        /**
         * On API 31 and above the value comes from e_2.b; on older releases 0 is returned and the
         * effect is not touched.
         */
        @JvmStatic
        fun edgeEffectDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return e_2.b(effect)
            }
            return 0.0f
        }

        /**
         * Relies on the KClass being a ClassBasedDeclarationContainer. The cast to Class<T> is
         * unchecked and does not box primitives, unlike boxedJavaClass below.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> =
            (kClass as ClassBasedDeclarationContainer).jClass as Class<T>

        // Maps primitive classes to their boxed counterparts.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> boxedJavaClass(kClass: KClass<T>): Class<T> {
            // Primitive classes are matched by their Java name, so Int::class, whose jClass is the
            // primitive int, yields java.lang.Integer. Non-primitive classes are returned
            // unchanged, and a primitive name missing from the list falls through to itself.
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass as Class<T>
            }
            val boxed = when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
            return boxed as Class<T>
        }

        @JvmStatic
        fun listenerHolderOf(view: View): ListenerHolder {
            // The holder lives in a view tag under a fixed key. The first call creates and stores
            // it, and later calls on the same view return that same instance.
            // releasePooledCompositions reads listeners through this method, so it also leaves an
            // empty holder on any view that had none.
            var holder = view.getTag(2131362149) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view.setTag(2131362149, holder)
            }
            return holder
        }

        @JvmStatic
        fun isInDirection(direction: Int, source: Rect, dest: Rect): Boolean = when (direction) {
            // A destination counts as lying in the direction when it is past the source on that
            // axis. For FOCUS_LEFT, the source's right edge must be beyond the destination's right
            // edge, or the source must start at or after the destination ends, and the source's
            // left edge must be strictly right of the destination's left edge. Example: source
            // left 100, right 200 and destination left 0, right 50 gives true. Any other direction
            // value throws.
            View.FOCUS_LEFT ->
                (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
            View.FOCUS_UP ->
                (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
            View.FOCUS_RIGHT ->
                (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
            View.FOCUS_DOWN ->
                (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
            else -> throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
            )
        }

        /**
         * Scales the overlay's own alpha channel by the factor, rounding to the nearest integer,
         * then passes the result with the background to ColorMixing.composite. Example: an overlay
         * alpha of 200 with factor 0.5 becomes 100.
         */
        @JvmStatic
        fun layerWithAlpha(alpha: Float, background: Int, overlay: Int): Int =
            ColorMixing.composite(
                ColorMixing.setAlpha(overlay, Math.round(Color.alpha(overlay) * alpha)),
                background,
            )

        /**
         * Measures the gap along the direction of travel, from the source's leading edge to the
         * destination's facing edge, clamped at 0 when the two overlap. Example: FOCUS_DOWN with
         * source bottom 200 and destination top 250 gives 50, while a destination top of 180 gives
         * 0.
         */
        @JvmStatic
        fun majorAxisGap(direction: Int, source: Rect, dest: Rect): Int {
            val far: Int
            val near: Int
            when (direction) {
                View.FOCUS_LEFT -> {
                    far = source.left
                    near = dest.right
                }
                View.FOCUS_UP -> {
                    far = source.top
                    near = dest.bottom
                }
                View.FOCUS_RIGHT -> {
                    far = dest.left
                    near = source.right
                }
                View.FOCUS_DOWN -> {
                    far = dest.top
                    near = source.bottom
                }
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
                )
            }
            return Math.max(0, far - near)
        }

        /**
         * Measures how far apart the centers of the two rectangles are on the axis perpendicular
         * to travel, using integer halves of height or width. Example: FOCUS_LEFT with source top
         * 0, height 100 (center 50) and destination top 80, height 40 (center 100) gives 50.
         */
        @JvmStatic
        fun minorAxisOffset(direction: Int, source: Rect, dest: Rect): Int = when (direction) {
            View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                Math.abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
            View.FOCUS_UP, View.FOCUS_DOWN ->
                Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
            else -> throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
            )
        }

        /**
         * Removing the element's own key leaves an empty context, and any other key leaves the
         * element as it is.
         */
        @JvmStatic
        fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        /**
         * Returns the amount the pull consumed. On API 31 and above this is the value reported by
         * e_2.c. On older releases d_2.a is called and the full deltaDistance is reported back.
         */
        @JvmStatic
        fun pullEdgeEffectDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return e_2.c(effect, deltaDistance, displacement)
            }
            d_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        // Parses an opening token up to its closing token; a second opening token inside is not allowed.
        @JvmStatic
        fun parseParenthesizedTitle(iterator: TokenIterator): ParsingResult? {
            // Returns null at once unless the iterator starts on an opening token.
            val startType = iterator.tokenType()
            val openType = TextTypes.LPAREN
            if (startType != openType) {
                return null
            }
            val delegateRanges = ArrayList<DateRange>()
            var current = iterator.advance()
            // The value -239 marks that no run of consecutive token indices has been opened yet;
            // lastIndex and rangeStart together describe the run being collected.
            var lastIndex = -239
            var rangeStart = -239
            val closeType = TextTypes.RPAREN
            var index = 0
            while (true) {
                val type = current.tokenType()
                val atClose = type == closeType
                index = current.index
                if (atClose || current.tokenType() == null) {
                    break
                }
                // A break in index continuity closes the previous run as a delegate range ending
                // at its last index and starts a new run here. Tokens with consecutive indices
                // extend the same run.
                if (lastIndex + 1 != index) {
                    if (rangeStart != -239) {
                        delegateRanges.add(DateRange(rangeStart, lastIndex, 1))
                    }
                    rangeStart = index
                }
                // Another opening token before the closing one ends the scan on that token, so the
                // closing check below fails and the parse returns null.
                if (current.tokenType() == openType) {
                    lastIndex = index
                    break
                }
                current = current.advance()
                lastIndex = index
            }
            if (current.tokenType() == closeType) {
                val startIndex = iterator.index
                // Rejects an empty title, where the closing token directly follows the opening
                // one.
                if (index == startIndex + 1) {
                    return null
                }
                @Suppress("UNUSED_VARIABLE")
                val rangeCompanion = DateRange.Companion
                // The title node spans from the opening token's index to one past the closing
                // token's index. Example: opening at 5, inner tokens 6 and 7, closing at 8 gives a
                // title range of 5 to 9 and one delegate range from 6 to 7.
                val titleRange = DateRange(startIndex, index + 1, 1)
                val nodes = h_2.X(ParsedNode(titleRange, TextTypes.LINK_TITLE))
                // The run still open when the closing token is reached is flushed here. The result
                // carries the iterator positioned on the closing token.
                if (rangeStart != -239) {
                    delegateRanges.add(DateRange(rangeStart, lastIndex, 1))
                }
                val ranges = h_2.X(delegateRanges)
                return ParsingResult(current, nodes, ranges)
            }
            // Reaching a token with no type, or stopping on a nested opening token, leaves current
            // off the closing token and so yields null.
            return null
        }

        // Parses an opening token up to the closing token that balances it, allowing nested pairs.
        @JvmStatic
        fun parseParenthesizedDestination(iterator: TokenIterator): ParsingResult? {
            val startType = iterator.tokenType()
            val openType = TextTypes.LPAREN
            if (startType != openType) {
                return null
            }
            val delegateRanges = ArrayList<DateRange>()
            var current = iterator.advance()
            // depth counts unmatched opening tokens and starts at 1 for the one already consumed.
            var depth = 1
            var lastIndex = -239
            var rangeStart = -239
            val closeType = TextTypes.RPAREN
            var index = 0
            while (true) {
                val type = current.tokenType()
                index = current.index
                // Short-circuiting means the decrement runs only on closing tokens. An inner
                // closing token therefore lowers depth, stays in the content and is recorded in
                // the runs. The loop stops on the closing token that brings depth to 0, or on a
                // token with no type.
                if (type == null || current.tokenType() == closeType && --depth == 0) {
                    break
                }
                if (lastIndex + 1 != index) {
                    if (rangeStart != -239) {
                        delegateRanges.add(DateRange(rangeStart, lastIndex, 1))
                    }
                    rangeStart = index
                }
                if (current.tokenType() == openType) {
                    depth++
                }
                current = current.advance()
                lastIndex = index
            }
            // Unlike the title parser, this parser accepts an empty pair. Example: opening at 0,
            // token 1, nested opening 2, token 3, closing 4 (depth 1), closing 5 (depth 0) gives a
            // destination range of 0 to 6 and one delegate range from 1 to 4.
            if (current.tokenType() == closeType) {
                @Suppress("UNUSED_VARIABLE")
                val rangeCompanion = DateRange.Companion
                val startIndex = iterator.index
                val destinationRange = DateRange(startIndex, index + 1, 1)
                val nodes = h_2.X(ParsedNode(destinationRange, TextTypes.LINK_DESTINATION))
                if (rangeStart != -239) {
                    delegateRanges.add(DateRange(rangeStart, lastIndex, 1))
                }
                val ranges = h_2.X(delegateRanges)
                return ParsingResult(current, nodes, ranges)
            }
            // Running out of typed tokens before depth returns to 0 yields null.
            return null
        }

        @JvmStatic
        fun skipSpacesAndTabs(text: CharSequence, start: Int): Int {
            // Returns the first index at or after start that is neither a space nor a tab, or
            // text.length when only such characters remain. A start at or past the end comes back
            // unchanged.
            var index = start
            while (index < text.length && (text[index] == ' ' || text[index] == '\t')) {
                index++
            }
            return index
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
            if (context !== EmptyCoroutineContext) {
                // Each element of context is added onto the single element in turn. Because
                // CoroutineContext.plus lets the right-hand side win, an element of context with
                // the same key replaces this one. An empty context returns the element itself.
                context.fold<CoroutineContext>(element) { acc, item -> acc + item }
            } else {
                element
            }

        @JvmStatic
        fun roundToIntChecked(value: Double): Int {
            // NaN is rejected first. Values beyond the Int range clamp to Int.MAX_VALUE or
            // Int.MIN_VALUE, and the rest go through Math.round, which rounds halves up. So 2.5
            // gives 3, -2.5 gives -2 and 3.0E9 gives Int.MAX_VALUE.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > 2.147483647E9) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E9) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Only NaN needs a check here, because Math.round on a float already saturates at the
            // Int bounds.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun roundToLongChecked(value: Double): Long {
            // Math.round on a double saturates at the Long bounds, so NaN is the only input
            // rejected.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Takes the value first and the key second, but builds the pair with the key first,
         * matching the Pair<String, Any?> shape that bundleFromPairs consumes.
         */
        @JvmStatic
        fun keyedPair(value: Any?, key: String): Pair<String, Any?> = Pair(key, value)

        /**
         * Shows an AppDialog whose visibility flag is fixed to true, with the confirm button off
         * and the close button on. Hiding it therefore depends on the caller dropping it from
         * composition. onDismiss goes to AppDialog, while the goals, the current selection,
         * onGoalSelected and the LocalAppColors value go to the content lambda.
         */
        @Composable
        @JvmStatic
        fun GoalSelectionDialog(
            goals: List<PromotionGoalOption>,
            selectedGoal: PromotionGoalOption? = null,
            onDismiss: () -> Unit,
            onGoalSelected: (PromotionGoalOption) -> Unit,
        ) {
            val colors = LocalAppColors.current
            AppDialog(
                true,
                onDismiss,
                "\u9009\u62e9\u51fa\u5dee\u961f\u76ee\u6807",
                showConfirmButton = false,
                showCloseButton = true,
            ) {
                GoalSelectionDialogLambda(goals, selectedGoal, onGoalSelected, colors)
            }
        }

        /**
         * Uses the same dialog setup as GoalSelectionDialog but with a caller-supplied title. The
         * users, selectedUserId, the callback and the current colors are handed to
         * UserSelectionContent.
         */
        @Composable
        @JvmStatic
        fun UserSelectionDialog(
            title: String,
            users: List<Any?>,
            selectedUserId: Int? = null,
            onDismiss: () -> Unit,
            onUserSelected: (Any?) -> Unit,
        ) {
            val colors = LocalAppColors.current
            AppDialog(
                true,
                onDismiss,
                title,
                showConfirmButton = false,
                showCloseButton = true,
            ) {
                UserSelectionContent(users, selectedUserId, onUserSelected, colors)
            }
        }

        /**
         * Matcher.find(int) resets the matcher and searches from the given index, so any earlier
         * match state is discarded. A hit is wrapped with the input in a MatchedResult, and a miss
         * gives null.
         */
        @JvmStatic
        fun findNextMatch(matcher: Matcher, from: Int, input: CharSequence): MatchedResult? =
            if (!matcher.find(from)) null else MatchedResult(matcher, input)

        @JvmStatic
        fun beamWins(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            // First beats second only when first overlaps the beam and second does not. If second
            // is not entirely past the source edge in the direction of travel (for FOCUS_LEFT,
            // source.left < second.right), first wins outright.
            val firstOverlaps = beamOverlaps(direction, source, first)
            val secondOverlaps = beamOverlaps(direction, source, second)
            if (!secondOverlaps && firstOverlaps) {
                when (direction) {
                    View.FOCUS_LEFT -> if (source.left < second.right) return true
                    View.FOCUS_UP -> if (source.top < second.bottom) return true
                    View.FOCUS_RIGHT -> if (source.right > second.left) return true
                    View.FOCUS_DOWN -> if (source.bottom > second.top) return true
                    else -> throw IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
                    )
                }
                // For horizontal directions, a first candidate inside the beam always wins at this
                // point. For vertical directions it wins only if its gap is smaller than the
                // distance to second's far edge, taken as at least 1. Example: FOCUS_UP with
                // source top 100, first bottom 80 (gap 20), and second top 50, bottom 60 gives 20
                // < 50, so true.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    val firstDistance = majorAxisGap(direction, source, first)
                    val farEdge: Int
                    val nearEdge: Int
                    when (direction) {
                        View.FOCUS_LEFT -> {
                            farEdge = source.left
                            nearEdge = second.left
                        }
                        View.FOCUS_UP -> {
                            farEdge = source.top
                            nearEdge = second.top
                        }
                        View.FOCUS_RIGHT -> {
                            farEdge = second.right
                            nearEdge = source.right
                        }
                        View.FOCUS_DOWN -> {
                            farEdge = second.bottom
                            nearEdge = source.bottom
                        }
                        else -> throw IllegalArgumentException(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
                        )
                    }
                    return firstDistance < Math.max(1, farEdge - nearEdge)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun beamOverlaps(direction: Int, source: Rect, dest: Rect): Boolean = when (direction) {
            // Checks overlap on the axis perpendicular to travel and counts touching edges as
            // overlap. Example: for FOCUS_LEFT, source top 0, bottom 100 and destination top 100,
            // bottom 150 overlap.
            View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
            View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right
            else -> throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
            )
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleFromPairs(vararg pairs: Pair<String, Any?>): Bundle {
            // Each pair is stored with the put method that matches its runtime type, and a later
            // pair with a key already used replaces the earlier value. Example: an id pair holding
            // 5 goes through putInt, and a name pair holding a String goes through
            // putCharSequence.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                when (value) {
                    // Branch order matters. A null value is stored as a null String. Bundle is
                    // tested before Parcelable because a Bundle is also Parcelable. CharSequence
                    // comes before Serializable, so a String goes through putCharSequence. Object
                    // arrays are tested before Serializable because every Java array is
                    // Serializable.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are dispatched on their declared component type, not on
                        // their elements. Parcelable, String and CharSequence arrays get typed
                        // puts, arrays of other Serializable component types are stored whole as
                        // one Serializable, and any other array throws, naming the type and key.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type " + canonicalName + " for key \"" + key + "\"",
                                )
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> BundleSizes.putSize(bundle, key, value)
                    is SizeF -> BundleSizes.putSizeF(bundle, key, value)
                    else -> {
                        // Values that match no branch throw with the runtime class's canonical
                        // name and the key.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type " + canonicalName + " for key \"" + key + "\"",
                        )
                    }
                }
            }
            return bundle
        }

        // Notifies every pooling listener in the view tree, last registered first.
        @JvmStatic
        fun releasePooledCompositions(view: View) {
            // Each view yielded by h_2.W is looked up through listenerHolderOf, so views without a
            // holder get an empty one stored on them. Each listener is cast to j_2 and its a field
            // is handed to DisposeOnDetachedFromWindowOrReleasedFromPool.a. Walking the indices
            // downward means that if a call removes the current entry, the entries still to be
            // visited keep their indices.
            val views = h_2.W(a0_2(view, null))
            while (views.hasNext()) {
                val listeners = listenerHolderOf(views.next() as View).listeners
                for (i in listeners.lastIndex downTo 0) {
                    ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.a(
                        (listeners[i] as j_2).a,
                    )
                }
            }
        }

        /**
         * Throws IllegalStateException with the type's canonical name when value is null; any
         * non-null value passes.
         */
        @JvmStatic
        fun requireSet(value: Any?, type: Class<*>) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun requireNonNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            // Fails when either argument is zero or negative. When the two are equal, and so both
            // invalid, the message names size alone; otherwise it names both. Example: size 3 with
            // step 0 reports both, while size 0 with step 0 reports size only.
            if (size <= 0 || step <= 0) {
                val message = if (size != step) {
                    androidx.compose.foundation.lazy.a_2.n(
                        size,
                        "Both size ",
                        " and step ",
                        step,
                        " must be greater than zero.",
                    )
                } else {
                    androidx.compose.foundation.lazy.a_2.m(size, "size ", " must be greater than zero.")
                }
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray of the same length, and a LongArray is
            // returned as the same instance. Null or any other type gives null.
            if (serializable is IntArray) {
                val longs = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longs[i] = serializable[i].toLong()
                }
                return longs
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size passes, so it works as an exclusive end bound; only a larger
            // value throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    androidx.compose.foundation.lazy.a_2.n(
                        toIndex,
                        "toIndex (",
                        ") is greater than size (",
                        size,
                        ").",
                    ),
                )
            }
        }
    }

    /**
     * If h_2.Q yields no file, null is returned before the try, so nothing is deleted. Otherwise
     * the finally block deletes the file on every exit: when h_2.K reports false, when a
     * RuntimeException is caught and mapped to null, and after Typeface.createFromFile succeeds.
     */
    open fun createFromStream(context: Context, stream: InputStream): Typeface? {
        val file = h_2.Q(context) ?: return null
        try {
            if (!h_2.K(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun createFromResourcesFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int,
    ): Typeface? {
        // Follows the same file handling as createFromStream, except that h_2.J receives the
        // resources and the id in place of a stream.
        val file = h_2.Q(context) ?: return null
        try {
            if (!h_2.J(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Routes to findBestMatch with a FontStyleExtractor built from the constant 3, so the same
     * weight and italic scoring picks among the FontMatch entries.
     */
    open fun findBestInfo(style: Int, fonts: Array<FontMatch>): FontMatch? =
        findBestMatch(fonts, style, FontStyleExtractor(3))

    /**
     * Both f0_2 callbacks, a and b, are empty in this class.
     */
    override fun a() {}

    override fun b() {}

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun onFailure(throwable: Throwable)

    abstract fun onLoaded(store: MetadataStore)

    abstract fun setFlagEnabled(enabled: Boolean)

    abstract fun setOptionEnabled(enabled: Boolean)

    abstract fun createFromFamilyEntry(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    abstract fun createFromFontMatches(context: Context, fonts: Array<FontMatch>, style: Int): Typeface?

    constructor(variant: Int)
}
