/*
 * Builds lazy-list content and handles UI events for many screens through one function object
 * whose behaviour is picked by caseIndex. Each instance holds two captured values. invoke casts
 * the single argument and the captures to whatever its branch expects. About two thirds of the
 * branches treat the argument as a LazyListScope and emit rows and trailing items from a state
 * snapshot. The rest react to a Boolean, number, String, list or offset by writing MutableState,
 * updating a view model or calling captured callbacks. Two branches ignore the argument and return
 * a PlayerView or a lifecycle disposer instead of Unit.
 */
package app.ui.compose

import android.content.Context
import activityresult.BusinessSchoolRouteContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import animation.OptionIndexAccessor
import animation.PickerOption
import animation.SingleArgFunction
import app.company.debt.CustomerDebtActions
import app.company.state.CustomerDebtUiState
import app.company.state.CustomerManagementUiState
import app.company.state.CustomerTransferUiState
import app.company.state.GoodsListState
import app.company.state.PricingTemplateAddProductUiState
import app.company.state.PromotionUiState
import app.company.state.RefundStockListUiState
import app.company.state.TeamManagementUiState
import app.company.state.TeamMemberSelectionUiState
import app.compose.content.IBestUploaderFile
import app.core.CameraCapture
import app.mailbox.state.SubmitLetterState
import app.mailbox.ui.LifecycleCallback
import app.mailbox.ui.LifecycleObserverDisposer
import app.sell.state.CashFlowStatementUiState
import app.sell.state.CompanyField
import app.sell.state.HomeCleaningStatementUiState
import app.sell.state.InvoiceTitleUiState
import app.sell.state.MerchantBalanceChangeUiState
import app.sell.state.WalletLogState
import app.sell.state.WithdrawRecordState
import app.sell.ui.CashFlowTextItem
import app.sell.ui.CleaningStatementRetryContent
import app.sell.ui.ComposableSingletons2
import app.sell.ui.HomeCleaningStatementItem2
import app.sell.ui.IncomeEmptyStateItem
import app.sell.ui.ListItemGetter
import app.sell.ui.SellMenuLambdas
import app.sell.ui.WithdrawRecordEmptyItem
import com.bribelix.android.company.data.model.PermissionMenuItem
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import java.text.SimpleDateFormat

/**
 * A captured pair plus a branch selector, callable as a one-argument function. caseIndex is fixed
 * at construction, and so are the meanings of firstCapture and secondCapture. Values 0 to 28
 * select a named branch, and any other value runs the fund-trace branch. Every branch casts
 * without checking, so a capture or argument of the wrong type throws ClassCastException when
 * invoked, not when constructed.
 */
class LazyListLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : (Any?) -> Any? {

    /**
     * Reorders its arguments into the primary constructor. For example, LazyListLambda(vm, state,
     * 3) yields caseIndex 3, firstCapture state and secondCapture vm, so callers using this form
     * must pass the selector last.
     */
    constructor(secondCapture: Any?, state: State<*>, caseIndex: Int) : this(caseIndex, state, secondCapture)

    /**
     * Dispatches on caseIndex and returns Unit for every branch except 17, which returns the
     * created PlayerView, and 21, which returns the disposer object. Casts are unchecked for
     * generics, so a State holding a different type only fails later when its fields are read.
     */
    override fun invoke(arg1: Any?): Any? {
        when (caseIndex) {
            // Emits debt detail rows followed by at most one trailing item. If hasMore is true it
            // adds the loading-style singleton. If the list is non-empty and hasMore is false it
            // adds the footer. An empty list with hasMore false adds nothing after the rows.
            0 -> {
                val lazyListScope = arg1 as LazyListScope
                val customerDetailState = firstCapture as State<CustomerDebtUiState>
                val details = customerDetailState.value.debtDetailsList
                // A null key makes LazyList key rows by position, so item-local state follows the
                // index rather than the data when the list reorders.
                lazyListScope.items(
                    count = details.size,
                    key = null,
                    contentType = OptionIndexAccessor(details, 5),
                    itemContent = composableLambdaInstance(-632812321, true, ItemContentBlock(details, 0))
                )
                if (customerDetailState.value.hasMore) {
                    lazyListScope.item(content = OrderPageComposables.composable)
                }
                // Reads the state again instead of reusing details. Both reads come from the same
                // State object, so they normally agree within one pass.
                if (customerDetailState.value.debtDetailsList.isNotEmpty() && !customerDetailState.value.hasMore) {
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            357319731,
                            true,
                            CustomerDebtFooterItem(secondCapture as CustomerDebtActions)
                        )
                    )
                }
                return Unit
            }
            
