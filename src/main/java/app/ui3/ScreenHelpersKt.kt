/*
 * Gathers stand-alone helpers used by the screens: step and bit arithmetic, a horizontal-rule
 * check and parse-node helpers, lazy factories, animator grouping, reading a metadata table from a
 * mapped font buffer, tooltip setup across API levels, back-press registration, a few Compose
 * screens and dialogs, and permission, resource and parent-activity lookups. The functions keep no
 * state of their own. Tooltip handling reads and clears static entries on F1_2, and backHandler
 * needs an OnBackPressedDispatcherOwner in composition. A few helpers build on each other:
 * findLastMatch calls clampToLength, and getParentActivityIntent calls getParentActivityName
 * twice.
 */
package app.ui3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.widget.D1_2
import androidx.appcompat.widget.F1_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.baseurl.SessionStore
import app.core.DateAndCsvUtils
import app.dialog.PayQrCodeDialogContent
import app.growth.ui.ScreenContent
import app.invoice.CharCursor
import app.invoice.StyledAttributes
import app.mailbox.ui.DialogReadyFlagSetter
import app.mailbox.ui.SubmitDoneAction
import app.navigation.LoginCheckCoroutine
import app.navigation.SplashScreenContent
import app.parcel.rememberImagePicker
import app.repository.ConfigRepository
import app.sell.ui.CheckBillingStatusEffect
import app.sell.ui.ClearStateAfterDelay
import app.sell.ui.CommissionStatisticsContent
import app.sell.ui.CommissionStatisticsLoader
import app.sell.ui.LoadBillingPaymentCoroutine
import app.table.BestTableColumn
import app.table.ColumnAlignment
import app.ui.compose.ComposeScreenLambda
import app.ui.compose.DateRangeCallbacks
import app.ui.compose.ResetPasswordDialogContent
import app.ui.compose.ScaffoldContentLambda
import app.ui.compose.ScreenLambda2
import app.ui.compose.UiAction
import app.ui.dialog.iBestDialog
import com.bribelix.ibest.ui.theme.IBestTheme
import app.user.UserPreferences
import com.bribelix.android.company.api.Area
import com.bribelix.android.company.viewmodel.InviteQrViewModel
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import kotlinx.coroutines.channels.ReceiveChannel
import markdown.Constraints2
import markdown.ParseNode
import permission.AppOpsApi23
import permission.AppOpsApi29
import resources.ThemedResources
import swipe.SwipeEndView
import app.ui.theme.LocalAppColors
import tree.TreeItem
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import util.ParsingException
import java.io.Closeable
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Snaps end onto the grid of values reachable from start in step increments, staying inside the
 * range. When the range is empty for the step's direction, end comes back unchanged. Example:
 * start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so 9. Example: start 10, end 0, step
 * -3 gives startMod 1, endMod 0, diff 1, so 1.
 */
