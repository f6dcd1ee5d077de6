/*
 * Renders one row of a lazy list, choosing by the constructor's kind which kind of item to draw:
 * orders (0), pricing templates (1), apprentices (2), salesmen (3) or invoice orders (any other
 * value). The list machinery calls invoke with the item scope, the index, the Composer and change
 * flags, and the item is read from items at that index. Each branch checks for changes, may skip,
 * then caches its click callbacks in remembered slots and passes them to a card composable. Branch
 * 3 builds its row, avatar box and text column directly through the Composer's node calls. Groups
 * and nodes must open and close in the same order on every path.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

import app.company.state.OrderListState
import app.growth.ui.ApprenticeListItem
import app.sell.ui.OrderItemCard
import android.support.v4.media.e_2
import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import com.bribelix.android.user.data.model.ApprenticeItem
import androidx.navigation.NavController
import I2.t_2
import kotlin.jvm.internal.Lambda
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Item content for lazy lists; [kind] selects which list the item belongs to.
 */
class ItemContentLambda(private val items: List<*>, private val dependency1: Any?, private val dependency2: Any?, private val dependency3: Any?, private val kind: Int) :
    Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Used for pricing-template lists. It fills the slots as branch 1 reads them: the
     * NavController in dependency1, the ColumnScope in dependency2, the view model in dependency3,
     * and kind 1.
     */
    constructor(items: List<*>, scope: ColumnScope, navController: NavController, model: PricingTemplateViewModel) : this(items, dependency1 = navController, dependency2 = scope, dependency3 = model, kind = 1)

    /**
     * The four arguments are the LazyItemScope, the item index, the Composer and the changed
     * flags, in that order. A wrong argument type throws ClassCastException, and an index outside
     * items throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                // When the caller gave no change bits for the scope (the mask 6 part is zero), the
                // code asks the composer: 4 records changed and 2 records unchanged.
                if ((flags and 6) == 0) flags = flags or (if (composer.changed(scope)) 4 else 2)
                // The index is handled the same way: 32 if the composer reports it changed, 16 if
                // not.
                if ((flags and 48) == 0) flags = flags or (if (composer.changed(index)) 32 else 16)
                // When the masked flags show scope and index unchanged and the composer allows
                // skipping, the whole item is skipped. Tracing has not started yet, so no
                // traceEventEnd is owed.
                if ((flags and 147) == 146 && composer.skipping) { composer.skipToGroupEnd(); return }

                // Tracing is optional. The start here and the end at the bottom each check
                // isTraceInProgress on their own.
                if (isTraceInProgress()) traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")

                val order = items[index] as OrderItem
                composer.startReplaceGroup(1278073779)
                // Reading State.value during composition subscribes this item, so a change of the
                // current tab recomposes it.
                val currentTab = (dependency3 as State<OrderListState>).value.currentTab

                composer.startReplaceGroup(1842348148)
                val nav = dependency1 as NavController

                // changedInstance compares by reference, so an equal but newly created order or
                // NavController still rebuilds the callback.
                val flag = composer.changedInstance(nav) or composer.changedInstance(order)

                var value = composer.rememberedValue()
                if (flag || value == Composer.Empty) {
                    // This callback and the one at 122 wrap the same NavController and order. They
                    // differ only in the trailing selector, 0 versus 1.
                    val newValue = ItemCallbackLambda(nav, order, 0)
                    composer.updateRememberedValue(newValue)
                    value = newValue
                }
                val onItemClick = value as () -> Unit
                // Each callback sits in its own replace group. The three groups must keep this
                // order, because remembered values are found by their position in the slot table.
                composer.endReplaceGroup()

                composer.startReplaceGroup(1842354227)
                val vm = dependency2 as OrderListViewModel
                val flag1 = composer.changedInstance(vm) or composer.changedInstance(order)
                var value1 = composer.rememberedValue()
                if (flag1 || value1 == Composer.Empty) {
                    // The click action is keyed on the view model instance and the order, and
                    // selector 6 picks its behaviour.
                    val newValue = EventHandlerLambda(6, vm, order)
                    composer.updateRememberedValue(newValue)
                    value1 = newValue
                }
                val onAction = value1 as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(1842359377)
                val flag2 = composer.changedInstance(nav) or composer.changedInstance(order)

                var value2 = composer.rememberedValue()
                if (flag2 || value2 == Composer.Empty) {
                    val newValue = ItemCallbackLambda(nav, order, 1)
                    composer.updateRememberedValue(newValue)
                    value2 = newValue
                }
                val onDetail = value2 as () -> Unit
                composer.endReplaceGroup()

                // The card receives the order, the tab read above and the three cached callbacks.
                // Because the callbacks are cached, they stay the same instances across
                // recompositions unless a key changed.
                orderItemCard(order, currentTab, onItemClick, onAction, onDetail, composer, 0, 0)

                // This closes the group opened at 88 and must happen before the trace ends.
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 6) == 0) flags = flags or (if (composer.changed(scope)) 4 else 2)
                if ((flags and 48) == 0) flags = flags or (if (composer.changed(index)) 32 else 16)
                if ((flags and 147) == 146 && composer.skipping) { composer.skipToGroupEnd(); return }

                if (isTraceInProgress()) traceEventStart(-1091073711, flags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")

                val item = items[index]
                // This keeps only the scope bits (mask 14) and the index bits (mask 112) of the
                // flags, for the remember test below.
                val pos = flags and 14 or (flags and 112)
                val pricingItem = item as PricingTemplateItem
                composer.startReplaceGroup(1540338609)
                // A damping ratio of 0.5 is below 1, so both springs overshoot before they settle.
                // Stiffness 200 sets how fast they do so.
                val fade = fadeIn(spring(dampingRatio = 0.5f, stiffness = 200f))
                val spec = spring<IntOffset>(dampingRatio = 0.5f, stiffness = 200f)

                composer.startReplaceGroup(-88836554)
                // The index offset lambda is rebuilt when the index is flagged changed. For
                // example, index bits of 32 give 32 xor 48 = 16, which is not above 32, but (pos
                // and 48) == 32 holds, so it rebuilds. Bits of 16 give 32, which is not above 32,
                // and 16 is not 32, so the remembered lambda is kept.
                val flag = ((pos and 112) xor 48 > 32 && composer.changed(index)) || (pos and 48) == 32
                var value = composer.rememberedValue()
                if (flag || value == Composer.Empty) {
                    val newValue = IndexLambda(index)
                    composer.updateRememberedValue(newValue)
                    value = newValue
                }
                val offset = value as (Int) -> Int
                composer.endReplaceGroup()

                // The enter transition joins the fade with a vertical slide that uses the same
                // spring settings and the remembered offset function.
                val transition = fade + slideInVertically(spec, offset)
                // The item body is wrapped by rememberComposableLambda under a fixed key with
                // tracking enabled. It receives the template, the NavController and the view
                // model, with selector 2.
                val content = rememberComposableLambda(-1239197940, true, ScreenContentLambda5(pricingItem, dependency1 as NavController, dependency3 as PricingTemplateViewModel, 2), composer, 54)
                (dependency2 as ColumnScope).AnimatedVisibility(visible = true, enter = transition, content = content)

                // This closes the group opened at 149. AnimatedVisibility is always given visible
                // = true here.
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 6) == 0) flags = flags or (if (composer.changed(scope)) 4 else 2)
                if ((flags and 48) == 0) flags = flags or (if (composer.changed(index)) 32 else 16)
                if ((flags and 147) == 146 && composer.skipping) { composer.skipToGroupEnd(); return }

                if (isTraceInProgress()) traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")

                val user = items[index] as ApprenticeItem
                composer.startReplaceGroup(-1892110392)
                composer.startReplaceGroup(-2000694074)

                // The user is compared with changed, which uses equals, while the view model is
                // compared by reference.
                val flag = composer.changed(user) or composer.changedInstance(dependency1 as ApprenticeListViewModel)

                var value = composer.rememberedValue()
                if (flag || value == Composer.Empty) {
                    // Only the user and the view model key this callback. The two MutableState
                    // holders are captured when the callback is built.
                    val newValue = ApprenticeSelectAction(user, dependency1 as ApprenticeListViewModel, dependency2 as MutableState<Boolean>, dependency3 as MutableState<ApprenticeItem?>, 1)
                    composer.updateRememberedValue(newValue)
                    value = newValue
                }
                val onSelect = value as () -> Unit
                composer.endReplaceGroup()

                // This closes the inner group before rendering and the outer group after it,
                // keeping the nesting balanced.
                ApprenticeListItem(user, onSelect, composer, 0)
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            }

            3 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 6) == 0) flags = flags or (if (composer.changed(scope)) 4 else 2)
                if ((flags and 48) == 0) flags = flags or (if (composer.changed(index)) 32 else 16)
                if ((flags and 147) == 146 && composer.skipping) { composer.skipToGroupEnd(); return }

                if (isTraceInProgress()) traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")

                val salesman = items[index] as SalesmanItem
                composer.startReplaceGroup(-1889999819)

                // The clip comes before clickable, so the click indication is bounded by the 8dp
                // rounded corners.
                val modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))

                composer.startReplaceGroup(-2000626456)
                val flag = composer.changedInstance(salesman)
                var value = composer.rememberedValue()
                if (flag || value == Composer.Empty) {
                    // The only key is the salesman instance. The two MutableState holders taken
                    // from dependency1 and dependency2 are captured when the callback is built.
                    val newValue = SalesmanItemLambda(salesman, dependency1 as MutableState<String>, dependency2 as MutableState<Boolean>, 2)
                    composer.updateRememberedValue(newValue)
                    value = newValue
                }
                composer.endReplaceGroup()

                // The padding comes after clickable, so the 8dp horizontal and 12dp vertical
                // padding also responds to clicks.
                val clicked = modifier.clickable(onClick = value as () -> Unit).padding(8.dp, 12.dp)

                // Row: avatar, then name and role
                val vertical = Alignment.Companion.CenterVertically
                // The row places children from the start and centers them vertically, so the 44dp
                // avatar and the two-line text column line up on their centers.
                val row = rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                // The key hash and the local map are read before the node is started, because the
                // setup at 243–244 uses them.
                val cur = composer.compositeKeyHash
                val map = composer.currentCompositionLocalMap
                val material = materializeModifier(composer, clicked)

                // invalidApplier throws when the composer's applier is not an Applier.
                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                // On first composition this creates a new ComposeUiNode. On recomposition it
                // reuses the node already at this position.
                if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()

                val updater = composer
                val factory = e_2.h(ComposeUiNode.Companion, updater, row, updater, map)
                // This runs only while inserting or when the remembered value differs from the
                // current composite key hash.
                if (updater.inserting || updater.rememberedValue() != cur) e_2.u(cur, updater, cur, factory)

                // The materialized modifier (full width, rounded clip, click, padding) is set on
                // the row node.
                Updater<ComposeUiNode>(updater).set(material, ComposeUiNode.SetModifier)

                // Round avatar with a thin border
                val avatarModifier = Modifier.size(44.dp).clip(CircleShape).border(1.5.dp, IBestTheme.colors.primary.copy(alpha = 0.15f), CircleShape).padding(1.5.dp)
                // The avatar box aligns children to the top start and does not pass minimum
                // constraints on. Its modifier clips to a 44dp circle, draws a 1.5dp border at 15%
                // of the primary color, then pads 1.5dp so the image sits inside the border.
                val box = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val cur1 = composer.compositeKeyHash
                val map1 = composer.currentCompositionLocalMap
                val material1 = materializeModifier(composer, avatarModifier)

                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()

                val updater1 = composer
                val factory1 = e_2.h(ComposeUiNode.Companion, updater1, box, updater1, map1)
                if (updater1.inserting || updater1.rememberedValue() != cur1) e_2.u(cur1, updater1, cur1, factory1)

                Updater<ComposeUiNode>(updater1).set(material1, ComposeUiNode.SetModifier)

                // The image fills the box and is cropped into a circle, with no content
                // description.
                AsyncImage(model = salesman.avatar, contentDescription = null, modifier = Modifier.fillMaxSize().clip(CircleShape), contentScale = ContentScale.Crop)
                // This closes the avatar box, so the spacer and column that follow are children of
                // the row.
                composer.endNode()

                // A 12dp gap separates the avatar from the text column.
                Spacer(modifier = Modifier.width(12.dp))

                val column = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val cur2 = composer.compositeKeyHash
                val map2 = composer.currentCompositionLocalMap
                // The text column uses a plain modifier, so its size comes only from its two
                // texts.
                val material2 = materializeModifier(composer, Modifier)

                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()

                val updater2 = composer
                val factory2 = e_2.h(ComposeUiNode.Companion, updater2, column, updater2, map2)
                if (updater2.inserting || updater2.rememberedValue() != cur2) e_2.u(cur2, updater2, cur2, factory2)

                Updater<ComposeUiNode>(updater2).set(material2, ComposeUiNode.SetModifier)

                // A null nickname shows as an empty line, so the role text stays in the same
                // place.
                val nickName = salesman.nickName ?: ""
                val bold = FontWeight.Companion.SemiBold
                val sizeSp = 15.sp

                Text(text = nickName, color = IBestTheme.colors.textPrimary, fontSize = sizeSp, fontWeight = bold)
                Spacer(modifier = Modifier.height(2.dp))

                // When roleName is null, a fixed role label is shown instead.
                val text = salesman.roleName ?: "业务员"
                Text(text = text, color = IBestTheme.colors.textSecondary, fontSize = 12.sp)

                // The first endNode closes the text column and the second closes the row. Their
                // order mirrors the start order.
                composer.endNode()
                composer.endNode()
                // The optional divider sits in its own replace group, so whether it appears can
                // change without shifting the slots around it.
                composer.startReplaceGroup(-2000554467)

                // Divider below every item except the last one
                val selName = (dependency3 as State<*>).value as List<*>
                // The divider is drawn only when this salesman is not equal (by equals) to the
                // value t_2.p1 returns for the list held in dependency3.
                val skip = salesman != t_2.p1(selName)
                if (skip) {
                    // The 64dp start inset is 8dp row padding + 44dp avatar + 12dp spacer, so the
                    // divider starts under the text column.
                    val divider = Modifier.fillMaxWidth().padding(start = 64.dp).height(1.dp).background(IBestTheme.colors.divider.copy(alpha = 0.5f))
                    Box(modifier = divider)
                }

                composer.endReplaceGroup()
                // The first close ends the divider group and the second ends the item group opened
                // at 215, before tracing ends.
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            }

            else -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 6) == 0) flags = flags or (if (composer.changed(scope)) 4 else 2)
                if ((flags and 48) == 0) flags = flags or (if (composer.changed(index)) 32 else 16)
                if ((flags and 147) == 146 && composer.skipping) { composer.skipToGroupEnd(); return }

                if (isTraceInProgress()) traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")

                val invoice = items[index] as OrderItem
                composer.startReplaceGroup(1835898476)

                composer.startReplaceGroup(-356416279)
                // Both function dependencies are compared with changed, which uses equals. The
                // invoice is compared by reference.
                val flag = composer.changed(dependency1 as Function1<*, *>) or composer.changedInstance(invoice)
                var value = composer.rememberedValue()
                if (flag || value == Composer.Empty) {
                    // Selectors 17, 18 and 19 give three distinct handlers. Each pairs one
                    // dependency with the invoice.
                    val newValue = EventHandlerLambda(17, dependency1 as Function1<*, *>, invoice)
                    composer.updateRememberedValue(newValue)
                    value = newValue
                }
                val onItemClick = value as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(-356413446)
                val flag2 = composer.changed(dependency2 as Function2<*, *, *>) or composer.changedInstance(invoice)
                var value2 = composer.rememberedValue()
                if (flag2 || value2 == Composer.Empty) {
                    val newValue = EventHandlerLambda(18, dependency2 as Function2<*, *, *>, invoice)
                    composer.updateRememberedValue(newValue)
                    value2 = newValue
                }
                val onAction = value2 as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(-356410040)
                val flag3 = composer.changedInstance(dependency3 as InvoiceOrderListViewModel) or composer.changedInstance(invoice)
                var value3 = composer.rememberedValue()
                if (flag3 || value3 == Composer.Empty) {
                    val newValue = EventHandlerLambda(19, dependency3 as InvoiceOrderListViewModel, invoice)
                    composer.updateRememberedValue(newValue)
                    value3 = newValue
                }
                val onDetail = value3 as () -> Unit
                composer.endReplaceGroup()

                // The three callbacks keep their identity across recompositions until one of their
                // keys changes.
                OrderItemCard(invoice, onItemClick, onAction, onDetail, composer, 0)
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            }
        }
    }
}
