/*
 * Acts as a multi-role adapter: `kind` records which role an instance plays, and `target` holds
 * the object that role works on. Each constructor picks the kind and stores the matching object.
 * Every interface method and helper then casts `target` to the type it needs, so calling a method
 * that does not fit the stored object throws ClassCastException. The roles are wrapping and
 * building ContentInfo values, forwarding menu, swipe-dismiss and window-inset callbacks, acting
 * as a Hilt service component builder, creating objects for Gson, running two text parsers, and
 * moving several loaders onto the IO dispatcher.
 */
@file:Suppress("UNCHECKED_CAST")

package app.invoice

import android.app.Service
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.u1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.G0_2
import app.user.repository.FetchPagedListBlock
import app.user.repository.FetchRecordPageBlock
import app.user.repository.LoadByCodeBlock
import app.user.repository.LoadByIdBlock
import app.user.repository.LoadDetailsBlock
import app.user.repository.LoadOverviewBlock
import com.bribelix.android.ServiceComponentImpl
import com.google.android.material.behavior.SwipeDismissBehavior
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import n.D_2
import n.k_2
import n.w_2

class InvoiceTitleWrapper : androidx.core.view.s_2, V.y_2, w_2, n.i_2, androidx.appcompat.widget.g0_2,
    androidx.core.view.d_2, androidx.core.view.f_2, ServiceComponentBuilder,
    com.google.android.material.button.a_2, com.google.gson.internal.o_2<Any>, d0.h_2 {

    /**
     * Only three places branch on this value: the Int constructor (29 against anything else), n()
     * (22 against anything else) and toString() (14). The other constructors store 27, 26, 24, 14
     * and 13 purely as tags.
     */
    var kind: Int = 0

    /**
     * Set by a constructor, or replaced later by service(). Nothing checks its type before the
     * unchecked casts in the methods below.
     */
    var target: Any? = null

    /**
     * Only kind 29 stores a plain marker object and builds a main-looper Handler around the
     * callback. Every other value starts target as a state holder containing null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                target = Any()
                Handler(Looper.getMainLooper(), j2.e_2(this))
            }
            else -> target = mutableStateOf<Any?>(null)
        }
    }

    /**
     * checkNotNull throws with the given message before target is assigned, so a null view never
     * produces a half-built wrapper.
     */
    constructor(textView: TextView) {
        kind = 27
        androidx.core.util.Preconditions.checkNotNull(textView, "textView cannot be null")
        target = f0.g_2(textView)
    }

    /**
     * The helper keeps both the EditText and its watcher. The watcher is registered as a text
     * listener before the shared editable factory is installed.
     */
    constructor(editText: EditText) {
        kind = 26
        androidx.core.util.Preconditions.checkNotNull(editText, "editText cannot be null")
        val helper = G.h_2(0)
        helper.a = editText
        val watcher = f0.i_2(editText)
        helper.b_4 = watcher
        editText.addTextChangedListener(watcher)
        // the editable factory is shared and created only once
        if (f0.a_2.b == null) {
            // Double-checked creation: the outer null test skips locking once the factory exists,
            // and the inner test stops two racing threads from both creating one.
            synchronized(f0.a_2.a) {
                if (f0.a_2.b == null) {
                    val factory = f0.a_2()
                    try {
                        // The lookup is made without initializing the class. If it fails, the
                        // error is swallowed and the factory is still published, leaving c unset
                        // by this call.
                        f0.a_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            f0.a_2::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    f0.a_2.b = factory
                }
            }
        }
        // Runs for every EditText, so all wrappers share the same factory instance.
        editText.setEditableFactory(f0.a_2.b)
        target = helper
    }

    constructor(context: Context) {
        kind = 24
        // Keeps the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not retained.
        target = context.applicationContext
    }

    constructor(info: ContentInfo) {
        kind = 14
        target = info
    }

    /**
     * The builder-style methods e, f, setExtras and build all cast target to ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) {
        kind = 13
        target = androidx.compose.ui.contentcapture.a_2.g(data, source)
    }


    /**
     * The block receives the id and this wrapper, runs on the IO dispatcher and suspends the
     * caller until it returns. Its Result, including any failure it holds, is passed back
     * unchanged.
     */
    suspend fun loadById(id: Long): Result<Any?> =
        withContext(Dispatchers.IO, LoadByIdBlock(id, this, null) as suspend CoroutineScope.() -> Result<Any?>)

    suspend fun fetchRecordPage(page: Int, pageSize: Int): Result<Any?> =
        withContext(Dispatchers.IO, FetchRecordPageBlock(this, page, pageSize, null) as suspend CoroutineScope.() -> Result<Any?>)

    /**
     * Only a D_2 menu triggers the chained call with false. In every case the presenter's callback
     * e, if one is set, then receives the same arguments.
     */
    override fun a(menu: k_2, allMenusAreClosing: Boolean) {
        if (menu is D_2) {
            menu.z.k().c(false)
        }
        val callback = (target as androidx.appcompat.widget.l).e
        callback?.a(menu, allMenusAreClosing)
    }

    /**
     * Nothing moves unless behavior.r(view) accepts the view. Otherwise the view is shifted one
     * full width sideways and made transparent. layoutDirection 1 is RTL. With width 300 in LTR,
     * direction 0 gives +300 and direction 1 gives -300. In RTL the signs swap.
     */
    override fun b(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        if (behavior.r(view)) {
            val rtl = view.layoutDirection == 1
            val direction = behavior.c
            view.offsetLeftAndRight(if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Requires service() to have been called first, because target must hold the Service passed to
     * W2.a_2.t.
     */
    override fun build_2(): ServiceComponent {
        W2.a_2.t(target as Service, Service::class.java)
        return ServiceComponentImpl()
    }

    /**
     * The presenter's own root menu c returns false without asking the callback. Any other menu
     * must be a D_2 with non-null A, or the cast or requireNonNull throws. With no callback, the
     * answer is false.
     */
    override fun c(menu: k_2): Boolean {
        val presenter = target as androidx.appcompat.widget.l
        if (menu === presenter.c) {
            return false
        }
        Objects.requireNonNull((menu as D_2).A)
        val callback = presenter.e
        return callback?.c(menu) ?: false
    }

    override fun d(menu: k_2, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        // With no listener, or an empty listener list, the result is false.
        if (listener != null) {
            val iterator = ((listener as u1_2).a.G.b_4 as CopyOnWriteArrayList<*>).iterator()
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next() as androidx.fragment.app.o_2)
                throw NullPointerException()
            }
        }
        return false
    }

    /**
     * This and the next two setters forward to static helpers and need target to be a
     * ContentInfo.Builder.
     */
    override fun e(uri: Uri?) {
        androidx.core.view.c_2.r(target as ContentInfo.Builder, uri)
    }

    override fun f(flags: Int) {
        androidx.compose.ui.contentcapture.a_2.y(target as ContentInfo.Builder, flags)
    }

    override fun g(value: Int) {}

    /**
     * These accessors read straight from the wrapped ContentInfo and need target to hold one, as
     * kind 14 does.
     */
    override fun getClip(): ClipData = (target as ContentInfo).clip

    override fun h(): Int = (target as ContentInfo).flags

    override fun i(menu: k_2) {
        val callback = (target as ActionMenuView).v
        callback?.i(menu)
    }

    /**
     * One task runs on a pool of at most one thread. With zero core threads and an unbounded
     * deque, tasks queue and run one after another. allowCoreThreadTimeOut lets the idle thread
     * end after 15 seconds. The task is given this wrapper, the callback and the executor itself.
     */
    override fun j(callback: W2.a_2) {
        val threadFactory = androidx.media3.common.util.c_2("EmojiCompatInitializer", 2)
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(androidx.media3.common.util.b_2(this, callback, executor, 5))
    }

    override fun k(): ContentInfo = target as ContentInfo

    override fun l(value: Int) {}

    override fun m(): Int = (target as ContentInfo).source

    /**
     * Kind 22 builds an instance of the stored Class through a_2.a without calling a constructor,
     * wrapping any failure with hints. Every other kind invokes the stored no-argument
     * Constructor.
     */
    override fun n(): Any {
        when (kind) {
            22 -> {
                val type = target as Class<*>
                try {
                    return com.google.gson.internal.w_2.a.a(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e)
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + u2.c_2.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // Passes e.cause so the reported cause is the exception thrown inside the
                    // constructor, not the reflection wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + u2.c_2.b(constructor) + "' with no args",
                        e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e)
                }
            }
        }
    }

    /**
     * Work happens only when the insets differ from those stored in n, so repeated identical
     * dispatches change nothing. The insets are returned as given.
     */
    override fun onApplyWindowInsets(view: View, insets: G0_2): G0_2 {
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            // Example: d() of 24 sets o to true and keeps drawing on. d() of 0 with no background
            // makes setWillNotDraw(true), so onDraw is skipped.
            val drawStatusBarBackground = insets.d() > 0
            layout.o = drawStatusBarBackground
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
            val impl = insets.a
            if (!impl.n()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    if (child.fitsSystemWindows && (child.layoutParams as I.d_2).a != null && impl.n()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Walks the text position by position while keeping a stack of open markers. At each step it
     * refreshes the line constraints and lets markers due at this offset process it from the top
     * of the stack down. At a constraint start it opens new markers, then jumps to the next offset
     * that needs attention. At the end, a root production covering startOffset to text.length is
     * added and the tree is built.
     */
    fun parseSegments(rootType: t3.a_2, text: String): u3.a_2 {
        val productionHolder = D3.i_2()
        target as m2.k_2
        val startState = y3.a_2.g
        val processor = y3.c_2(productionHolder, startState)
        val startOffset = productionHolder.b
        // A null position means the text is exhausted and ends the loop.
        var position = D3.d_2(text as CharSequence).d as D3.c_2?
        while (position != null) {
            val offset = position.c
            productionHolder.b = offset
            val markers = processor.d as ArrayList<F3.c_2>
            val line = position.d
            val offsetInLine = position.b
            // refresh the constraints for the current line
            if (offsetInLine == -1) {
                val topConstraints = (processor.e as E3.e_2).b(position)
                processor.h = D3.g_2(processor.b_4, topConstraints, markers)
            } else {
                if (offsetInLine == b.a_2.s(processor.h.b, line)) {
                    val current = processor.h.b
                    var next = (current as E3.e_2).a(position)
                    if (next == null) {
                        next = processor.h.b
                    }
                    processor.h = D3.g_2(current, next, markers)
                }
            }
            var markersChanged: Boolean
            // Markers are visited only once the offset reaches processor.f, the next offset any
            // marker asked for. Earlier positions skip marker work and leave markersChanged false.
            if (offset >= processor.f) {
                // let the open markers process this position, innermost first
                var index = markers.size
                while (index > 0) {
                    index--
                    if (index >= markers.size) {
                        continue
                    }
                    val marker = markers[index]
                    val currentConstraints = processor.h.a
                    val markerOffset = marker.c
                    val result: F3.b_2
                    // A cached result at another offset yields e. A marker whose own offset is -1
                    // or beyond this one, or which refuses via f(position) after being passed,
                    // yields d. Otherwise the cached result is reused or computed.
                    if (markerOffset != offset && marker.d != null) {
                        result = F3.b_2.e
                    } else if (markerOffset != -1 && markerOffset <= offset) {
                        if (markerOffset < offset && !marker.f(position)) {
                            result = F3.b_2.d
                        } else {
                            result = marker.d ?: marker.d(position, currentConstraints)
                        }
                    } else {
                        result = F3.b_2.d
                    }
                    // d means the marker is left untouched for this position.
                    if (result == F3.b_2.d) {
                        continue
                    }
                    processor.a(index, result.a)
                    // When a(result.b) reports the marker finished, it is popped and processor.e()
                    // is notified. A result whose c is 2 stops outer markers from seeing this
                    // position.
                    if (marker.a(result.b)) {
                        markers.removeAt(index)
                        processor.e()
                    }
                    if (result.c == 2) {
                        break
                    }
                }
                markersChanged = true
            } else {
                markersChanged = false
            }
            val atConstraintStart = offsetInLine == b.a_2.s(processor.h.a, line)
            val holder = processor.a
            if (atConstraintStart) {
                val lastMarker = markers.lastOrNull() as F3.c_2?
                if (lastMarker == null || lastMarker.b()) {
                    val newMarkers: List<*>
                    if (offsetInLine != -1) {
                        if (offsetInLine != b.a_2.s(processor.h.a, line)) {
                            throw h3.p_2("", 0)
                        }
                        // the first provider that yields markers wins
                        val iterator = processor.j.iterator()
                        var found: List<*>
                        while (true) {
                            if (!iterator.hasNext()) {
                                // When no provider yields markers, one G3.h_2 marker is offered
                                // only if the position is at or past h.b's constraint start and
                                // position.a() is non-null. Otherwise nothing opens.
                                found = if (offsetInLine >= b.a_2.s(processor.h.b, line) && position.a() != null) {
                                    android.support.v4.media.session.h_2.X(
                                        G3.h_2(processor.h.a, D3.i_2(holder), processor.g))
                                } else {
                                    emptyList<Any?>()
                                }
                                break
                            }
                            found = (iterator.next() as F3.d_2).a(position, holder, processor.h)
                            if (!(found as Collection<*>).isEmpty()) {
                                break
                            }
                        }
                        newMarkers = found
                    } else {
                        newMarkers = processor.c
                    }
                    // Each added marker is registered through processor.e(). An empty list leaves
                    // markersChanged as it was.
                    for (newMarker in newMarkers as List<F3.c_2>) {
                        markers.add(newMarker)
                        processor.e()
                        markersChanged = true
                    }
                }
            }
            // Picks the next stop. A top marker with a cached result needs the very next
            // character. Otherwise its own offset is used, recomputed by c(position) once reached.
            // With no markers, position.d() decides. -1 becomes Int.MAX_VALUE, so markers are not
            // revisited until new ones open.
            if (markersChanged) {
                val topMarker = markers.lastOrNull() as F3.c_2?
                var nextOffset: Int
                if (topMarker != null) {
                    if (topMarker.d != null) {
                        nextOffset = offset + 1
                    } else {
                        if (topMarker.c != -1 && topMarker.c <= offset) {
                            topMarker.c = topMarker.c(position)
                        }
                        nextOffset = topMarker.c
                    }
                } else {
                    nextOffset = position.d()
                }
                if (nextOffset == -1) {
                    nextOffset = Int.MAX_VALUE
                }
                processor.f = nextOffset
            }
            // At line start (-1) or a constraint start, the position skips ahead by the constraint
            // prefix. For example, offsetInLine 2 with h.b's start at 4 gives a shift of 2.
            if (offsetInLine == -1 || offsetInLine == b.a_2.s(processor.h.a, line)) {
                val shift = b.a_2.s(processor.h.b, line) - offsetInLine
                if (shift > 0) {
                    if (offsetInLine != -1 && (processor.h.b as E3.e_2).g() <= (processor.e as E3.e_2).g()) {
                        processor.c(position, holder, processor.h.b)
                    }
                    position = position.f(shift)
                    continue
                }
            }
            // Jumps straight to the stop chosen above instead of stepping one character.
            position = position.f(processor.f - offset)
        }
        // The root production spans from the offset held before the loop to the full text length.
        productionHolder.b = text.length
        processor.a(-1, 3)
        val productions = productionHolder.c as ArrayList<Any?>
        val range = a3.e_2(startOffset, productionHolder.b, 1)
        productions.add(I3.d_2(range, rootType))
        val builder = D3.e_2(this, text)
        val emptyResult = D3.a_2.a
        return D3.j_2(builder, emptyResult).c(productions)
    }

    /**
     * Tokenizes text from start to end into every token and a kept list that drops q0 tokens. It
     * checks both index sequences, splits the kept range at G tokens, and runs each sequential
     * parser over the spaces the previous parser left. The tree it returns lists a root node over
     * all kept tokens first, then every parser result.
     */
    fun parseInlineRange(rootType: t3.a_2, text: CharSequence, start: Int, end: Int): u3.a_2 {
        val flavour = target as m2.k_2
        val lexer = z3.b_2()
        val tokenizer = C3.b_2(lexer)
        tokenizer.d = text
        tokenizer.e = start
        tokenizer.f = end
        lexer.c = text
        lexer.f = start
        lexer.d = start
        lexer.e = start
        var index = 0
        lexer.h = false
        lexer.g = end
        lexer.b = 0
        tokenizer.b = tokenizer.a()
        tokenizer.g = lexer.f
        tokenizer.b()
        val tokens = D.d_2()
        val allTokens = ArrayList<C3.d_2>()
        val keptTokens = ArrayList<C3.d_2>()
        while (true) {
            val type = tokenizer.b ?: break
            val skipped = type == t3.b_2.q0
            // Records the token type, its start g and end h, its index among all tokens, and its
            // kept index, which is -1 for skipped tokens.
            val info = C3.d_2(tokenizer.b, tokenizer.g, tokenizer.h, allTokens.size, if (skipped) -1 else keptTokens.size)
            allTokens.add(info)
            if (!skipped) {
                keptTokens.add(info)
            }
            val nextType = tokenizer.c
            tokenizer.b = nextType
            tokenizer.g = tokenizer.h
            // A null next type skips advancing. The loop then stops at its top test on the next
            // pass.
            if (nextType == null) {
                continue
            }
            tokenizer.b()
        }
        tokens.a = allTokens
        tokens.b = keptTokens
        tokens.c = tokenizer.d
        tokens.d = android.support.v4.media.session.h_2.w0(tokenizer.e, tokenizer.f)
        // Each token's stored indexes must match its place in both lists, or h3.p_2 is thrown.
        for (i in 0 until allTokens.size) {
            if (allTokens[i].d != i) {
                throw h3.p_2("", 0)
            }
        }
        val filtered = tokens.b as ArrayList<*>
        for (i in 0 until filtered.size) {
            if ((filtered[i] as C3.d_2).e != i) {
                throw h3.p_2("", 0)
            }
        }
        val range = a3.e_2(0, (tokens.b as ArrayList<*>).size, 1)
        val sequentialParser = flavour.a as q3.i_2
        // split the token range into segments separated by G tokens
        val segments = ArrayList<Any?>()
        val rangeEnd = range.b_4
        val last = rangeEnd - 1
        // A segment closes before each G token, and the tail after the last G is added after the
        // loop. An empty range gives no segments. A final G leaves no tail because segmentStart
        // then equals rangeEnd.
        if (last >= 0) {
            var segmentStart = 0
            while (true) {
                if (D3.i_2(tokens, index, 2).g() == t3.b_2.G) {
                    if (segmentStart < index) {
                        segments.add(a3.e_2(segmentStart, index - 1, 1))
                    }
                    segmentStart = index + 1
                }
                if (index == last) {
                    index = segmentStart
                    break
                }
                index++
            }
        }
        if (index < rangeEnd) {
            segments.add(a3.e_2(index, rangeEnd, 1))
        }
        val emptyResult = D3.a_2.a
        val results = ArrayList<Any?>()
        var parsingSpaces = ArrayList<Any?>()
        parsingSpaces.add(segments)
        // Results collect from every parser. A parser that returns no leftover spaces leaves the
        // later parsers nothing to scan.
        for (parser in sequentialParser.h() as List<I3.e_2>) {
            val nextSpaces = ArrayList<Any?>()
            for (space in parsingSpaces) {
                val parsed = parser.a(tokens, space as List<*>)
                results.addAll(parsed.a as ArrayList<*>)
                nextSpaces.addAll(parsed.b_4 as ArrayList<*>)
            }
            parsingSpaces = nextSpaces
        }
        return D3.b_2(G.h_2(text, emptyResult), tokens, emptyResult)
            .c((android.support.v4.media.session.h_2.X(I3.d_2(range, rootType)) as Iterable<*> + results))
    }

    /**
     * Overwrites target with the service and returns this for chaining, so build_2() can then read
     * it.
     */
    override fun service(service: Service): ServiceComponentBuilder {
        target = service
        return this
    }

    override fun setExtras(bundle: Bundle?) {
        androidx.core.view.c_2.s(target as ContentInfo.Builder, bundle)
    }

    /**
     * Only kind 14 prints the wrapped ContentInfo. Other kinds use the default identity string.
     */
    override fun toString(): String = when (kind) {
        14 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
        else -> super.toString()
    }

    /**
     * Same IO-dispatcher pattern as loadById. This one takes no arguments besides this wrapper.
     */
    suspend fun loadOverview(): Result<Any?> =
        withContext(Dispatchers.IO, LoadOverviewBlock(this, null) as suspend CoroutineScope.() -> Result<Any?>)

    suspend fun fetchPagedList(page: Int, pageSize: Int): Result<Any?> =
        withContext(Dispatchers.IO, FetchPagedListBlock(this, page, pageSize, null) as suspend CoroutineScope.() -> Result<Any?>)

    suspend fun loadDetails(): Result<Any?> =
        withContext(Dispatchers.IO, LoadDetailsBlock(this, null) as suspend CoroutineScope.() -> Result<Any?>)

    suspend fun loadByCode(code: String): Result<Any?> =
        withContext(Dispatchers.IO, LoadByCodeBlock(this, code, null) as suspend CoroutineScope.() -> Result<Any?>)

    /**
     * The built ContentInfo goes into a new kind-14 wrapper, which g_2 then wraps. The builder
     * held in target is not changed.
     */
    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(InvoiceTitleWrapper((target as ContentInfo.Builder).build()))
    }
}