fun adjustEndToStep(start: Int, end: Int, step: Int): Int {
    return when {
        step > 0 -> {
            if (start >= end) {
                end
            } else {
                // Kotlin's % keeps the sign of the dividend, so a negative remainder is shifted up
                // by step to get a value from 0 to step-1.
                val endMod = (end % step).let { if (it < 0) it + step else it }
                val startMod = (start % step).let { if (it < 0) it + step else it }
                val diff = (endMod - startMod) % step
                // Subtracting the distance between the residues moves end down to the largest
                // value no greater than end that is congruent to start.
                end - (if (diff < 0) diff + step else diff)
            }
        }
        step < 0 -> {
            if (start <= end) {
                end
            } else {
                val absStep = -step
                val startMod = (start % absStep).let { if (it < 0) it + absStep else it }
                val endMod = (end % absStep).let { if (it < 0) it + absStep else it }
                val diff = (startMod - endMod) % absStep
                // For a descending step, the distance is added, so end moves up to the smallest
                // value no less than end that is congruent to start.
                end + (if (diff < 0) diff + absStep else diff)
            }
        }
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Returns the bit index of a single-bit type flag from 1 to 256.
 */
fun indexOfPowerOfTwo(i: Int): Int {
    // Only the nine exact powers from 1 to 256 are accepted. Zero, negative numbers, non-powers
    // and anything above 256 throw.
    return when (i) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$i")
    }
}

fun isLargeFontScale(context: Context): Boolean {
    val fontScale = context.resources.configuration.fontScale
    // Font scale is the user's text size multiplier. The threshold is inclusive, so exactly 1.3
    // counts as large.
    return fontScale >= 1.3f
}

/**
 * Scans from start to the end of the line. Up to three leading spaces are allowed, then one marker
 * character ('*', '-' or '_') sets the kind. After that only the same marker, spaces or tabs may
 * follow. Example: "- - -" gives three markers and returns true, while "**" gives two and returns
 * false.
 */
fun isHorizontalRule(start: Int, line: String): Boolean {
    var start = start
    val length = line.length
    var ch: Char? = null
    // Starts at 1 because the first marker only sets ch and is never counted in the branch below.
    var markersCount = 1
    var leadingSpacesCount = 0
    while (start < length) {
        val char = line[start]
        when {
            ch == null -> {
                when {
                    char == '*' || char == '-' || char == '_' -> ch = char
                    // A fourth leading space, a tab or any other character before the first marker
                    // ends the check with false.
                    char == ' ' && leadingSpacesCount < 3 -> leadingSpacesCount++
                    else -> return false
                }
            }
            char == ch -> markersCount++
            char == ' ' || char == '\t' -> Unit
            else -> return false
        }
        start++
    }

    // An empty or all-space tail never sets ch and leaves the count at 1, so it is not a rule.
    return markersCount >= 3
}

fun <T : Any> createLazy(initializer: () -> T): Lazy<T> {
    // NONE mode does no locking. If the first access happens on several threads at once, the
    // behavior is undefined.
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

fun <T : Any> createLazyImpl(initializer: () -> T): Lazy<T> {
    // The default mode is synchronized, so the initializer runs at most once even when threads
    // race.
    return lazy(initializer)
}

/**
 * Plays all the animators together plus a blank animator with the maximum duration in
 * the list.
 */
fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
    // Loop through the set to determine the length of the animation. We have to
    // account for any startDelay values manually because we're
    // using a blank ValueAnimator to maintain the overall length of the animation.
    val animatorsSize = animators.size
    // Example: animators of (delay 100, duration 200) and (delay 0, duration 250) give 300. An
    // empty list gives 0.
    var duration: Long = 0
    for (i in 0 until animatorsSize) {
        val anim = animators[i]
        duration = Math.max(
            duration, anim.startDelay + anim.duration
        )
    }

    // Now set up the blank ValueAnimator to be played together with the rest
    val delayAnim = ValueAnimator.ofInt(0, 0)
    delayAnim.duration = duration
    // The blank animator is inserted into the caller's own list, so the list is changed after the
    // call.
    animators.add(0, delayAnim)
    animatorSet.playTogether(animators)
}

/**
 * Sets up our metadata based on the content of the given buffer.
 * @param buffer the byte buffer to read from
 * @return an initialized instance with the metadata found in the font
 * @throws IOException if the metadata can't be found
 */
@Throws(IOException::class)
fun readFontMetadata(buffer: MappedByteBuffer): SwipeEndView {
    // Moving buffer so we won't alter the order of original buffer.
    val buffer = buffer.duplicate()

    // Works on the duplicate, so the caller's position and byte order stay as they were while the
    // content is shared.
    buffer.order(ByteOrder.BIG_ENDIAN)
    // Skips the leading 4-byte field to reach the 16-bit table count, which is read unsigned.
    buffer.position(buffer.position() + 4)
    val numTables = buffer.short.toInt() and 0xffff
    if (numTables > 100) {
        // The font file is broken.
        throw IOException("Cannot read metadata.")
    }
    // Skip searchRange, entrySelector, rangeShift
    buffer.position(buffer.position() + 3 * 2)

    // Find the "meta" table
    var offset: Long = -1
    // Each table record is 16 bytes: tag, checksum, offset and length. Only the tag and the offset
    // are read, and the offset is masked to an unsigned value.
    for (i in 0 until numTables) {
        val tag = buffer.int
        // Checksum
        buffer.position(buffer.position() + 4)
        val tableOffset = buffer.int.toLong() and 0xffffffffL
        // Skip length
        buffer.position(buffer.position() + 4)
        if (1835365473 == tag) {
            offset = tableOffset
            break
        }
    }
    // If no record carried the tag, the loop finished without setting the offset, and the buffer
    // has no usable table.
    if (offset == -1L) {
        throw IOException("Cannot read metadata.")
    }

    // Skip to the head of the table. This code looks only for the "meta" table.
    buffer.position(buffer.position() + (offset - buffer.position()).toInt())

    // Skips three 32-bit header fields of the found table, then reads the unsigned count of
    // 12-byte data-map records.
    buffer.position(buffer.position() + 3 * 4)
    val numberOfTags = buffer.int.toLong() and 0xffffffffL
    for (j in 0 until numberOfTags) {
        val tag = buffer.int
        val dataOffset = buffer.int.toLong() and 0xffffffffL
        // Skip len.
        buffer.int
        if (1164798569 == tag || 1701669481 == tag) {
            // Data-map offsets are relative to the start of the table, so the table offset is
            // added before seeking.
            buffer.position((dataOffset + offset).toInt())
            val font = SwipeEndView()
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // From here reads are little-endian. The root position is the current position plus
            // the 32-bit value stored there.
            val rootOffset = buffer.position() + buffer.getInt(buffer.position())
            font.bufferData = buffer
            font.tablePosition = rootOffset
            // The vtable start is the root minus the 32-bit value stored at the root, and the
            // vtable size is the 16-bit value at that start. The returned object keeps the buffer
            // in little-endian order.
            font.vtableStart = rootOffset - buffer.getInt(rootOffset)
            font.vtableSize = buffer.getShort(font.vtableStart).toInt()
            return font
        }
    }

    throw IOException("Cannot read metadata.")
}

fun setTooltipText(view: View, tooltipText: CharSequence?) {
    // Platform tooltips exist from API 26. Older versions go through F1_2 and its static entries
    // instead.
    if (Build.VERSION.SDK_INT >= 26) {
        D1_2.a(view, tooltipText)
    } else {
        // Drop the pending handler of this view
        val pending = F1_2.k
        // The static entries are compared by identity with this view, so only state tied to this
        // view is cleared.
        if (pending != null && pending.a === view) {
            F1_2.b(null)
        }
        if (TextUtils.isEmpty(tooltipText)) {
            // Hide the tooltip shown for this view and stop listening to it
            val active = F1_2.l
            if (active != null && active.a === view) {
                active.a()
            }
            // Null or empty text removes the view's long-click and hover listeners and marks it
            // not long-clickable.
            view.setOnLongClickListener(null)
            view.isLongClickable = false
            view.setOnHoverListener(null)
        } else {
            // The constructed F1_2 is not kept here.
            F1_2(view, tooltipText)
        }
    }
}

/**
 * Returns the part of [s] after this node's offset, or an empty string if [s] is shorter.
 */
fun Constraints2.substringAfterMatch(s: String): CharSequence {
    val length = s.length
    // The cast throws ClassCastException if the receiver is not a ParseNode.
    val offset = (this as ParseNode).offset
    return if (length < offset) {
        ""
    } else {
        // When the offset equals the length, this gives an empty sequence rather than throwing.
        s.subSequence(offset, s.length)
    }
}

fun Constraints2.clampToLength(toClamp: String): Int {
    val node = this as ParseNode
    // Example: offset 5 with "abc" gives 3, so the result is never past the end of the string.
    return minOf(node.offset, toClamp.length)
}

fun ParseNode.overlapsAfter(other: Constraints2): Boolean {
    // True only when other starts with this node and this node has no markers beyond its own
    // character count.
    return (other as ParseNode).startsWith(this) && !this.hasMarkersBeyond(this.chars.size)
}

fun ParseNode.overlapsBefore(other: Constraints2): Boolean {
    // The mirror of overlapsAfter: this node must start with other, and the marker check uses
    // other's character count.
    return this.startsWith(other) && !this.hasMarkersBeyond((other as ParseNode).chars.size)
}

@Composable
fun backHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(onBack)
    // Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
        // Created once per composition. Through the updated state it still calls the newest onBack
        // passed in.
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // On every successful composition, update the callback with the `enabled` value
    // to tell `backCallback` whether back events should be intercepted or not
    SideEffect {
        // Runs after each successful composition, so enabled changes take effect without building
        // a new callback.
        backCallback.isEnabled = enabled
    }
    // Throws IllegalStateException when no dispatcher owner is provided in composition.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Attach `backCallback` to the dispatcher while in Composition and remove it when leaving
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // Registering with a lifecycle owner ties the callback to that lifecycle. A new owner or
        // dispatcher disposes the old registration and adds the callback again.
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

@Composable
fun commissionStatisticsScreen(
    onNavigateToOrderRecord: (String, String, String) -> Unit,
    onBack: () -> Unit,
    model: CommissionStatisticsViewModel = viewModel<CommissionStatisticsViewModel>()
) {
    // The screen recomposes on every new UI state emitted by the view model.
    val state by model.uiState.collectAsState()
    // 日期选择状态
    val startCalendar = remember(state.startTime) { DateAndCsvUtils.parseCalendar(state.startTime) }
    val endCalendar = remember(state.endTime) { DateAndCsvUtils.parseCalendar(state.endTime) }
    // These holders are recreated whenever the state's time strings change, so a local pick gives
    // way to the model's value.
    val showStartDate = remember(state.startTime) { mutableStateOf<Calendar?>(startCalendar) }
    val showEndDate = remember(state.endTime) { mutableStateOf<Calendar?>(endCalendar) }

    // 页面首次进入自动综合查询
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition and not on
        // recompositions.
        CommissionStatisticsLoader(model)
    }

    // 表格列(只显示3列)
    val columns = remember {
        // Remembered without keys, so the three column definitions are built once. Two columns
        // share space 2:1 and the action column has a fixed 64dp width.
        listOf(
            BestTableColumn("团队名称", "shopGroupName", weight = 2f, align = ColumnAlignment.START),
            BestTableColumn("佣金", "commission", weight = 1f, align = ColumnAlignment.CENTER),
            BestTableColumn("操作", "action", width = 64.dp, align = ColumnAlignment.CENTER)
        )
    }
    // 构造表格数据
    val rawCommissions = state.commissionList
    // Each row is a map keyed by the column keys. shopId is kept in each row even though no column
    // shows it. The map list is rebuilt only when the commission list changes.
    val uiCommissions = remember(rawCommissions) { rawCommissions.map { shop -> mapOf("shopId" to shop.shopId, "shopGroupName" to shop.shopGroupName, "commission" to shop.commission) } }

    IBestTheme() {
        CommissionStatisticsContent(
            onBack = onBack,
            showStartDate = showStartDate,
            showEndDate = showEndDate,
            model = model,
            state = state,
            uiCommissions = uiCommissions,
            columns = columns,
            navigateToOrderRecord = onNavigateToOrderRecord
        )
    }
}