            // Emits one row per user. The two-argument callback and the State holder are handed to
            // the row content, which receives the list and index.
            1 -> {
                val lazyListScope = arg1 as LazyListScope
                val userInfoState = firstCapture as State<CustomerManagementUiState>
                val userList = userInfoState.value.userList
                lazyListScope.items(
                    count = userList.size,
                    key = null,
                    contentType = OptionIndexAccessor(userList, 6),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ApplicationItemContent(
                            userList,
                            secondCapture as (Any?, Any?) -> Any?,
                            userInfoState,
                            1
                        )
                    )
                )
                return Unit
            }
            2 -> {
                val lazyListScope = arg1 as LazyListScope
                val originalInviteeList = firstCapture as List<Any?>
                // Groups invitees three per row. For example, 7 invitees give chunks of sizes 3, 3
                // and 1, so 3 rows appear and the last row is short. An empty list gives 0 rows.
                val inviteeChunks = originalInviteeList.chunked(3)
                lazyListScope.items(
                    count = inviteeChunks.size,
                    key = null,
                    contentType = OptionIndexAccessor(inviteeChunks, 7),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ListItemContent2(
                            1,
                            secondCapture as (Any?) -> Any?,
                            inviteeChunks
                        )
                    )
                )
                return Unit
            }
            // Emits one row per filtered user, then one fixed singleton item on every call, even
            // when filteredUsers is empty.
            3 -> {
                val lazyListScope = arg1 as LazyListScope
                val stateHolder = firstCapture as State<CustomerTransferUiState>
                val filteredUsers = stateHolder.value.filteredUsers
                lazyListScope.items(
                    count = filteredUsers.size,
                    key = null,
                    contentType = OptionIndexAccessor(filteredUsers, 8),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ApplicationItemContent(
                            filteredUsers,
                            secondCapture as CustomerTransferViewModel,
                            stateHolder,
                            2
                        )
                    )
                )
                lazyListScope.item(content = DialogLambdas.secondLambda)
                return Unit
            }
            4 -> {
                // Stores the new Boolean before calling the no-argument callback, so the callback
                // can read the updated expanded state.
                val newExpandedState = arg1 as Boolean
                val expandedState = secondCapture as MutableState<Any>
                expandedState.value = newExpandedState
                (firstCapture as () -> Unit).invoke()
                return Unit
            }
            5 -> {
                // The argument must be a boxed Double, or the cast throws. toInt truncates toward
                // zero, for example 2.7 becomes 2 and -1.5 becomes -1. The callback then receives
                // the value read back from the state, which is the truncated Int.
                val selectedIndex = (arg1 as Double).toInt()
                val selectedIndexState = secondCapture as MutableState<Int>
                selectedIndexState.value = selectedIndex
                (firstCapture as (Int) -> Unit).invoke(selectedIndexState.value)
                return Unit
            }
            // Emits one goods row per entry in goodsStateList, with the GoodsListViewModel passed
            // to the row factory.
            6 -> {
                val lazyListScope = arg1 as LazyListScope
                val goodListState = firstCapture as State<GoodsListState>
                val products = goodListState.value.goodsStateList
                lazyListScope.items(
                    count = products.size,
                    key = null,
                    contentType = OptionIndexAccessor(products, 10),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LazyListItemFactory(
                            1,
                            products,
                            secondCapture as GoodsListViewModel
                        )
                    )
                )
                return Unit
            }
            // Emits one product row per entry. The shared MutableState is passed to each row, so
            // every row writes to the same holder.
            7 -> {
                val lazyListScope = arg1 as LazyListScope
                val productsState = firstCapture as State<PricingTemplateAddProductUiState>
                val products = productsState.value.products
                lazyListScope.items(
                    count = products.size,
                    key = null,
                    contentType = OptionIndexAccessor(products, 14),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemListContent(
                            products,
                            secondCapture as MutableState<Any>,
                            0
                        )
                    )
                )
                return Unit
            }
            // Emits exactly four items in a fixed order: two singleton slots, then two cards built
            // from the same state and view model that differ only in their last constructor
            // argument. Nothing here depends on list size.
            8 -> {
                val lazyListScope = arg1 as LazyListScope
                val promotionUiState = firstCapture as PromotionUiState
                val promotionViewModel = secondCapture as PromotionViewModel
                lazyListScope.item(content = PromotionListSingletons.contentSlotB)
                lazyListScope.item(content = PromotionListSingletons.contentSlotD)
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1040249135,
                        true,
                        PromotionSceneContentCard(promotionUiState, promotionViewModel, 4)
                    )
                )
                lazyListScope.item(
                    content = composableLambdaInstance(
                        1103235026,
                        true,
                        PromotionSceneContentCard(promotionUiState, promotionViewModel, 5)
                    )
                )
                return Unit
            }
            // Emits refund records. It then adds up to two trailing items, each only when records
            // is non-empty. When isEndOfList and isLoading are both true, both items appear, end
            // marker first. With no records, neither appears.
            9 -> {
                val returnGoodsState = firstCapture as State<RefundStockListUiState>
                val lazyListScope = arg1 as LazyListScope
                val records = returnGoodsState.value.records
                lazyListScope.items(
                    count = records.size,
                    key = null,
                    contentType = OptionIndexAccessor(records, 18),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LazyListItemFactory(
                            3,
                            records,
                            secondCapture as RefundStockListViewModel
                        )
                    )
                )
                if (returnGoodsState.value.isEndOfList && returnGoodsState.value.records.isNotEmpty()) {
                    lazyListScope.item(content = ComposableSingletons.lambdaOne)
                }
                if (returnGoodsState.value.isLoading && returnGoodsState.value.records.isNotEmpty()) {
                    lazyListScope.item(content = ComposableSingletons.lambdaTwo)
                }
                return Unit
            }
            // Keeps the local text field state and the view model's searchText in step with the
            // same string, local state first.
            10 -> {
                val viewModel = firstCapture as ResignedEmployeeViewModel
                val newValue = arg1 as String
                val value = secondCapture as MutableState<Any?>
                value.value = newValue
                viewModel.searchText.value = newValue
                return Unit
            }
            11 -> {
                val lastIndex = arg1 as String
                val viewModel = firstCapture as State<TeamManagementUiState>
                val component = viewModel.value
                val teamTypes = component.teamTypes
                // Matches the incoming String against each team type's value and takes the first
                // match. An unknown string leaves everything unchanged.
                val selectedItem = teamTypes.find { it.value == lastIndex }
                selectedItem?.let {
                    val teamManagementViewModel = secondCapture as TeamManagementViewModel
                    // Writes selectedType into the view model's state with copy before calling
                    // selectType, so any code running inside selectType already sees the new
                    // selection.
                    teamManagementViewModel.mutableState.value = teamManagementViewModel.mutableState.value.copy(selectedType = selectedItem)
                    teamManagementViewModel.selectType(selectedItem.value)
                }
                return Unit
            }
            12 -> {
                val lazyListScope = arg1 as LazyListScope
                val categoryTree = firstCapture as State<TeamMemberSelectionUiState>
                val items = categoryTree.value.memberSelections
                // Unlike the position-keyed branches, this list passes a key function. Rows are
                // keyed by what that function returns for each index, which lets row state survive
                // reordering as long as the keys stay distinct.
                lazyListScope.items(
                    count = items.size,
                    key = IndexedItemLambda(2, SingleArgFunction(25), items),
                    contentType = ListIndexLambda(items, 1),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LazyListItemFactory(
                            5,
                            items,
                            secondCapture as TeamMemberSelectionViewModel
                        )
                    )
                )
                return Unit
            }
            // Stores the query locally, then replaces the view model's uiState with a copy
            // carrying searchQuery. The other fields are kept as they were.
            13 -> {
                val query = arg1 as String
                val searchQuery = secondCapture as MutableState<Any?>
                searchQuery.value = query
                (firstCapture as TeamSettlementViewModel).uiState.value = (firstCapture as TeamSettlementViewModel).uiState.value.copy(searchQuery = query)
                return Unit
            }
            14 -> {
                val lazyListScope = arg1 as LazyListScope
                val list = firstCapture as State<List<Any?>>
                val list1 = list.value
                val size = list1.size
                // Reads the list once from the State and uses that same snapshot for the count,
                // key function, content type and row factory, so all four see the same indices.
                lazyListScope.items(
                    count = size,
                    key = IndexedItemLambda(4, SingleArgFunction(27), list1),
                    contentType = ListIndexLambda(list1, 5),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LazyListItemFactory(
                            6,
                            list1,
                            secondCapture as TripRefundStockViewModel
                        )
                    )
                )
                return Unit
            }
            // Toggles one permission. The argument is ignored; the item comes from secondCapture.
            // The menuId is compared as a String: if "12" is present it is removed, otherwise it
            // is added. remove drops only the first occurrence, so a duplicated id needs two
            // toggles to disappear.
            15 -> {
                val viewModel = firstCapture as UserPermissionsViewModel
                val perm = secondCapture as PermissionMenuItem
                val menuId = perm.menuId
                val uiState = viewModel.uiState
                // Works on a new mutable copy and assigns it through copy, so the previous state's
                // list object is not changed in place.
                val selected = uiState.value.selectedPermissions.toMutableList()
                val permString = menuId.toString()
                if (selected.contains(permString)) {
                    selected.remove(permString)
                } else {
                    selected.add(permString)
                }
                uiState.value = uiState.value.copy(selectedPermissions = selected)
                return Unit
            }
            // Forwards the same input to two callbacks in a fixed order: firstCapture, then
            // secondCapture.
            16 -> {
                val viewModel = firstCapture as (String) -> Unit
                val input = arg1 as String
                viewModel.invoke(input)
                (secondCapture as (String) -> Unit).invoke(input)
                return Unit
            }
            // Ignores the argument and builds a new PlayerView on each call, bound to the captured
            // player with its built-in controls hidden. The caller owns the returned view.
            17 -> {
                val context = firstCapture as Context
                val exoPlayer = secondCapture as ExoPlayer
                val playerView = PlayerView(context)
                playerView.player = exoPlayer
                playerView.useController = false
                return playerView
            }
            18 -> {
                // Looks up annotations whose range covers the tapped character offset. An offset
                // outside every annotated span triggers no callback.
                val offset = arg1 as Int
                val text = firstCapture as AnnotatedString
                val userAgreementAnnotation = text.getStringAnnotations(
                    tag = "user_agreement",
                    start = offset,
                    end = offset
                ).firstOrNull()
                // Each matching tag invokes the callback with the annotation's item and a fixed
                // label. If spans of both tags covered the offset, both callbacks would run, user
                // agreement first.
                userAgreementAnnotation?.let {
                    val callback = secondCapture as (String, String) -> Unit
                    callback(userAgreementAnnotation.item, "用户协议")
                }
                val privacyPolicyAnnotation = text.getStringAnnotations(
                    tag = "privacy_policy",
                    start = offset,
                    end = offset
                ).firstOrNull()
                privacyPolicyAnnotation?.let {
                    val callback = secondCapture as (String, String) -> Unit
                    callback(privacyPolicyAnnotation.item, "隐私政策")
                }
                return Unit
            }
            19 -> {
                // Treats the argument as a permission result. Only true launches the camera with
                // the captured route content. false only prints a message.
                if (arg1 as Boolean) {
                    val cameraCapture = firstCapture as CameraCapture
                    val function = secondCapture as BusinessSchoolRouteContent
                    cameraCapture.launchCamera(function)
                } else {
                    println("Camera permission denied")
                }
                return Unit
            }
            // Emits one row per attachment of the captured letter. The shared MutableState is
            // passed to every row.
            20 -> {
                val letter = firstCapture as AdminLetter
                val listScope = arg1 as LazyListScope
                val attachments = letter.attachments
                listScope.items(
                    count = attachments.size,
                    key = null,
                    contentType = ListIndexLambda(attachments, 18),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemListContent(
                            attachments, secondCapture as MutableState<Any?>,
                            1)
                    )
                )
                return Unit
            }
            21 -> {
                // Registers a new observer on the owner's lifecycle. It returns a
                // LifecycleObserverDisposer built from that same owner and observer, so whoever
                // holds the result has both objects available.
                val viewModel = secondCapture as LetterManagementViewModel
                val observer = LifecycleCallback(viewModel, 0)
                val lifecycleOwner = firstCapture as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposer(lifecycleOwner, observer, 0)
            }
            22 -> {
                val list = firstCapture as State<SubmitLetterState>
                // 当前已选图片的 uri
                val currentUris = list.value
                    .images
                    .map { it.uri.toString() }
                    .toSet()

                // 上传组件回传列表中仍保留的 uri
                val remainingUris = (arg1 as List<IBestUploaderFile>)
                    .mapNotNull { it.previewUri }
                    .toSet()

                // Finds the first selected URI that the uploader no longer reports. For example,
                // current {a, b, c} against remaining {a, c} yields b. Added files or an unchanged
                // list yield null, and nothing changes. If two images were removed at once, only
                // the first one found is handled in this call. Uploader files with a null
                // previewUri are ignored.
                val removedUri = currentUris.find { it !in remainingUris }
                if (removedUri != null) {
                    val imageToRemove = list.value.images.find { it.uri.toString() == removedUri }
                    if (imageToRemove != null) {
                        val viewModel = secondCapture as SubmitLetterViewModel
                        val imageId = imageToRemove.id
                        val uiState = viewModel.uiState
                        val current = uiState.value
                        // Removes by id rather than by URI, so every image sharing that id is
                        // dropped. Copying keeps the other state fields intact.
                        uiState.value = current.copy(images = uiState.value.images.filter { it.id != imageId })
                    }
                }
                return Unit
            }
            // For each date group, in the map's own iteration order, emits a header item followed
            // by that day's rows. Headers come from the captured map, while the empty and loading
            // checks below read cashFlowList from the state.
            23 -> {
                val grouped = secondCapture as Map<String, List<Any>>
                val lazyListScope = arg1 as LazyListScope
                grouped.forEach { (date, dayItems) ->
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            -292252752,
                            true,
                            CashFlowTextItem(
                                date
                            )
                        )
                    )

                    lazyListScope.items(
                        count = dayItems.size,
                        key = null,
                        contentType = ListIndexLambda(dayItems, 23),
                        itemContent = composableLambdaInstance(
                            -632812321,
                            true,
                            ItemContentBlock(dayItems, 12)
                        )
                    )
                }
                val state = firstCapture as State<CashFlowStatementUiState>
                // These two conditions exclude each other. An empty list shows the empty item when
                // idle or the loading item while loading. A non-empty list shows neither.
                if (state.value.cashFlowList.isEmpty() && !state.value.isLoading) {
                    lazyListScope.item(content = SellMenuLambdas.secondLambda)
                }
                if (state.value.isLoading && state.value.cashFlowList.isEmpty()) {
                    lazyListScope.item(content = SellMenuLambdas.thirdLambda)
                }

                return Unit
            }
            // Uses only the first picker option, and an empty list throws NoSuchElementException.
            // The bank field is updated before the MutableState is set to false, which closes
            // whatever that flag controls.
            24 -> {
                val list = arg1 as List<PickerOption>
                val selectedOption = list.first()

                (firstCapture as CompanyLegalPersonViewModel).apply {
                    updateCompanyField(
                        CompanyField.PUBLIC_ACCOUNT_BANK,
                        selectedOption.value
                    )
                }
                (secondCapture as MutableState<Boolean>).value = false
                return Unit
            }
            // Emits two header items, then the active tab's list or a placeholder, then a footer
            // chosen by load-more status, then an optional loading item. For example, on tab 1
            // with an empty withdrawRecordList, no error and not loading, the empty item appears.
            // A status ordinal of 3 then adds nothing, because the retry item needs rows.
            25 -> {
                val lazyListScope = arg1 as LazyListScope
                val state = firstCapture as State<HomeCleaningStatementUiState>
                val viewModel = secondCapture as HomeCleaningStatementViewModel
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -207059203,
                        true,
                        HomeCleaningStatementItem2(viewModel, state, 0)
                    )
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        -796336986,
                        true,
                        HomeCleaningStatementItem2(viewModel, state, 1)
                    )
                )

                // 添加列表内容
                val items = if (state.value.currentTabIndex == 0) {
                    // Tab index 0 selects rebate records. Every other index, including negatives,
                    // selects withdraw records.
                    state.value.rakeBackList
                } else {
                    state.value.withdrawRecordList
                }

                // The error item is reached only when the active list is empty. An error that
                // arrives while rows exist leaves the rows shown with no error item.
                if (items.isNotEmpty()) {
                    if (state.value.currentTabIndex == 0) {
                        val rakeBackList = state.value.rakeBackList
                        lazyListScope.items(
                            count = rakeBackList.size,
                            key = null,
                            contentType = ListIndexLambda(rakeBackList, 26),
                            itemContent = composableLambdaInstance(
                                -632812321,
                                true,
                                ItemContentBlock(rakeBackList, 15)
                            )
                        )
                    } else {
                        val withdrawRecordList = state.value.withdrawRecordList
                        lazyListScope.items(
                            count = withdrawRecordList.size,
                            key = null,
                            contentType = ListIndexLambda(withdrawRecordList, 27),
                            itemContent = composableLambdaInstance(
                                -632812321,
                                true,
                                ItemContentBlock(withdrawRecordList, 16)
                            )
                        )
                    }
                } else if (state.value.error != null && !state.value.isLoading) {
                    // 错误状态
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            -483277703,
                            true,
                            HomeCleaningStatementItem2(viewModel, state, 2)
                        )
                    )
                } else if (!state.value.isLoading) {
                    // 空状态
                    lazyListScope.item(content = app.sell.ui.ComposableSingletons.primaryLambda)
                }

                // 按加载更多状态追加底部项
                when (state.value.loadMoreStatus.ordinal) {
                    // Branches on the enum's ordinal, so the footer depends on declaration order.
                    // Reordering the enum constants changes which item appears. Ordinal 0, or any
                    // value without a branch, adds no footer.
                    1 -> {
                        lazyListScope.item(content = app.sell.ui.ComposableSingletons.secondaryLambda)
                    }

                    2 -> {
                        lazyListScope.item(content = app.sell.ui.ComposableSingletons.tertiaryLambda)
                    }

                    // Shows the retry item only when the active list has rows. With an empty list
                    // the placeholder above already covers the screen.
                    3 -> {
                        if (items.isNotEmpty()) {
                            lazyListScope.item(
                                content = composableLambdaInstance(
                                    135821890,
                                    true,
                                    CleaningStatementRetryContent(viewModel)
                                )
                            )
                        }
                    }
                }

                // Appended after everything else whenever loading, even with rows present. It
                // never coincides with the empty placeholder, because that one requires not
                // loading.
                if (state.value.isLoading) {
                    lazyListScope.item(content = app.sell.ui.ComposableSingletons.quaternaryLambda)
                }
                return Unit
            }
            // Emits withdraw rows, then three items on every call with no condition here: one
            // carrying the callback, one body item and the empty-state item. Each receives the
            // state snapshot, so any decision to show or hide them has to be made inside those
            // items.
            26 -> {
                val uiState = firstCapture as WithdrawRecordState
                val callback = secondCapture as () -> Unit
                val lazyListScope = arg1 as LazyListScope
                // 提现记录列表
                lazyListScope.items(
                    count = uiState.withdrawRecordList.size,
                    key = null,
                    contentType = ListItemGetter(uiState.withdrawRecordList, 0),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentBlock(uiState.withdrawRecordList, 19)
                    )
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        1309959165,
                        true,
                        ComposeLambda(7, uiState, callback)
                    )
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        -684357900,
                        true,
                        ComposeBodyLambda(uiState, 5)
                    )
                )

                // 空状态
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -674587339,
                        true,
                        WithdrawRecordEmptyItem(uiState)
                    )
                )
                return Unit
            }
            // Mirrors the withdraw-record branch for wallet logs: rows, then a callback item, a
            // body item and an empty-state item, all added on every call regardless of list size.
            27 -> {
                val uiState = firstCapture as WalletLogState
                val callback = secondCapture as () -> Unit
                val lazyListScope = arg1 as LazyListScope
                // 钱包日志列表
                lazyListScope.items(
                    count = uiState.walletLogList.size,
                    key = null,
                    contentType = ListIndexLambda(uiState.walletLogList, 29),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentBlock(uiState.walletLogList, 18)
                    )
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1055683389,
                        true,
                        ComposeLambda(6, uiState, callback)
                    )
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        -156502790,
                        true,
                        ComposeBodyLambda(uiState, 4)
                    )
                )

                // 空状态
                lazyListScope.item(
                    content = composableLambdaInstance(
                        2036011003,
                        true,
                        IncomeEmptyStateItem(uiState)
                    )
                )
                return Unit
            }
            // Emits one invoice title row per entry. The view model and the State holder are
            // passed to each row alongside the list.
            28 -> {
                val viewModel = firstCapture as State<InvoiceTitleUiState>
                val viewModelStore = viewModel.value
                val invoiceTitles = viewModelStore.invoiceTitles
                val lazyListScope = arg1 as LazyListScope
                lazyListScope.items(
                    count = invoiceTitles.size,
                    key = null,
                    contentType = ListItemGetter(invoiceTitles, 3),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ApplicationItemContent(
                            invoiceTitles,
                            secondCapture as InvoiceTitleViewModel,
                            viewModel,
                            10
                        )
                    )
                )
                return Unit
            }
            else -> {
                // Handles every caseIndex outside 0 to 28, including negative values, as the
                // fund-trace list. The captured SimpleDateFormat is passed to each row. A loading
                // item is appended whenever isLoading is true, even when the list is empty.
                val state = firstCapture as State<MerchantBalanceChangeUiState>
                val lazyListScope = arg1 as LazyListScope
                val fundTraceList = state.value.fundTraceList
                lazyListScope.items(
                    count = fundTraceList.size,
                    key = null,
                    contentType = ListItemGetter(fundTraceList, 5),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ApplicationItemContent(
                            fundTraceList,
                            secondCapture as SimpleDateFormat,
                            state,
                            12
                        )
                    )
                )
                if (state.value.isLoading) {
                    lazyListScope.item(content = ComposableSingletons2.lambdaOne)
                }
                return Unit
            }
        }
    }
}
