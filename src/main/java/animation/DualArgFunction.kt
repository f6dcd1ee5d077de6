/*
 * Packs many unrelated two-argument lambdas into one Function2 class, choosing the body by the
 * kind fixed at construction. Each branch casts both arguments to the types its caller passes, so
 * a wrong type throws ClassCastException. Most branches only check types and return Unit, while a
 * few return an id, a derived key or a saved value, or log an error.
 */
package animation

import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.sell.data.model.SalesmanItem
import com.mohamedrejeb.richeditor.model.RichTextState

import androidx.compose.runtime.saveable.SaverScope

import android.support.v4.media.e_2
import android.util.Log

import app.format.StringUtils
import selector.AddressFormState
import viewer.ViewerImage

import kotlin.Function2

class DualArgFunction(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 through 11 falls to the else branch, so an unexpected kind only fails
        // once that branch's casts run.
        return when (kind) {
            0 -> {
                p1 as Int
                p2 as ListEntry
                Unit
            }
            1 -> {
                p1 as String
                p2 as String
                Unit
            }
            2 -> {
                p1 as String
                p2 as String
                Unit
            }
            3 -> {
                p1 as Int
                (p2 as PricingTemplateItem).id
            }
            4 -> {
                // The int argument reaches only the last fallback call, so it matters only when an
                // item has no usable user id, shop id or nickname.
                val id = p1 as Int
                // Each candidate is trimmed before the emptiness check, so a whitespace-only user
                // id falls through to the shop id.
                val item = p2 as SalesmanItem

                // First non-blank of user id, shop id and nickname, else a positional fallback
                item.userId
                    ?.let { StringUtils.trim(it).toString() }
                    ?.takeIf { it.isNotEmpty() }
                    ?: item.shopId
                        ?.let { StringUtils.trim(it).toString() }
                        ?.takeIf { it.isNotEmpty() }
                    ?: item.nickName
                        ?.let { StringUtils.trim(it).toString() }
                        ?.takeIf { it.isNotEmpty() }
                    ?: e_2.k(id, "salesman-")
            }

            5 -> {
                p1 as Int
                (p2 as ContentItem).id
            }
            6 -> {
                p1 as List<*>
                p2 as List<*>
                Unit
            }
            7 -> {
                p1 as ViewerImage
                p2 as List<*>
                Unit
            }
            8 -> {
                p1 as ViewerImage
                p2 as Int
                Unit
            }
            9 -> {
                p1 as String
                p2 as String
                Unit
            }
            10 -> {
                val self = p1 as SaverScope
                val value = p2 as RichTextState
                // The saver scope and state go straight to RichTextState.d, and its result is
                // returned unchanged.
                RichTextState.d(self, value)
            }

            11 -> {
                val code = p1 as Int
                val desc = p2 as String
                // The failure is only written to the log under the LoginViewModel tag, and Unit is
                // returned, so the caller gets no error value.
                Log.e("LoginViewModel", "Push service registration failed: code=$code, desc=$desc")
                Unit
            }

            else -> {
                // Unlike the other type-checking branches, this returns the second argument cast
                // to a list rather than Unit.
                p1 as AddressFormState
                p2 as List<*>
            }
        }
    }
}