@Composable
fun payQrCodeDialog(
    qrCodeUrl: String,
    title: String = "请用户扫码绑定示例网，享受海量福利",
    onDismiss: () -> Unit
) {
    IBestTheme {
        // Arguments are passed by position in the order dismiss, title, URL.
        PayQrCodeDialogContent(onDismiss, title, qrCodeUrl)
    }
}

@Composable
fun resetPasswordDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Not keyed on visible, so typed text stays across hide and show while this composable remains
    // in composition.
    val oldPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val appColors = LocalAppColors.current
    // Rebuilt only when a different onConfirm instance is passed. The action receives both text
    // holders.
    val confirmAction =  remember(onConfirm) { UiAction(onConfirm, oldPassword, newPassword) }
    iBestDialog(
        visible = visible,
        onDismiss = onDismiss,
        title = "重置密码",
        showCancelButton = true,
        onConfirm = confirmAction,
    ) {
        // 弹窗内容区
        ResetPasswordDialogContent(appColors, oldPassword, newPassword)
    }
}

fun <T : android.os.Parcelable> android.os.Parcel.readParcelableOrNull(creator: android.os.Parcelable.Creator<T>): T? {
    // Expects the writer to have put a nonzero int before a present object and zero for null. Any
    // other layout misreads the parcel.
    val has = readInt() != 0
    return if (has) creator.createFromParcel(this) else null
}

