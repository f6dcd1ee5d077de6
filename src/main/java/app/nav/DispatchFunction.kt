/*
 * One Function1 class serves many unrelated callbacks: invoke switches on kind and casts context
 * to whatever that branch expects, so pairing a kind with the wrong context fails with
 * ClassCastException when called. Branches 0 and 11 return Boolean tests, 1, 9 and 10 format an
 * element, 3, 6 and 7 forward to context, 12 maps a back-stack entry through transition, and any
 * other kind restores navigation controller state from a Bundle.
 */
package app.nav

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavBackStackEntryState

import E3.e_2
import E3.f_2

import kotlin.Unit

import app.format.n_2

import app.continuation.j_2

import kotlin.jvm.internal.p_2

import p3.J_2
import p3.x

import r.c0

import s0.Q_2
import androidx.navigation.NavBackStackEntry
import s0.s_2
import s0.v
import s0.y_2

/**
 * Function object whose body is chosen by [kind]; [context] holds the value that body works on.
 */
class DispatchFunction(
    val context: Any?,
    val kind: Int,
) : p_2(1), kotlin.jvm.functions.Function1 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val position = value as D3.c_2
                val constraints = context as f_2
                val applied = (constraints as e_2).b(position)
                val text = position.d
                val offset = b.a_2.s(applied, text)
                // True only when J accepts the applied constraints and, if offset is before the
                // end of text, the position at offset + 1 has a null a(); a null position there
                // also leaves it true.
                var matches: Boolean
                if (b.a_2.J(applied, constraints)) {
                    matches = true
                    if (offset < text.length) {
                        val next = position.f(offset + 1)
                        if (next?.a() != null) {
                            matches = false
                        }
                    }
                } else {
                    matches = false
                }
                return matches
            }
            // Compares by identity so a collection that contains itself prints a placeholder
            // instead of its own string.
            1 -> return if (value === context as I2.a_2?) "(this Collection)" else value.toString()
            2 -> {
                val entry = value as Map.Entry<*, *>
                return I2.h_2.`_access$toString`(context as I2.h_2?, entry)
            }
            3 -> return (context as kotlin.jvm.functions.Function0).invoke()
            4 -> {
                val fromIndex: Int = (value as Number).toInt()
                return (context as d3.f_2).b(fromIndex)
            }
            5 -> {
                val g = value as a3.e_2
                return n_2.r1(context as CharSequence?, g)
            }
            6 -> {
                val unit = Unit
                (context as j_2).resumeWith(unit)
                return unit
            }
            7 -> {
                (context as n3.i_2).b()
                return Unit
            }
            8 -> {
                val path = value as J_2
                return (context as x).onPathResult(path, "listRecursively")
            }
            9 -> return if (value === context as r.J_2?) "(this)" else value.toString()
            10 -> return if (value === context as c0?) "(this)" else value.toString()
            11 -> {
                // The key counts as free only if it is absent from three places: the i list, the
                // b_4 keys, and the b entries of every s_2 in the f map, gathered by O0.
                val key = value as String
                val source = context as v
                val keys = source.b_4
                val values = (source.f.value as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (item in values as Iterable<s_2>) {
                    I2.z.O0(item.b, list)
                }
                val combined = (list + keys)
                return !(source.i.value as List<*> + combined).contains(key)
            }
            12 -> return transition(value)
            else -> {
                // Every kind outside 0..12 lands here; a null bundle returns the controller
                // untouched.
                val bundle = value as Bundle?
                val controller = h3.s_2.a(context as Context?)
                if (bundle != null) {
                    // The class loader is set before any getParcelableArray call so stored
                    // parcelables are read with the controller's loader.
                    bundle.classLoader = controller.a.classLoader
                    controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.n
                    // Cleared first so states from an earlier restore don't survive; the stateIds
                    // loop then refills it.
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        // destIds and ids are paired by position: destIds [5, 7] with ids ["a",
                        // "b"] maps 5 to "a" and 7 to "b"; if either array is missing nothing is
                        // mapped.
                        var index = 0
                        for (destId in destIds) {
                            controller.m.put(destId, ids[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            val parcelableArray =
                                bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelableArray != null) {
                                val states = I2.p_2(parcelableArray.size)
                                val iterator = parcelableArray.iterator()
                                while (iterator.hasNext()) {
                                    val parcelable = iterator.next()
                                    states.c(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }
        }
    }

    /**
     * Returns null when the entry's destination is not a y_2 or the holder maps it to nothing, the
     * same entry when the mapped target equals the destination, and otherwise a new entry from
     * q3.i_2.g for target, with target.c applied to the entry's arguments plus the controller's a,
     * k() and p.
     */
    private fun transition(value: Any?): Any? {
        val entry = value as NavBackStackEntry
        val destination = entry.b_4 as? y_2 ?: return null
        entry.d()
        val holder = context as Q_2
        val target = holder.c(destination) ?: return null
        if (target == destination) return entry
        val state = holder.b()
        val arguments = target.c(entry.d())
        val controller = state.h
        return q3.i_2.g(controller.a, target, arguments, controller.k(), controller.p)
    }

    /**
     * navigatorName is accepted but not kept; this constructor only fixes kind to 12, the
     * transition branch.
     */
    constructor(context: Q_2, navigatorName: s0.G_2) : this(context, 12)
}
