/*
 * Builds the content of several lazy lists and one lifecycle hookup behind a single one-argument
 * function, with switchIndex choosing the screen. The constructors put their four values in the
 * shared untyped fields, and each branch casts them to the types it needs, so a field holds
 * different things on different screens. Most branches take a LazyListScope and add items in a
 * fixed order, where rows come from a state snapshot read during the call and optional rows depend
 * on flags in that snapshot. Branches 0 and 1 forward to the text-state parsers instead. Branch 13
 * adds a lifecycle observer and returns a disposer.
 */
package app.company.lazylist

import animation.OptionIndexAccessor
import animation.DualArgFunction

import app.ui.compose.ComposeBodyLambda
import app.ui.compose.UserPermissionsLambda
import app.ui.compose.PromotionItemLambda
import app.ui.compose.UserPermissionsHeaderItem
import app.ui.compose.UiLambda
import app.ui.compose.ItemContentBlock
import app.ui.compose.CardComposables
import app.ui.compose.PriceInfoSectionItem
import app.ui.compose.SaveButtonItem
import app.ui.compose.ListLambdas
import app.ui.compose.PromotionSubmitItem
import app.ui.compose.ScreenContentLambda2
import app.ui.compose.ProductListSingletons
import app.ui.compose.ScreenItemLambda
import app.ui.compose.CustomerFilterItemLambda
import app.ui.compose.LazyListItemFactory
import app.ui.compose.NoMoreDataItem
import app.ui.compose.PromotionActionsContent
import app.ui.compose.StandardChoice
import app.ui.compose.IndexedItemLambda2
import app.ui.compose.ItemContentLambda
import app.ui.compose.BaseTemplate
import app.ui.compose.ScreenContentLambda5
import app.ui.compose.GoalItemContent
import app.ui.compose.ComposeLambda
import app.ui.compose.ComposableLambdas4
import app.ui.compose.UserSelectionItem
import app.ui.compose.ApplicationItemContent
import app.ui.compose.ListIndexLambda
import app.ui.compose.ComposableLambdaHolder3
import app.ui.compose.OrderAddressItemContent
import app.ui.compose.LazyItemsContent2
import app.ui.compose.OrderConfirmItem

import app.company.state.CustomerFilterUiState
import app.company.state.PricingTemplateUiState
import app.company.state.PromotionUiState
import app.company.state.UserPermissionsUiState
import app.company.state.AddressListState
import app.company.state.OrderConfirmState
import app.company.state.PromotionGoalOption

import app.defaults.ApprenticeListSuccess

import app.mailbox.ui.ResumeObserver
import app.mailbox.ui.LifecycleObserverDisposer

import app.ui.theme.ThemeColors

import app.sell.ui.DateRangePickerItem
import app.sell.ui.RetryLoadingItem
import app.sell.ui.ListItemGetter
import app.sell.ui.ComposableLambdaRegistry
import app.sell.ui.BankCardEmptyItem
import app.sell.ui.SellComposables
import app.sell.ui.ComposableLambdaHolderTwo

import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.BankCardListUiState
import app.sell.state.InvoiceOrderListUiState

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner

import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import com.mohamedrejeb.richeditor.parser.html.RichTextStateHtmlParser
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser

import kotlin.jvm.internal.Ref

import navigation.RouteNavigator

/**
 * Single-argument lambda shared by several screens; [switchIndex] selects which body runs.
 */
class LazyListSectionLambda : (Any?) -> Any? {
    /**
     * Fixed at construction: 13 for the mailbox constructor, 0 and 1 for the parser constructors,
     * and any value given to the general constructor; values not matched in invoke, including
     * negatives, reach the invoice-order branch.
     */
    val switchIndex: Int
    val items: Any?
    val stateHolder: Any?
    val owner: Any?
    val viewModel: Any?

