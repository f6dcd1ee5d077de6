/*
 * Selects by caseIndex among three kinds of work on the object it is invoked with. Cases 0–25 cast
 * it to g_2 and write argument fields the way NavArgConfigurer does. Cases 26 and 28 cast it to
 * H_2 and call b with a fixed route string and a nested NavRouteConfigurer. Any other index,
 * including negatives, sets a on a T_2 to true. The nested instances use 27 and 29, and both reach
 * that T_2 write: 27 through its own branch, 29 through the fallback.
 */
package app.navigation

import s0.H_2
import s0.O_2
import s0.T_2
import s0.g_2
import kotlin.Function1

/**
 * 按 caseIndex 配置 navArgument 的参数，或配置跳转时的 popUpTo。
 */
class NavRouteConfigurer(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(builderInNavArgumentBuilder: Any?): Any =
        when (caseIndex) {
            // Only cases 0, 17, 20 and 24 use the c = O_2.j, a = true, null recipe here. Indices
            // do not mean the same thing as in NavArgConfigurer: NavRouteConfigurer(1) only sets
            // c, while NavArgConfigurer(1) also passes null.
            0 -> {
                // Each branch casts to one fixed type, so an index works only with the receiver
                // its branch expects, and a mismatch throws ClassCastException before any write.
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            // Most indices from 1 to 25 stop after setting c, leaving a unchanged and never
            // calling builder.a.
            1 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            2 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            3 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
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
                // Case 7 is the only branch in this class that assigns c something other than
                // O_2.j.
                argument.c = O_2.d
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
                argument.c = O_2.j
                Unit
            }
            14 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            15 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                // Case 15 passes an empty string instead of null after setting a to true.
                builder.a("")
                Unit
            }
            16 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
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
                argument.a = true
                // Case 19 alone passes a non-empty literal, refund, so it is the only case whose
                // builder.a argument is neither null nor empty.
                builder.a("refund")
                Unit
            }
            20 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            21 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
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
                argument.c = O_2.j
                argument.a = true
                builder.a(null)
                Unit
            }
            25 -> {
                val builder = builderInNavArgumentBuilder as g_2
                val argument = builder.a
                argument.c = O_2.j
                Unit
            }
            // NavPathBuilder case 1 passes NavRouteConfigurer(26) to navigate, which lands here.
            // The object navigate supplies is cast to H_2, so anything else throws. Its b receives
            // the route order_confirm together with NavRouteConfigurer(27).
            26 -> {
                (builderInNavArgumentBuilder as H_2).b("order_confirm", NavRouteConfigurer(27))
                Unit
            }
            // This index is the nested function that case 26 hands to b; if it is invoked with
            // anything other than a T_2, the cast throws.
            27 -> {
                (builderInNavArgumentBuilder as T_2).a = true
                Unit
            }
            // The placeholders orderId, serialId and amount match, in order, the three values
            // NavPathBuilder case 1 inserts into its order_payment route; for example, A1, S2 and
            // 1500 fill them in that order.
            28 -> {
                (builderInNavArgumentBuilder as H_2).b("order_payment/{orderId}/{serialId}/{amount}", NavRouteConfigurer(29))
                Unit
            }
            else -> {
                (builderInNavArgumentBuilder as T_2).a = true
                Unit
            }
        }
}
