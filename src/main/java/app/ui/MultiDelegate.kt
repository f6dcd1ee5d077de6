/*
 * Adapts several unrelated callback interfaces onto one object whose two untyped fields, delegate
 * and owner, change meaning with the caller. The action-mode methods forward to delegate and
 * update the appcompat window held in owner. The span methods build a y_2 in delegate from text,
 * build() reads the owner set by savedStateHandleHolder, and the list helpers rely on the no-arg
 * constructor's two ArrayLists. Each method casts the fields to the type it needs, so calling it
 * on an instance built for another role fails with ClassCastException.
 */
package app.ui

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.w_2
import androidx.core.view.H_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.V_2
import androidx.core.view.WindowInsetsCompat

import com.bribelix.android.ActivityRetainedComponentImpl
import com.bribelix.android.SingletonComponentImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior

import d0.v
import d0.y_2

import org.xmlpull.v1.XmlPullParserException

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import q2.r_2

open class MultiDelegate(
    var delegate: Any?,
    var owner: Any?,
) : m.a_2, ActivityRetainedComponentBuilder, OnApplyWindowInsetsListener, d0.n_2 {
    /**
     * Both fields start as empty ArrayLists, the shape that l and m append to.
     */
    constructor() : this(ArrayList<Any?>(), ArrayList<Any?>())

    constructor(text: CharSequence?, cancellationToken: D3.a_2) : this(text as Any?, cancellationToken as Any?)

    /**
     * owner becomes a CopyOnWriteArrayList, which can be iterated while it is being changed.
     */
    constructor(runnable: Runnable?) : this(runnable, CopyOnWriteArrayList<Any?>()) {
        HashMap<Any?, Any?>()
    }

    /**
     * mode is ignored; both fields start null, so c can create its y_2 lazily.
     */
    constructor(mode: Int) : this(null, null)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (owner as com.google.android.material.internal.l).a
        val insetsController = delegate as D3.f_2
        insetsController.javaClass
        // The inset value read from insets.a.h().d goes into the behavior's j field, then H() is
        // called; the insets are returned as received.
        val round = insets.a.h().d
        val behavior = insetsController.b_4 as BottomSheetBehavior<*>
        behavior.j = round
        behavior.H()
        return insets
    }

    override fun a(mode: m.b_2, menu: n.k_2): Boolean {
        val window = (owner as w_2).t
        V_2.a
        H_2.c(window)
        return (delegate as m.a_2).a(mode, menu)
    }

    /**
     * Teardown order: the wrapped callback finishes first, then callback p is removed from the
     * decor view, any running animation q is stopped, and a new one from window.n that animates
     * toward 0 with an m_2 listener replaces it; m is cleared and y() runs last.
     */
    override fun b(mode: m.b_2) {
        (delegate as m.a_2).b(mode)
        val window = owner as w_2
        if (window.o != null) {
            window.f.decorView.removeCallbacks(window.p)
        }
        if (window.n != null) {
            val animation = window.q
            if (animation != null) {
                animation.b()
            }
            val currentAnimation = V_2.a(window.n)
            currentAnimation.a(0.0f)
            window.q = currentAnimation
            currentAnimation.d(androidx.appcompat.app.m_2(this, 2))
        }
        window.m = null
        val content = window.t
        V_2.a
        H_2.c(content)
        window.y()
    }

    override fun build(): ActivityRetainedComponent {
        // owner is passed to W2.a_2.t with the SavedStateHandleHolder class before the component
        // is built from delegate; savedStateHandleHolder is what fills owner.
        W2.a_2.t(
            owner as SavedStateHandleHolder?,
            SavedStateHandleHolder::class.java,
        )
        return ActivityRetainedComponentImpl(delegate as SingletonComponentImpl?)
    }

    override fun c(source: CharSequence, start: Int, end: Int, mode: v): Boolean {
        // When bit 4 of mode.c is set no span is added, yet true is still returned.
        if ((mode.c and 4) > 0) return true
        if ((delegate as y_2?) == null) {
            // The y_2 is created on first use: a source that is already Spannable is passed in
            // directly, and any other CharSequence is wrapped in a SpannableString first; later
            // calls reuse it and ignore their source.
            val existing = source as? Spannable
            val spannableString = existing ?: SpannableString(source)
            delegate = y_2(spannableString)
        }
        (owner as i2.e_2).javaClass
        val span = d0.w_2(mode)
        (delegate as y_2).setSpan(span, start, end, 33)
        return true
    }

    override fun d(): Any? {
        return delegate as y_2?
    }

    override fun e(mode: m.b_2, item: MenuItem): Boolean {
        return (delegate as m.a_2).e(mode, item)
    }

    override fun f(mode: m.b_2, menu: n.k_2): Boolean {
        return (delegate as m.a_2).f(mode, menu)
    }

    fun g(type: t3.a_2, patch: ArrayList<Any?>): u3.c_2 {
        (owner as D3.a_2).javaClass
        // Types b and c get a v3.a_2 that is also passed to b.a_2.E inside S1.c_2 with 6; type d
        // gets a v3.a_2 without that call; every other type gets a plain u3.c_2.
        if (type == t3.b_2.b || type == t3.b_2.c) {
            val span = v3.a_2(type, patch)
            b.a_2.E(S1.c_2(span, 6))
            return span
        }
        val d = t3.b_2.d
        if (type == d) {
            return v3.a_2(d, patch)
        }
        return u3.c_2(type, patch)
    }

    // For t3.b_2.q0 the range is split at '\n' characters into separate parts.
    fun h(type: t3.a_2, start: Int, end: Int): List<Any?> {
        val q0 = t3.b_2.q0
        if (type == q0) {
            val patches = ArrayList<Any?>()
            var currentIndex = start
            // Worked case: text "ab\ncd" with start 0 and end 5 yields q0 0..2, T 2..3 and q0
            // 3..5; runs of newlines emit only T parts, because no q0 part is added when the
            // newline sits at currentIndex.
            while (currentIndex < end) {
                (owner as D3.a_2).javaClass
                val charSequence = delegate as CharSequence
                val lastIndexInRange = end - 1
                // Searches only within currentIndex..end-1; -1 means no newline remains, which
                // ends the loop so the tail is added after it.
                val newlineIndex =
                    if (currentIndex <= lastIndexInRange) {
                        var index = currentIndex
                        var found: Int
                        while (true) {
                            if (charSequence[index] == '\n') {
                                found = index
                                break
                            }
                            if (index == lastIndexInRange) {
                                found = -1
                                break
                            }
                            index++
                        }
                        found
                    } else {
                        -1
                    }
                if (newlineIndex == -1) break

                if (newlineIndex > currentIndex)
                    patches.add(u3.d_2(q0, currentIndex, newlineIndex))
                currentIndex = newlineIndex + 1
                patches.add(u3.d_2(t3.b_2.T, newlineIndex, currentIndex))
            }
            // Adds the text after the last newline, or the whole range if none was found; nothing
            // is added when the range ends on a newline.
            if (end > currentIndex) patches.add(u3.d_2(q0, currentIndex, end))
            return patches
        }
        // Other types give one d_2 with a trailing 0 argument, handed to h_2.X for the returned
        // list.
        val patch = u3.d_2(type, start, end, 0)
        return android.support.v4.media.session.h_2.X(patch)
    }

    fun i(result: S.g_2) {
        val friendUpstream = result.b
        val transferableMediaTrigger: Handler = owner as Handler
        val isChecked = delegate as D3.f_2
        // A zero result.b posts r_2 with result.a; any other value posts S.a_2 with that b. Both
        // go to the owner Handler with delegate as the f_2.
        if (friendUpstream == 0) {
            transferableMediaTrigger.post(r_2(4, isChecked, result.a))
        } else {
            transferableMediaTrigger.post(S.a_2(isChecked, friendUpstream))
        }
    }

    fun j(context: Context, parser: XmlResourceParser) {
        // One n_2 collects every Constraint of the set and is stored in the owner SparseArray
        // under the parsed id.
        val constraintState = G.n_2()
        val attributeCount = parser.attributeCount
        var index = 0
        while (index < attributeCount) {
            // Only the first attribute named id is handled; the break at the end of the loop stops
            // after it, so the XML set is parsed once.
            if ("id" != parser.getAttributeName(index)) {
                index++
                continue
            }
            val cs = parser.getAttributeValue(index)
            // A value with '/', such as "@+id/main", is resolved through getIdentifier for "main".
            // Without '/', id stays -1 and the text after the first character is parsed as an
            // integer, so "#12" gives 12; a one-character value only logs an error and keeps -1.
            var id =
                if (cs.contains("/")) {
                    val substring = cs.substring(cs.indexOf('/') + 1)
                    context.resources.getIdentifier(substring, "id", context.packageName)
                } else {
                    -1
                }
            if (id == -1) {
                if (cs.length > 1) {
                    id = cs.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var event = parser.eventType
                var constraint: G.i_2? = null
                // Event numbers follow XmlPullParser: 1 ends the document, 2 opens a tag and 3
                // closes one; the loop also stops at the closing ConstraintSet tag.
                while (event != 1) {
                    when (event) {
                        0 -> {
                            parser.name
                        }
                        2 -> {
                            // Constraint, Barrier and Guideline each open a new constraint from
                            // the tag's attributes, with Barrier setting d.c0 to 1 and Guideline
                            // setting d.a to true; the nested section tags fill one part of the
                            // currently open constraint and throw if none is open.
                            when (parser.name) {
                                "Constraint" -> {
                                    val attributes = Xml.asAttributeSet(parser)
                                    constraint = G.n_2.d(context, attributes)
                                }
                                "Barrier" -> {
                                    val attributes = Xml.asAttributeSet(parser)
                                    constraint = G.n_2.d(context, attributes)
                                    constraint.d.c0 = 1
                                }
                                "Guideline" -> {
                                    val attributes = Xml.asAttributeSet(parser)
                                    constraint = G.n_2.d(context, attributes)
                                    constraint.d.a = true
                                }
                                "Transform" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    val section = constraint.e
                                    val attributes = Xml.asAttributeSet(parser)
                                    section.a(
                                        context,
                                        attributes,
                                    )
                                }
                                "PropertySet" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    val section = constraint.b
                                    val attributes = Xml.asAttributeSet(parser)
                                    section.a(
                                        context,
                                        attributes,
                                    )
                                }
                                "Motion" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    val section = constraint.c
                                    val attributes = Xml.asAttributeSet(parser)
                                    section.a(
                                        context,
                                        attributes,
                                    )
                                }
                                "CustomAttribute" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    val custom = constraint.f
                                    // CustomAttribute reads through the parser itself via G.a_2.a
                                    // rather than an attribute set.
                                    G.a_2.a(context, parser, custom)
                                }
                                "Layout" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    val section = constraint.d
                                    val attributes = Xml.asAttributeSet(parser)
                                    section.a(
                                        context,
                                        attributes,
                                    )
                                }
                            }
                        }
                        3 -> {
                            val name = parser.name
                            if ("ConstraintSet" == name) {
                                break
                            }
                            // A closing Constraint tag, in any letter case, files the constraint
                            // in map c under its own a id and clears it, so a later section tag
                            // needs a new opening tag.
                            if (name.equals("Constraint", ignoreCase = true)) {
                                val map = constraintState.c
                                val constraintId = constraint!!.a
                                map.put(constraintId, constraint)
                                constraint = null
                            }
                        }
                    }
                    event = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // Parse errors are printed and parsing stops, but the state built so far is still
                // stored below.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val sparseArray = owner as SparseArray<Any?>
            sparseArray.put(id, constraintState)
            break
        }
    }

    @Throws(RemoteException::class)
    fun k(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // arg1 is always 1; a RemoteException from send propagates to the caller.
        val obtain = Message.obtain()
        obtain.what = what
        obtain.arg1 = 1
        obtain.setData(bundle)
        obtain.replyTo = replyTo
        val messenger = delegate as Messenger
        messenger.send(obtain)
    }

    fun l(list: ArrayList<*>?) {
        (owner as ArrayList<Any?>).add(list)
    }

    fun m(other: I3.c_2) {
        (delegate as ArrayList<Any?>).addAll(other.b)
        (owner as ArrayList<Any?>).addAll(other.c)
    }

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        savedStateHandleHolder.javaClass
        // Sets the owner that build() passes to W2.a_2.t; returns this so calls can be chained.
        owner = savedStateHandleHolder
        return this
    }
}