    constructor(owner: LifecycleOwner, viewModel: MailboxViewModel, items: List<*>, stateHolder: MutableState<*>) {
        this.switchIndex = 13
        this.items = items
        this.stateHolder = stateHolder
        this.owner = owner
        this.viewModel = viewModel
    }

    /**
     * General constructor for the list branches; the caller must pass values whose types match
     * what the chosen branch casts, or invoke throws ClassCastException.
     */
    constructor(items: Any?, owner: Any?, viewModel: Any?, stateHolder: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.items = items
        this.stateHolder = stateHolder
        this.owner = owner
        this.viewModel = viewModel
    }

    /**
     * The viewModel slot receives a StringBuilder and the owner slot an ArrayList; branch 0 reads
     * them back under those types.
     */
    constructor(items: ArrayList<*>, viewModel: StringBuilder, owner: ArrayList<*>, stateHolder: Ref.ObjectRef<*>) {
        this.switchIndex = 0
        this.items = items
        this.stateHolder = stateHolder
        this.owner = owner
        this.viewModel = viewModel
    }

    /**
     * Here the viewModel and stateHolder slots both hold Ref.ObjectRef values, which branch 1
     * passes to the markdown parser in a different order than they are stored.
     */
    constructor(items: ArrayList<*>, stateHolder: Ref.ObjectRef<*>, owner: ArrayList<*>, viewModel: Ref.ObjectRef<*>) {
        this.switchIndex = 1
        this.items = items
        this.stateHolder = stateHolder
        this.owner = owner
        this.viewModel = viewModel
    }

