/*
 * Maps an index fixed at construction to one fixed set of writes on a g_2 receiver, so a single
 * class can serve as many different one-argument configuration functions. Each call reads
 * builder.a once and assigns an O_2 constant to its c field. Some cases also set its a field to
 * true and pass a value to builder.a. Only six distinct recipes exist across the 29 indices, and
 * which recipe an index gets does not follow numeric order. The only state is caseIndex, so
 * repeated calls make the same writes.
 */
package app.navigation

import s0.O_2
import s0.g_2
import kotlin.Function1

/**
 * 按 caseIndex 配置 navArgument 的参数：类型、是否可空及默认值。
 */
class NavArgConfigurer(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts the input to g_2, so any other type throws ClassCastException. Each
     * branch returns Unit only to satisfy Function1's Any result. An index outside 0–28, including a
     * negative one, takes the else branch, which matches case 0.
     */
    override fun invoke(builderInNavArgumentBuilder: Any?): Any =
        when (caseIndex) {
            // Cases 0–3, 14–17, 21, 27 and 28 share this recipe: c becomes O_2.j, a becomes true
            // and builder.a receives null, so NavArgConfigurer(15) writes exactly what
            // NavArgConfigurer(0) writes. No branch calls another, so editing one of them changes
            // only that index.
            0 -> {
                // The cast comes before any write in every branch, so a receiver of the wrong type
                // throws with nothing changed.
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                // Every branch except 13, 24 and 25 assigns O_2.j here, so c ends up as O_2.j for
                // 26 of the 29 explicit indices and for the fallback.
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            1 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            2 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            3 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            // Cases 4–10, 12, 18–20, 22, 23 and 26 stop after this assignment: a keeps whatever
            // value it had, and builder.a is never called.
            4 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            5 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            6 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            7 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            8 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            9 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            10 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            11 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                // Case 11 alone pairs a = true with an empty string rather than null, so
                // builder.a("") versus builder.a(null) is the only difference between
                // NavArgConfigurer(11) and NavArgConfigurer(0).
                argument.a = true
                builder.a("")
                Unit
            }
            12 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            13 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                // Case 13 alone assigns O_2.h, and it passes the Boolean false to builder.a
                // without first setting a to true, unlike every other branch that calls builder.a.
                argument.c = O_2.h
                builder.a(false)
                Unit
            }
            14 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            15 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            16 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            17 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            18 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            19 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            20 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            21 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            22 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            23 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            24 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                // Case 24 alone assigns O_2.b and makes no other write.
                argument.c = O_2.b
                Unit
            }
            25 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                // Case 25 alone assigns O_2.d; like case 24, it leaves a unchanged and does not
                // call builder.a.
                argument.c = O_2.d
                Unit
            }
            // Case 26 takes the c-only recipe while 27 and 28 take the null recipe, so check the
            // branch itself, not a neighbouring index, before reusing a number.
            26 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            27 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                // Cases 27 and 28 make the same writes as the fallback, so 27 and 28 would behave
                // the same without their own branches only as long as the fallback stays
                // unchanged.
                argument.a = true
                builder.a(null)
                Unit
            }
            28 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            else -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
        }
}
