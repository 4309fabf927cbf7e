/*
 * Packs many small callbacks into one no-argument function object. caseIndex picks a branch of
 * invoke, and that branch casts the three captured values to the types it expects and then acts on
 * them. Most branches run side effects, such as sending events, updating state holders or
 * navigating, and return Unit. Others build and return a value, such as a sheet state, a page of
 * items, a paging source, a message string or a PhoneParam. A capture whose type doesn't match its
 * branch fails with ClassCastException when the thunk is invoked, not when it is constructed.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.ModalBottomSheetValue
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel
import com.telmelia.feature.home.HomeViewModel
import com.telmelia.graphql.pagination.PageStore
import com.telmelia.graphql.pagination.attachRemovalWatcher
import com.stripe.android.identity.networking.models.PhoneParam
import com.stripe.android.identity.ui.LoadingButtonState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

/**
 * Parameters run firstCapture, thirdCapture, secondCapture, so a positional call puts its second
 * argument in thirdCapture and its third argument in secondCapture.
 */
class MultiActionThunk(
    private val firstCapture: Any?,
    private val thirdCapture: Any?,
    private val secondCapture: Any?,
    // The case index is used to determine which portion of the `when` expression to return from `invoke()`.
    private val caseIndex: Int
) : () -> Any? {

    /**
     * Fixes caseIndex at 7 and puts density, onStateChange and animationSpec where that branch
     * casts them.
     */
    constructor(
        density: Density2,
        onStateChange: (ModalBottomSheetValue) -> Boolean,
        animationSpec: SheetAnimationSpec
    ) : this(density, onStateChange, animationSpec, 7)

    /**
     * Fixes caseIndex at 1 and puts text in thirdCapture and filters in secondCapture, which
     * matches the casts in that branch.
     */
    constructor(
        homeViewModel: HomeViewModel,
        filters: ConversationFilters,
        text: String
    ) : this(homeViewModel, text, filters, 1)

    override operator fun invoke(): Any? {
        return when (caseIndex) {
            // Sends the tag-filter event through trySend, which does not suspend, so a full or
            // closed channel drops the event instead of blocking.
            0 -> {
                val self = firstCapture as HomeViewModel
                val value = thirdCapture as String
                val group = secondCapture as FilterGroup3
                self.eventChannel.trySend(OpenFilterScreen(ConversationFiltersViewModel.Screen.TagFilter, value, group.id))
                Unit
            }
            1 -> {
                val self = firstCapture as HomeViewModel
                val filters = secondCapture as ConversationFilters
                val text = thirdCapture as String
                HomeViewModel.applyFilters(
                    self,
                    filters.isActiveFilterSelected,
                    filters.isUnreadFilterSelected,
                    filters.isUnrespondedFilterSelected,
                    text,
                    8
                )
                Unit
            }
            2 -> {
                val viewModel = firstCapture as com.stripe.android.identity.viewmodel.c
                val activity = thirdCapture as com.stripe.android.camera.b
                val navigation = secondCapture as NavigationHost
                viewModel.g.j("camera_permission_app_settings_clicked", emptyMap())
                // Opens the system app-details settings screen for this app, addressed by a
                // package URI built from the application's package name, and afterwards navigates
                // to AfterSettingsDestination.
                activity.startActivity(Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts("package", activity.applicationContext.packageName, null)))
                com.stripe.android.identity.analytics.c.b(viewModel.h, "error")
                navigation.navigateTo(AfterSettingsDestination)
                Unit
            }
            3 -> {
                val registered = firstCapture as Ref.BooleanRef
                val connectivityManager = thirdCapture as ConnectivityManager
                val networkStateCallback = secondCapture as NetworkStateCallback
                // ConnectivityManager throws IllegalArgumentException when asked to unregister a
                // callback that was never registered, so the shared flag gates the call.
                if (registered.element) {
                    connectivityManager.unregisterNetworkCallback(networkStateCallback)
                }
                Unit
            }
            4 -> {
                val viewModel = firstCapture as com.stripe.android.identity.viewmodel.c
                val navController = thirdCapture as NavController
                val buttonState = secondCapture as MutableStateHolder
                // The button is set to Disabled before navigation to IndividualDestination.
                buttonState.value = LoadingButtonState.Disabled
                com.stripe.android.identity.analytics.c.b(viewModel.h, "individual_welcome")
                navController.navigateTo(IndividualDestination)
                Unit
            }
            5 -> {
                val uiState = firstCapture as ThreadState
                val optionsVisible = thirdCapture as MutableStateHolder
                val onEventState = secondCapture as StateHolder
                // Works as a toggle. The options are hidden first, and then a read thread gets
                // MarkAsUnread while an unread thread gets MarkAsReadTapped, both sent through
                // whatever handler onEventState holds at call time.
                optionsVisible.value = false
                if (uiState.thread.isRead) {
                    (onEventState.value as (Any?) -> Any?).invoke(ListenUnreadIconEvent.MarkAsUnread)
                } else {
                    (onEventState.value as (Any?) -> Any?).invoke(ListenUnreadIconEvent.MarkAsReadTapped)
                }
                Unit
            }
            6 -> {
                val contentState = firstCapture as ContentState
                val listState = thirdCapture as androidx.compose.foundation.lazy.b
                val itemScope = secondCapture as ListItemScope
                // Each call builds a fresh ListItemProvider from the content value current at that
                // moment, with keyIndexMap built from an IntRange held by listState and that
                // content.
                val content = contentState.value as IntervalContent
                val keyIndexMap = androidx.compose.foundation.lazy.layout.j(listState.e.f_2.value as IntRange, content)
                ListItemProvider(listState, content, itemScope, keyIndexMap)
            }
            7 -> {
                val density = firstCapture as Density2
                val onStateChange = thirdCapture as (ModalBottomSheetValue) -> Boolean
                val animationSpec = secondCapture as SheetAnimationSpec
                // Returns a new ModalSheetState that always starts Hidden.
                ModalSheetState(ModalBottomSheetValue.Hidden, density, onStateChange, animationSpec)
            }
            8 -> {
                val lazyListState = firstCapture as LocationHolder?
                val density = thirdCapture as OperationContext
                val itemsSource = secondCapture as ItemSource3
                // When a location is given, the context first skips ahead by the distance from its
                // current position to that location. A null location leaves the position
                // unchanged.
                if (lazyListState != null) {
                    density.skip(density.positionOf(lazyListState) - density.position)
                }

                var items = ListUtils.collectFrames(density, null, density.position, null)
                // offset of last item
                val offset = items.lastOrNull()?.groupOffset
                // The last collected frame's groupOffset, or null when no frames were collected,
                // is passed to pageItems.
                var remainingItems = itemsSource.pageItems(offset)

                // if offset is not null, patch this offset onto the first item of remaining items
                if (offset != null && remainingItems.isNotEmpty()) {
                    // When an offset exists, the first remaining item keeps its groupKey but takes
                    // that offset. For example, offset 12 with items A and B gives a frame of A's
                    // key, null and 12, followed by B. With no offset or no remaining items, the
                    // list is used unchanged.
                    val firstItem = remainingItems.first()
                    remainingItems = remainingItems.drop(1)
                    remainingItems = listOf(ComposeStackTraceFrame(firstItem.groupKey, null, offset)) + remainingItems
                }

                items = items + remainingItems
                // The page holds the collected frames followed by the remaining items.
                ItemsPage(items, itemsSource.hasMore())
            }
            9 -> {
                val pagingSourceFactory = firstCapture as (Any?) -> PagedSource
                val pageStore = secondCapture as PageStore
                // The factory is applied to thirdCapture, and the new source is attached to
                // pageStore before it is returned, so every source made through this branch
                // carries the watcher.
                val pagingSource = pagingSourceFactory(thirdCapture)
                pagingSource.attachRemovalWatcher(pageStore)
                pagingSource
            }
            // Returns a message that names both values and the field. Nothing is thrown here, so
            // the caller decides what to do with the string.
            10 -> {
                val firstValue = firstCapture
                val secondValue = thirdCapture
                val field = secondCapture as NamedAction
                "Attempting to assign conflicting values '$firstValue' and '$secondValue' to field '${field.name}'"
            }
            11 -> {
                val list = firstCapture as ArrayList<*>
                val onDismissRequest = thirdCapture as (Any?) -> Any?
                val updateOptions = secondCapture as MutableStateHolder
                // singleOrNull yields null for an empty list or a list with several items. Only a
                // list of exactly one option dismisses at once with its value. For example, two
                // options set updateOptions to true instead.
                val single = list.singleOrNull() as SelectableOption?
                if (single != null) {
                    onDismissRequest(single.value)
                } else {
                    updateOptions.value = true
                }
                Unit
            }
            12 -> {
                val onDismissRequest = firstCapture as (Any?) -> Any?
                val item = thirdCapture as SelectableOption
                val updateOptions = secondCapture as MutableStateHolder
                // Closes the options before reporting the chosen value.
                updateOptions.value = false
                onDismissRequest(item.value)
                Unit
            }
            13 -> {
                val controller = firstCapture as PhoneInputController
                val phoneEnabled = thirdCapture as MutableStateHolder
                val nationalNumber = secondCapture as StateHolder
                // Builds a PhoneParam from the selected country's code and the national number
                // only while phoneEnabled is true, and returns null otherwise.
                if (phoneEnabled.value as Boolean) {
                    PhoneParam(
                        (controller.countryField.selectedCountry.invoke() as CountryOption).countryCode(),
                        nationalNumber.value as String
                    )
                } else {
                    null
                }
            }
            14 -> {
                val onSortClicked = firstCapture as (Any?) -> Any?
                val option = thirdCapture as SortMenuOption
                val openSortMenu = secondCapture as MutableStateHolder
                // Reports the option's sortOptionId first and then closes the menu.
                onSortClicked(option.sortOptionId)
                openSortMenu.value = false
                Unit
            }
            15 -> {
                val block = firstCapture as (Any?, Any?) -> Any?
                val firstFlow = thirdCapture as StateFlow<*>
                val secondFlow = secondCapture as StateFlow<*>
                // Reads both flows' current values at call time and returns whatever block returns
                // for them.
                block(firstFlow.value, secondFlow.value)
            }
            16 -> {
                val navigateBack = firstCapture as (ConvoIdentifier) -> Unit
                val participants = thirdCapture as CallDetail
                val focus = secondCapture as androidx.compose.ui.focus.b
                androidx.compose.ui.focus.b.a(focus)
                // Builds ConversationSelected from the call detail's key() and id.
                navigateBack(ConversationSelected(participants.key(), participants.id))
                Unit
            }
            17 -> {
                val onConversationSelected = firstCapture as (ConvoIdentifier) -> Unit
                val newConversationId = thirdCapture as String
                val openSortMenu = secondCapture as MutableStateHolder
                // Closes the menu and then selects the new conversation with a null second
                // identifier.
                openSortMenu.value = false
                onConversationSelected(ConversationSelected(newConversationId, null))
                Unit
            }
            else -> {
                // Handles every caseIndex outside 0 to 17, negative values included. Each axis of
                // the state's offset is converted to pixels. Masking y with 0xffffffffL stops the
                // sign extension of a negative raw value from overwriting x in the high bits. For
                // example, y bits 0x80000000 become 0x0000000080000000 rather than
                // 0xFFFFFFFF80000000.
                val state = firstCapture as androidx.compose.material3.a
                val density = thirdCapture as Density2
                val mapperState = secondCapture as MutableStateHolder
                val offset = androidx.compose.material3.n0.q(state)
                val x = density.toPxFromDp(PackedOffset.x(offset))
                val y = density.toPxFromDp(PackedOffset.y(offset))
                // Packs both coordinates into one long, x in the high 32 bits.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                (mapperState.value as OffsetMapper).map(packed)
            }
        }
    }
}