    /**
     * Every list branch returns Unit after adding items; only branches 0, 1 and 13 return a value
     * that has meaning.
     */
    override fun invoke(object1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val ref = stateHolder as Ref.ObjectRef<*>
                val string1 = object1 as String
                // Passes the captured collections, the builder and the reference on unchanged,
                // together with the string argument, and returns the parser's result.
                return RichTextStateHtmlParser.a(items as List<*>, viewModel as StringBuilder, owner as List<*>, ref, string1)
            }
            1 -> {
                val e = viewModel as Ref.ObjectRef<*>
                val string1 = object1 as String
                return RichTextStateMarkdownParser.d(items as List<*>, stateHolder as Ref.ObjectRef<*>, owner as List<*>, e, string1)
            }
            2 -> {
                val scope = object1 as LazyListScope
                val b = items as State<*>
                // The address list is read from the state once, so the item count and the item
                // lambda use the same list snapshot for this call.
                val addresses = (b.value as AddressListState).addresses
                val size = addresses.size
                // Supplies contentType per index from the same addresses list; no key is given, so
                // items are keyed by position.
                val optionIndexAccessor = OptionIndexAccessor(addresses, 1)
                val e = viewModel as Function1<*, *>
                val c = stateHolder as Function1<*, *>
                val d = owner as AddressListViewModel
                val lambda = composableLambdaInstance(-632812321, true, LazyItemsContent2(addresses, d, e, c, b, 0))
                scope.items(size, key = null, contentType = optionIndexAccessor, itemContent = lambda)
                return Unit
            }
            3 -> {
                val scope = object1 as LazyListScope
                val b = items as List<*>
                val size = b.size
                val d = owner as PromotionGoalOption
                val e = viewModel as Function1<*, *>
                val c = stateHolder as ThemeColors
                // No key or contentType is given, so the items are keyed by position with a
                // default content type; the selected option, callback and colors are captured for
                // each row.
                val lambda = composableLambdaInstance(868981291, true, GoalItemContent(b, d, e, c))
                scope.items(size, itemContent = lambda)
                return Unit
            }
            4 -> {
                val scope = object1 as LazyListScope
                val b = items as List<*>
                val size = b.size
                // Nullable Int, so an absent selection is allowed and passed to the row content as
                // null.
                val d = owner as Int?
                val e = viewModel as Function1<*, *>
                val c = stateHolder as ThemeColors
                val lambda = composableLambdaInstance(918620102, true, UserSelectionItem(b, d, e, c))
                scope.items(size, itemContent = lambda)
                return Unit
            }
            5 -> {
                val scope = object1 as LazyListScope
                val e = viewModel as MutableState<*>
                val c = stateHolder as MutableState<*>
                val b = items as CustomerFilterViewModel
                val d = owner as State<*>
                val lambda1 = composableLambdaInstance(-175347054, true, ScreenContentLambda2(b, d, e, c, 1))
                // The filter form and the following shared card item are always added; result rows
                // are added only when showResult is true in the snapshot.
                scope.item(content = lambda1)
                scope.item(content = CardComposables.composable)
                if ((d.value as CustomerFilterUiState).showResult) {
                    val lambda3 = composableLambdaInstance(2122538647, true, ScreenItemLambda(d, 0))
                    scope.item(content = lambda3)
                    // One item per customer, followed by a single trailer item. For example, three
                    // customers give a header, three rows and the trailer after the two fixed
                    // items.
                    val customerCount = (d.value as CustomerFilterUiState).customers.size
                    val lambda4 = composableLambdaInstance(1633623214, true, CustomerFilterItemLambda(b, d))
                    scope.items(customerCount, itemContent = lambda4)
                    val lambda5 = composableLambdaInstance(1432064256, true, NoMoreDataItem(d))
                    scope.item(content = lambda5)
                }
                return Unit
            }
            6 -> {
                val scope = object1 as LazyListScope
                val b = items as Function1<*, *>
                val d = owner as State<*>
                val e = viewModel as ThemeColors
                // The order of items is fixed: address, confirmation, a shared singleton item, and
                // then one row per selected good.
                val lambda1 = composableLambdaInstance(664135743, true, OrderAddressItemContent(e, b, d))
                scope.item(content = lambda1)
                val c = stateHolder as MutableState<*>
                val lambda2 = composableLambdaInstance(-634573080, true, OrderConfirmItem(e, c, d))
                scope.item(content = lambda2)
                val lambda3 = ProductListSingletons.itemLambda
                scope.item(content = lambda3)
                val goodsList = (d.value as OrderConfirmState).selectedGoods
                val lambda4 = composableLambdaInstance(-632812321, true, LazyListItemFactory(2, goodsList, e))
                // The goods list is read once from the state, so the count and the content lambda
                // refer to the same snapshot.
                scope.items(goodsList.size, key = null, contentType = OptionIndexAccessor(goodsList, 11), itemContent = lambda4)
                return Unit
            }
            7 -> {
                val scope = object1 as LazyListScope
                val b = (items as State<*>).value as PricingTemplateUiState
                val pricingTemplates = b.pricingTemplates
                val objectFactory = DualArgFunction(3)
                val size = pricingTemplates.size
                // Unlike most branches, this one passes a key function built from the templates
                // list, so rows keep their identity when the list changes; the shared button item
                // always follows them.
                val indexedItemLambda2 = IndexedItemLambda2(pricingTemplates, 0, objectFactory)
                val optionIndexAccessor = OptionIndexAccessor(pricingTemplates, 15)
                val navigator = viewModel as RouteNavigator
                val vm = stateHolder as PricingTemplateViewModel
                val columnScope = owner as ColumnScope
                val lambda = composableLambdaInstance(-1091073711, true, ItemContentLambda(pricingTemplates, columnScope, navigator, vm))
                scope.items(size, key = indexedItemLambda2, contentType = optionIndexAccessor, itemContent = lambda)
                val lambdaButton = ComposableLambdas4.lambdaA
                scope.item(content = lambdaButton)
                return Unit
            }
            8 -> {
                val scope = object1 as LazyListScope
                val d = owner as PromotionUiState
                // Header first, then one item per promotion condition in list order, then the
                // submit item; an empty list leaves only the header and the submit item.
                val lambda2 = composableLambdaInstance(1783866891, true, PromotionItemLambda(d, 1))
                scope.item(content = lambda2)
                val b = items as List<*>
                val c = stateHolder as PromotionViewModel
                val it = b.iterator()
                while (it.hasNext()) {
                    // Each element must be a PostPromotionCondition, or the cast throws partway
                    // through building, after earlier items were already added.
                    val postPromotionCondition = it.next() as PostPromotionCondition
                    // The map is cast again on every pass, and every condition row gets the same
                    // map and view model.
                    val map = viewModel as Map<*, *>
                    val lambda3 = composableLambdaInstance(-2090725024, true, ScreenContentLambda5(postPromotionCondition, map, c, 3))
                    scope.item(content = lambda3)
                }
                val lambdaButton = composableLambdaInstance(761805378, true, PromotionSubmitItem(d, c))
                scope.item(content = lambdaButton)
                return Unit
            }
            9 -> {
                val scope = object1 as LazyListScope
                // The two leading items are always present; the navigation item is added only when
                // items holds a non-null RouteNavigator.
                val firstLambdaKey = ComposableLambdaHolder3.contentSlotA
                scope.item(content = firstLambdaKey)
                val d = owner as PromotionUiState
                val lambdaPromotion = composableLambdaInstance(-1680379231, true, PromotionItemLambda(d, 2))
                scope.item(content = lambdaPromotion)
                val b = items as RouteNavigator?
                if (b != null) {
                    val lambdaButton2 = composableLambdaInstance(686656197, true, ComposeBodyLambda(b, 2))
                    scope.item(content = lambdaButton2)
                }
                // The two function values are passed together to the trailing actions item, which
                // is always added last.
                val c2 = viewModel as Function0<*>
                val c = stateHolder as Function0<*>
                val lambdaCompose = composableLambdaInstance(-395316702, true, PromotionActionsContent(c2, c))
                scope.item(content = lambdaCompose)
                return Unit
            }
            10 -> {
                val scope = object1 as LazyListScope
                val model = items as BaseTemplate
                val b = model as StandardChoice
                // With no options, one shared placeholder item is added and the other fields are
                // never cast, so they may hold any type in that case.
                if (b.options.isEmpty()) {
                    val lambdaKey = ComposableLambdaHolder3.contentSlotL
                    scope.item(content = lambdaKey)
                } else {
                    val col = b.options
                    val size = col.size
                    val optionIndexAccessor = OptionIndexAccessor(col, 16)
                    val c2 = viewModel as Function3<*, *, *, *>
                    val c = stateHolder as Function0<*>
                    val d = owner as String
                    // Receives both the whole template and its options, so each row can see the
                    // choice it belongs to.
                    val lambdaItems = composableLambdaInstance(-632812321, true, LazyItemsContent2(col, d, c2, model, c, 1))
                    scope.items(size, key = null, contentType = optionIndexAccessor, itemContent = lambdaItems)
                }
                return Unit
            }
            11 -> {
                val scope = object1 as LazyListScope
                // A shared leading item and the base permissions item are always added; the rest
                // depend on flags in the state snapshot.
                val footerKey = ListLambdas.firstLambda
                scope.item(content = footerKey)
                val b = items as UserPermissionsViewModel
                val d = owner as State<*>
                val lambdaBase = composableLambdaInstance(751193385, true, UserPermissionsLambda(b, d, 1))
                scope.item(content = lambdaBase)
                if ((d.value as UserPermissionsUiState).showPromotionSystem) {
                    // The constructor's arguments come in the opposite order from the base item,
                    // with a different selector, 3 instead of 1.
                    val lambdaBase2 = composableLambdaInstance(1207072133, true, UserPermissionsLambda(d, b, 3))
                    scope.item(content = lambdaBase2)
                }
                if (!(d.value as UserPermissionsUiState).targetIsManager) {
                    val lambdaKey = composableLambdaInstance(265179246, true, UserPermissionsHeaderItem(d, b))
                    scope.item(content = lambdaKey)
                }
                // targetIsManager gates both the header and the navigation item; for a manager
                // target neither is added, and viewModel is then never cast.
                val targetIsManager = (d.value as UserPermissionsUiState).targetIsManager
                // The cast happens before the check because the save item below also needs this
                // string, so stateHolder must be a String in every case.
                val c = stateHolder as String
                if (!targetIsManager) {
                    val e = viewModel as RouteNavigator
                    val lambdaUserPermission = composableLambdaInstance(-1608034291, true, UiLambda(1, c, e))
                    scope.item(content = lambdaUserPermission)
                }
                // The price section and the save item are added last, whatever the flags are.
                val lambdaUsePermission2 = composableLambdaInstance(-1122020152, true, PriceInfoSectionItem(d))
                scope.item(content = lambdaUsePermission2)
                val lambdaCompose = composableLambdaInstance(1299733607, true, SaveButtonItem(b, c, d))
                scope.item(content = lambdaCompose)
                return Unit
            }
            12 -> {
                val scope = object1 as LazyListScope
                val b = (items as ApprenticeListSuccess).apprentices
                val size = b.size
                // Gives contentType per index over the apprentices list; no key is passed, so rows
                // are keyed by position.
                val r1 = ListIndexLambda(b, 14)
                val e = viewModel as MutableState<*>
                val c = stateHolder as MutableState<*>
                val d = owner as ApprenticeListViewModel
                // Two mutable states and the view model are captured for each row.
                val lambda = composableLambdaInstance(-632812321, true, ItemContentLambda(b, d, e, c, 2))
                scope.items(size, key = null, contentType = r1, itemContent = lambda)
                return Unit
            }
            13 -> {
                // The argument is not read here; this branch only uses the captured values.
                val b = items as List<*>
                val c = stateHolder as MutableState<*>
                val e = viewModel as MailboxViewModel
                val observer = ResumeObserver(e, b, c)
                val d = owner as LifecycleOwner
                // The observer is registered at once on the captured owner's lifecycle, and the
                // returned disposer is built from that same owner and observer instance.
                d.lifecycle.addObserver(observer)
                return LifecycleObserverDisposer(d, observer, 1)
            }
            14 -> {
                val scope = object1 as LazyListScope
                val b = items as State<*>
                val bankCards = (b.value as BankCardListUiState).bankCardList
                val size = bankCards.size
                val r1 = ListIndexLambda(bankCards, 21)
                val d = owner as BankCardListViewModel
                // One row per bank card, built from the list snapshot read just above; the state
                // is captured too, so rows can read later values.
                val lambda = composableLambdaInstance(-632812321, true, ApplicationItemContent(bankCards, d, b, 9))
                scope.items(size, key = null, contentType = r1, itemContent = lambda)
                // The empty item and the loading item need opposite isLoading values, so at most
                // one of them is added. An empty list while loading gives only the loading item;
                // an empty list when idle gives only the empty item.
                if ((b.value as BankCardListUiState).bankCardList.isEmpty() && !(b.value as BankCardListUiState).isLoading) {
                    val e = viewModel as ThemeColors
                    val c = stateHolder as MutableState<*>
                    val lambdaOne = composableLambdaInstance(1166486686, true, BankCardEmptyItem(e, c))
                    scope.item(content = lambdaOne)
                }
                if ((b.value as BankCardListUiState).isLoading && (b.value as BankCardListUiState).bankCardList.isEmpty()) {
                    scope.item(content = ComposableLambdaHolderTwo.lambda)
                }
                return Unit
            }
            15 -> {
                val scope = object1 as LazyListScope
                val b = items as State<*>
                // Five leading items are always added, in fixed order: two state-driven items, a
                // date-range picker and a shared singleton.
                val lambda1 = composableLambdaInstance(1721228205, true, ScreenItemLambda(b, 2))
                scope.item(content = lambda1)
                val c = stateHolder as MutableState<*>
                val d = owner as RouteNavigator
                val e = viewModel as HomeCleaningWalletViewModel
                val lambda2 = composableLambdaInstance(-1682582556, true, ScreenContentLambda2(b, d, e, c, 4))
                scope.item(content = lambda2)
                val lambda3 = composableLambdaInstance(896786149, true, DateRangePickerItem(e, b))
                scope.item(content = lambda3)
                val lambda4 = composableLambdaInstance(-818812442, true, ScreenItemLambda(b, 3))
                scope.item(content = lambda4)
                val lambda5 = SellComposables.firstLambda
                scope.item(content = lambda5)
                // The state is read once into a local, so the rest of the branch works on one
                // consistent snapshot.
                val state = b.value as HomeCleaningWalletUiState
                if (state.balanceDetails.isNotEmpty()) {
                    val balanceDetails = state.balanceDetails
                    val size = balanceDetails.size
                    val r1 = ListIndexLambda(balanceDetails, 28)
                    // Balance rows come first, then exactly one footer for ordinals 0 to 3; any
                    // other ordinal adds no footer.
                    val lambda = composableLambdaInstance(-632812321, true, ItemContentBlock(balanceDetails, 17))
                    scope.items(size, key = null, contentType = r1, itemContent = lambda)
                    // Footer depends on the position of the load-more status constant
                    when (state.loadMoreStatus.ordinal) {
                        0 -> {
                            val lambda6 = composableLambdaInstance(1631675623, true, ComposeLambda(5, e, b))
                            scope.item(content = lambda6)
                        }
                        1 -> {
                            val lambda6 = SellComposables.secondLambda
                            scope.item(content = lambda6)
                        }
                        2 -> {
                            val lambda6 = SellComposables.thirdLambda
                            scope.item(content = lambda6)
                        }
                        3 -> {
                            val lambda6 = composableLambdaInstance(1218769416, true, RetryLoadingItem(e))
                            scope.item(content = lambda6)
                        }
                    }
                } else if (!state.isLoading) {
                    // The empty item is shown only when there are no details and nothing is
                    // loading. The loading item below is added independently, so a non-empty list
                    // that is still loading gets the rows, a footer and the loading item.
                    val lambdaEmpty = SellComposables.fourthLambda
                    scope.item(content = lambdaEmpty)
                }
                if (state.isLoading) {
                    val lambdaSecond = SellComposables.fifthLambda
                    scope.item(content = lambdaSecond)
                }
                return Unit
            }
            else -> {
                val scope = object1 as LazyListScope
                val b = items as State<*>
                val orders = (b.value as InvoiceOrderListUiState).orders
                val size = orders.size
                // Gives contentType per order; no key is passed, so rows are keyed by position.
                val z = ListItemGetter(orders, 2)
                val e = viewModel as Function2<*, *, *>
                val c = stateHolder as InvoiceOrderListViewModel
                val d = owner as Function1<*, *>
                val lambda = composableLambdaInstance(-632812321, true, ItemContentLambda(orders, d, e, c, 4))
                scope.items(size, key = null, contentType = z, itemContent = lambda)
                // The end-of-list item needs at least one order and no load in progress. The empty
                // item below needs only an empty list, so it also shows while loading. With 0
                // orders only the empty item is added; with 5 orders idle, 5 rows and the end item
                // are added.
                if (!(b.value as InvoiceOrderListUiState).orders.isEmpty() && !(b.value as InvoiceOrderListUiState).isLoading) {
                    val lambda1 = ComposableLambdaRegistry.LAMBDA_1
                    scope.item(content = lambda1)
                }
                if ((b.value as InvoiceOrderListUiState).orders.isEmpty()) {
                    val lambda2 = ComposableLambdaRegistry.LAMBDA_3
                    scope.item(content = lambda2)
                }
                return Unit
            }
        }
    }
}