/**
 * Adds a callback running [onBackPressed], bound to [weak] when one is given.
 */
fun OnBackPressedDispatcher.addOnBackPressedCallback(weak: LifecycleOwner?, onBackPressed: OnBackPressedCallback.() -> Unit) {
    // Starts enabled. The receiver inside onBackPressed is the callback itself, so the lambda can
    // disable or remove it.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    // With an owner, the registration follows that lifecycle. Without one, the callback stays
    // until it removes itself, since it is not returned.
    weak?.let { lifecycleOwner ->
        // Lifecycle aware
        addCallback(lifecycleOwner, callback)
    } ?: run {
        // Not lifecycle aware
        addCallback(callback)
    }
}

// Matches the cursor and keeps extending the result until no further match is found.
fun Constraints2.findLastMatch(cursor: CharCursor): ParseNode {
    // The cursor must not be marked when matching starts. A set mark throws before any matching.
    if (cursor.mark != -1) {
        throw ParsingException("", 0)
    }
    var last = (this as ParseNode).match(cursor)
    while (true) {
        // Each pass advances the cursor one past the clamped offset of the last node. Example:
        // offset 4 on line "ab" advances 3. The loop ends when extendWith returns null.
        last = last.extendWith(cursor.advance(last.clampToLength(cursor.currentLine) + 1)) ?: return last
    }
}

fun ArrayList<TreeItem>.canSwapItems(
    fixedItemIndex: Int,
    targetItemIndex: Int
): Boolean {
    // Both items are fetched first, so out-of-range indices throw before any condition is checked.
    val fixedItem = get(index = fixedItemIndex)
    val targetItem = get(index = targetItemIndex)
    // Index 0 has no predecessor and always returns false. The conditions short-circuit, so the
    // lookup at endIndex + 1 only happens when the earlier checks pass and can still throw at the
    // list's end.
    return fixedItemIndex > 0
            && get(index = fixedItemIndex - 1).let { prevFixedItem ->
        prevFixedItem.endIndex == fixedItem.endIndex + 1
                && prevFixedItem.parentId == fixedItem.parentId
                && prevFixedItem.level == fixedItem.level - 1
                && get(index = fixedItem.endIndex + 1).level == targetItem.level + 1
    }
}

/**
 * 递归收集所有区域（包括子区域）
 */
fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    // A null cause gives a null exception, so the channel is cancelled with no reason attached.
    val cancellationException = cause?.let {
        // Try to reuse the cause, but convert its type to CancellationException if necessary
        if (cause is CancellationException) // If cause is already a CancellationException, reuse it.
            cause
        else
            CancellationException("Channel was consumed, consumer had failed")
                .also { it.initCause(cause) } // For debugging purposes
    }
    // Cancelling also drops any elements still buffered in the channel.
    cancel(cancellationException)
}

fun checkOpPermission(
    context: Context, permission: String, pid: Int,
    uid: Int, callingPackage: String?
): Int {
    // The plain permission check comes first. A denial there returns -1 without looking at app
    // ops.
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }
    // A permission with no associated app op counts as granted once the plain check passes.
    val op = AppOpsApi23.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED
    var packageName = callingPackage
    if (packageName == null) {
        val packagesForUid = context.packageManager.getPackagesForUid(uid)
        if (packagesForUid == null || packagesForUid.isEmpty()) {
            return PackageManager.PERMISSION_DENIED
        }
        // Without a calling package, the first package registered for the uid is used. A uid with
        // no packages is denied.
        packageName = packagesForUid[0]
    }
    val myUid = Process.myUid()
    val myPackageName = context.packageName
    // The caller is checked against its own uid and package. From API 29 the op is checked rather
    // than noted, first for the Binder calling uid.
    val opResult = if (myUid == uid && Objects.equals(myPackageName, packageName)) {
        if (Build.VERSION.SDK_INT >= 29) {
            val manager = AppOpsApi29.getAppOpsManager(context)
            var result = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
            if (result == 0) {
                // Only if the first check returns 0 (allowed) is the op checked again for the
                // given uid under this context's op package name.
                result = AppOpsApi29.checkOpNoThrow(manager, op, uid, AppOpsApi29.getOpPackageName(context))
            }
            result
        } else {
            // Before API 29, and for any other caller, a proxy op is noted for the package. This
            // records the access as well as checking it.
            AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager::class.java), op, packageName)
        }
    } else {
        AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager::class.java), op, packageName)
    }
    // -2: denied by the app op
    return if (opResult != 0) -2 else PackageManager.PERMISSION_GRANTED
}

/**
 * A null receiver does nothing. With no cause, close errors propagate. With a cause, a close
 * failure is attached as suppressed so the original error stays primary.
 */
fun <C : Closeable?> C.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

fun getColorStateList(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
    // The cast throws if the wrapped object is not a TypedArray.
    val typedArray = attributes.typedArray as TypedArray
    if (typedArray.hasValue(index)) {
        val resourceId = typedArray.getResourceId(index, 0)
        // A resource id of 0 means the attribute holds no resource reference, such as an inline
        // color, so the lookup through ThemedResources is skipped.
        if (resourceId != 0) {
            val colorStateList = ThemedResources.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    // Also used when the themed lookup returns null.
    return attributes.getColorStateList(index)
}

fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
    // Same order as the overload above: a themed lookup by resource id first, then the array's own
    // value.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val colorStateList = ThemedResources.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return array.getColorStateList(index)
}

fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            // A null result here falls through to the array's own drawable.
            val drawable = ThemedResources.getDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return array.getDrawable(index)
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, activityClass: ComponentName): Intent? {
    // Propagates NameNotFoundException when the given activity is not declared.
    val parentActivity = getParentActivityName(context, activityClass) ?: return null

    // The parent is resolved in the child's package.
    val temp = ComponentName(activityClass.packageName, parentActivity)

    if (getParentActivityName(context, temp) == null) {
        // A parent with no parent of its own is treated as the root and gets a main launcher
        // intent. Any other parent gets a plain component intent.
        return Intent.makeMainActivity(temp)
    }

    return Intent().setComponent(temp)
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    // The query flags differ for API 29 and later.
    val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
    val pm = context.packageManager
    val info: ActivityInfo = pm.getActivityInfo(componentName, flags)
    // The manifest parentActivityName attribute wins over metadata.
    if (info.parentActivityName != null) {
        return info.parentActivityName
    }
    // 看看metaData里面有没有指明parent activity
    val bundle = info.metaData ?: return null
    val parentActivity = bundle.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A leading dot means the name is relative. It is prefixed with the context's package, not the
    // queried component's.
    return if (parentActivity[0] == '.') {
        context.packageName + parentActivity
    } else parentActivity
}
