/*
 * Packs many unrelated one-argument callbacks into one class: the integer kind picks a branch of
 * invoke, and the two captured values plus the call argument are cast to whatever that branch
 * expects. The branches cover layout placement, paged-item lookup, back presses and navigation
 * options, bottom-sheet accessibility actions, channel fan-out, screen caching, HTTP client setup,
 * launching external intents, UI state mapping and database inserts. An instance keeps only its
 * kind and two values fixed at construction; any state a call changes lives in the captured
 * objects, such as the route cache map or the channel registry. Pairing a kind with values of the
 * wrong types fails only when invoke runs, as a ClassCastException from the first mismatched cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import androidx.compose.material.ModalBottomSheetValue
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import com.telmelia.feature.main.MainFragment
import com.telmelia.navigation.ExternalScreen
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Each kind from 0 to 28 has its own branch, and every other value, negatives included, falls into
 * the final else branch with the database-author insert.
 */
class MultiActionLambda2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    /**
     * Builds a kind-7 instance whose first and second values match the casts made in branch 7.
     */
    constructor(updater: SelectionUpdater, first: SelectionPath, second: Selection2) : this(7, first, second)

    override fun invoke(p1: Any?): Any? {
        // Scratch slots shared by the branches; result stays null unless a branch assigns it, and
        // that null is what branches 16 and 23 return when they produce nothing.
        var currentId: Int? = null
        var result: Any? = null
        var i = 0
        when (kind) {
            0 -> {
                val list = first as List<*>
                val layout = second as PlacedItemsLayout
                val receiver = p1 as PlacementReceiver
                // Pairs each measured item with an optional offset function; if the helper returns
                // null, nothing is placed at all.
                val pairs = LayoutUtils.pairWithOffsets(list, layout.offsetsProvider as Function0<*>)
                if (pairs != null) {
                    val size = pairs.size
                    while (i < size) {
                        val pair = pairs[i] as Pair<*, *>
                        val item = pair.first as MeasuredItem
                        // An item without an offset function is placed at packed offset 0L, which
                        // is x 0 and y 0.
                        val function = pair.second as Function0<*>?
                        PlacementReceiver.placeAtOffset(receiver, item, if (function != null) (function.invoke() as IntOffsetValue).packedValue else 0L)
                        i++
                    }
                }
                return Unit
            }
            1 -> {
                val pagedItems = first as PagedItemList
                val function = second as Function1<Any?, Any?>?
                val index = p1 as Int
                // getOrNull makes an index outside the list, negative or too large, take the same
                // fallback path as an item the mapping function returned null for.
                val item = pagedItems.items.getOrNull(index)
                if (item != null) {
                    if (function != null) {
                        result = function.invoke(item)
                    }
                    // A non-null result from the caller's function wins; otherwise the key comes
                    // from the call on the index alone.
                    if (result != null) {
                        return result
                    }
                }
                result = androidx.paging.compose.d.a(index)
                return result
            }
            2 -> {
                val binding = first as MainFragmentBinding
                val fragment = second as MainFragment
                p1 as BackPressEvent
                val drawerLayout = binding.drawerRoot as DrawerLayout
                // 8388611 is Gravity.START
                val view: View? = drawerLayout.e(8388611)
                // When the view found for that gravity exists and the check on it passes, only
                // drawerLayout.d(false) runs and no navigation happens on this press.
                if (if (view != null) DrawerLayout.j(view) else false) {
                    drawerLayout.d(false)
                } else {
                    val entry = fragment.getNavController().state.currentEntry()
                    // Because && binds tighter than ||, popBackStack is attempted only when the
                    // current destination is not the home one; being at home, or a failed pop,
                    // finishes the activity.
                    if (entry != null && entry.destination.id == com.telmelia.R.id.homeFragmentKmp || !fragment.getNavController().popBackStack()) {
                        fragment.requireActivity().finish()
                    }
                }
                // The entry is read again after navigation so the selection sync sees the
                // destination the press produced, or a null id when the back stack is empty.
                val entry = fragment.getNavController().state.currentEntry()
                if (entry != null) {
                    currentId = entry.destination.id
                    result = currentId
                }
                fragment.syncHomeSelection(binding, currentId)
                return Unit
            }
            // Configures NavOptions for top-level navigation: popping to the graph's start
            // destination without removing it and saving the popped state.
            3 -> {
                val target = first as String?
                val fragment = second as MainFragment
                val options = p1 as NavOptions
                options.launchSingleTop = true
                // State is restored only when no target string was captured; with a target, the
                // destination starts fresh.
                options.restoreState = target == null
                options.popUpTo(fragment.getNavController().state.graph().startDestination.id)
                options.inclusive = false
                options.saveState = true
                return Unit
            }
            4 -> {
                val interactionTracker = first as InteractionTracker
                val onClick = second as Function0<*>
                val modifier = p1 as UiModifier
                // The ripple and the onClick are handed to the modifier call together with the
                // interaction tracker; the other arguments are fixed.
                return androidx.compose.foundation.e.b(modifier, interactionTracker, RippleFactory.create(20.0f, 4, false), false, null, onClick, 28)
            }
            5 -> {
                val sheetState = first as BottomSheetStateHolder
                val anchoredState = sheetState.anchoredState
                val scope = second as CoroutineScope
                val semantics = p1 as SemanticsScope
                // No accessibility actions are set while the sheet is hidden, so a hidden sheet
                // exposes neither dismiss nor resize actions.
                if (sheetState.isVisible()) {
                    // Dismiss, expand and collapse actions are built from the same state and scope
                    // and differ only in the trailing mode number.
                    val dismissAction = androidx.compose.material.e(sheetState, scope, 1)
                    semantics.set(androidx.compose.ui.semantics.a.v, AccessibilityActionValue(null, dismissAction))
                    val currentValue = (anchoredState.g as ValueState).value
                    val halfExpanded = ModalBottomSheetValue.HalfExpanded
                    // A half-expanded sheet offers the expand action.
                    if (currentValue == halfExpanded) {
                        val expandAction = androidx.compose.material.e(sheetState, scope, 2)
                        semantics.set(androidx.compose.ui.semantics.a.t, AccessibilityActionValue(null, expandAction))
                    } else if (anchoredState.d().a.containsKey(halfExpanded)) {
                        // A sheet in another state gets the collapse action only if a
                        // half-expanded anchor exists; without that anchor, dismiss stays the only
                        // action.
                        val collapseAction = androidx.compose.material.e(sheetState, scope, 3)
                        semantics.set(androidx.compose.ui.semantics.a.u, AccessibilityActionValue(null, collapseAction))
                    }
                }
                return Unit
            }
            // Scales a graphics layer by the animated fraction and puts its pivot where the
            // sheet's offset meets the layer.
            6 -> {
                val stateHolder = first as androidx.compose.material3.d0
                val animatable = second as androidx.compose.animation.core.a
                val layer = p1 as LayerScope
                val offsetValue = stateHolder.d.e()
                // The layer size packs the height as float bits in the low 32 bits.
                val height = Float.fromBits((layer.packedSize and 0xffffffffL).toInt())
                // The pivot divides by the height, so a zero or NaN height, or a NaN offset,
                // leaves the layer untouched instead of producing an infinite or NaN origin.
                if (!offsetValue.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (animatable.e() as Number).toFloat()
                    layer.setScaleX(androidx.compose.material3.a0.d(layer, fraction))
                    layer.setScaleY(androidx.compose.material3.a0.e(layer, fraction))
                    // The pivot is centred horizontally; vertically it is (offset + height) /
                    // height, so offset -40 with height 200 gives 160 / 200 = 0.8.
                    layer.setTransformOrigin(TransformOrigins.pack(0.5f, (offsetValue + height) / height))
                }
                return Unit
            }
            7 -> {
                val path = first as SelectionPath
                val selection = second as Selection2
                val info = p1 as SelectionInfo
                // The range runs from 0 to the full source text length, so the update always spans
                // the whole text.
                SelectionUpdater.updateRange(path, selection, info, 0, info.layoutInput.content.source.text.length)
                return Unit
            }
            8 -> {
                val registry = first as ChannelRegistry
                val channel = second as SendChannel<Any?>
                // Only records the channel and value as a pending entry; nothing is sent here.
                registry.pendingEntries.add(ChannelEntry(channel, p1))
                return Unit
            }
            9 -> {
                val keys = first as Set<*>
                val registry = second as ChannelRegistry
                // Values outside the captured key set are ignored, and so are keys with no
                // registered channel.
                if (keys.contains(p1)) {
                    val channelsByKey = registry.channelsByKey
                    val pending = registry.pendingChannels
                    val found = channelsByKey.lookup(p1)
                    if (found != null) {
                        // A key can map either to a single channel or to a set of them; each
                        // channel found is enqueued once per call.
                        if (found is ChannelQueue) {
                            val scatterSet: ScatterSetBase = found
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // The last metadata word is not walked as a group, so lastGroup is the
                            // index of the final group actually scanned, and a metadata array
                            // shorter than two words means there is nothing to visit.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                // Walks the metadata groups and enqueues every occupied slot.
                                while (true) {
                                    var word = metadata[group]
                                    // The constant selects the high bit of every byte; the test
                                    // passes only if at least one byte in the word has its high
                                    // bit clear, so groups with no occupied slot are skipped
                                    // whole.
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Groups before lastGroup scan all 8 slots; on the last
                                        // group, group - lastGroup is 0, its inverse is -1, and -1
                                        // ushr 31 is 1, so only 7 slots are scanned.
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            // A byte below 128 has its high bit clear and marks an
                                            // occupied slot; shifting the word right by 8 brings
                                            // the next slot's byte into the low position.
                                            if ((0xffL and word) < 128L) {
                                                // Slot numbers are global, group * 8 + slot; group 2
                                                // slot 3 reads element 19.
                                                pending.enqueue(elements[(group shl 3) + slot] as SendChannel<*>)
                                            }
                                            word = word shr 8
                                        }
                                        // A short scan only happens on the last group, so this
                                        // ends the walk there.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            pending.enqueue(found as SendChannel<*>)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val entry = first as NavBackStackEntry
                val state = (second as NavController).state
                val options = p1 as NavOptions
                val animations = options.animations
                // Enter and exit animations are zeroed, so this navigation happens without a
                // transition.
                animations.enter = 0
                animations.exit = 0
                if (entry is BaseException) {
                    val iterator = Destinations.hierarchy(entry).iterator()
                    // Ancestors are checked until one equals the parent of the current entry; only
                    // when they run out without a match are the pop-up options set.
                    do {
                        if (!iterator.hasNext()) {
                            val graph = state.graph()
                            options.popUpTo(generateSequence<NavBackStackEntry>(graph, DestinationLambda(10) as (NavBackStackEntry) -> NavBackStackEntry?).last().destination.id)
                            options.inclusive = false
                            options.saveState = true
                            break
                        }
                        val ancestor = iterator.next()
                        val current = state.currentEntry()
                    } while (ancestor != current?.parent)
                }
                return Unit
            }
            11 -> {
                val provider = first as ValueProvider8
                val navigator = second as ComposeNavigator
                p1 as EffectScope
                // The returned callback captures the provider and navigator, and the effect runs
                // it on disposal.
                return DisposeCallback(8, provider, navigator)
            }
            12 -> {
                val host = first as NavigatorHost
                val entry = second as NavigatorEntry
                p1 as EffectScope
                // Registration happens as soon as the effect starts; the returned callback is what
                // the effect scope runs on disposal.
                host.register(entry)
                return EmptyDisposeCallback(3)
            }
            13 -> {
                val cache = first as MutableMap<String, Any?>
                val visibleScreens = second as Set<*>
                val screen = p1 as ScreenNode
                val route = (screen as RoutedScreen).route
                // Entries are cached by route, so the nested content lambdas are built once per
                // route, and a later screen with the same route reuses the first screen's entry.
                var entry = cache[route]
                if (entry == null) {
                    // The two callbacks share the visible-screen set and the screen; their flags 0
                    // and 1 pick which of the two actions each one runs.
                    val enterCallback = ScreenLambda(visibleScreens, screen, 0)
                    val exitCallback = ScreenLambda(visibleScreens, screen, 1)
                    val content = PairedContent(12, enterCallback, exitCallback)
                    val contentLambda = androidx.compose.runtime.internal.a(-2007332043, content, true)
                    val wrapper = ContentWrapper(contentLambda, 6)
                    val wrapperLambda = androidx.compose.runtime.internal.a(561467799, wrapper, true)
                    val sheetContent = SheetContent(wrapperLambda)
                    val contentHost = ContentHost(sheetContent, 8)
                    val hostLambda = androidx.compose.runtime.internal.a(-525773808, contentHost, true)
                    // The entry pairs the screen with the outermost of three nested composable
                    // wrappers, each built around the one before it.
                    entry = ScreenEntry(screen, hostLambda)
                    cache[route] = entry
                }
                return entry as ScreenEntry
            }
            14 -> {
                val onStart = first as ScreenLambda
                val onDispose = second as ScreenLambda
                p1 as EffectScope
                // The start callback runs at once, while the effect starts; the dispose callback
                // runs only when the returned handle is disposed.
                onStart.invoke()
                return InvokeOnDispose(onDispose, 15)
            }
            15 -> {
                val controller = first as ScreenController
                val screen = second as ScreenNode
                p1 as EffectScope
                // Returns a callback that captures the controller and the screen, for the effect
                // to run on disposal.
                return DisposeCallback(9, controller, screen)
            }
            16 -> {
                val navigator = first as DestinationNavigator
                val extras = second as NavigationExtras
                val record = p1 as BackStackRecord
                var destination = record.destination
                val arguments = record.arguments
                if (destination == null) {
                    destination = null
                }
                if (destination != null) {
                    // The record's arguments are passed as a bundle, and a navigator returning
                    // null means no destination was reached, so null is returned.
                    val target = navigator.navigate(destination, arguments.getBundle(), extras)
                    if (target != null) {
                        // When the navigator keeps the same destination, the original record is
                        // reused; a different target gets a new entry whose arguments are merged
                        // with the record's.
                        result = if (target == destination) {
                            record
                        } else {
                            navigator.getState().createEntry(target, target.mergeArguments(arguments.getBundle()))
                        }
                    }
                }
                return result
            }
            17 -> {
                val job = first as Job
                val channel = second as ProducerScope<Any?>
                val update = p1 as StatusUpdate
                // The job is cancelled before the update is offered, so the channel gets this one
                // update after the job stops.
                job.cancel()
                // trySend does not suspend; if the channel is closed or full, the update is
                // dropped and the failure result is ignored.
                channel.trySend(update)
                return Unit
            }
            18 -> {
                val conversationId = first as String?
                val phoneNumber = second as PhoneNumberValue?
                val params = p1 as ParamsBuilder
                // Both parameters are always written; a missing conversation id or phone number is
                // sent as an empty string, never omitted.
                var recipient = ""
                params.put("conversationId", conversationId ?: "")
                if (phoneNumber != null) {
                    val number = phoneNumber.value
                    if (number != null) {
                        recipient = number
                    }
                }
                params.put("recipientPhoneNumber", recipient)
                return Unit
            }
            19 -> {
                val state = first as NumberActionState
                val onAction = second as Function1<Any?, Any?>
                val scope = p1 as ListBuilderScope
                val actions = state.actions
                val keyLambda = SimpleLambda(3)
                val size = actions.size
                val keyProvider = IndexedKeyLambda(9, keyLambda, actions)
                val contentType = ContentTypeLambda(2, actions)
                val itemContent = ItemContentLambda(actions, 11, onAction)
                // The item count equals the number of actions, and keys, content types and item
                // content are all looked up in the same actions list by index.
                scope.items(size, keyProvider, contentType, androidx.compose.runtime.internal.a(802480018, itemContent, true))
                return Unit
            }
            20 -> {
                val node = first as OffsetNode
                val item = second as MeasuredItem
                val receiver = p1 as PlacementReceiver
                val rtlAware = node.rtlAware
                val x = node.x
                // With rtlAware set, placeRelative is used so the x offset mirrors in
                // right-to-left layouts; otherwise place keeps x as given.
                if (rtlAware) {
                    // Node x and y are density-dependent values, rounded to whole pixels through
                    // the placement receiver.
                    receiver.placeRelative(item, receiver.roundToPx(x), receiver.roundToPx(node.y), 0.0f)
                } else {
                    receiver.place(item, receiver.roundToPx(x), receiver.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            21 -> {
                val node = first as OffsetProviderNode
                val item = second as MeasuredItem
                val receiver = p1 as PlacementReceiver
                // The offset lambda runs against the receiver on each placement, so it can read
                // density and the current layout state.
                val offset = (node.offset.invoke(receiver) as IntOffsetValue).packedValue
                if (node.rtlAware) {
                    // The packed offset keeps x in the high 32 bits and y in the low 32; for
                    // example, 0x0000000A00000014 places the item at x 10, y 20.
                    PlacementReceiver.placeRelativeDefault(receiver, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    PlacementReceiver.placeDefault(receiver, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            22 -> {
                val session = first as com.telmelia.identity.auth.AuthSession
                val headers = second as HeaderProvider
                val config = p1 as HttpClientConfig<*>
                // Installs content negotiation, auth from the session, a header plugin fed by the
                // header provider, and one extra plugin, in that order, on the client config.
                config.install(ContentNegotiation, SimpleLambda(17) as ContentNegotiationConfig.() -> Unit)
                config.install(Auth, AuthConfigLambda(session, 3) as AuthConfig.() -> Unit)
                config.install(createClientPlugin("GraphQLHeadersPlugin", com.telmelia.GraphQlHeadersSetup(headers) as ClientPluginBuilder<Unit>.() -> Unit))
                config.install(ExtraClientPlugin.plugin)
                return Unit
            }
            23 -> {
                val function = first as Function1<Intent, Unit>
                val context = second as Context
                val screen = p1 as ExternalScreen
                val intent: Intent
                // Each external screen type maps to one intent, which goes to the captured
                // function; an unknown type calls the error helper and returns null without
                // invoking the function.
                if (screen is ExternalScreen.Browser) {
                    val uri = Uri.parse(screen.url)
                    intent = Intent("android.intent.action.VIEW", uri)
                } else if (screen is ExternalScreen.Email) {
                    intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse("mailto:" + screen.address)
                } else if (screen is ExternalScreen.Maps) {
                    // The query is URL-encoded before it is appended to a map search web address,
                    // so spaces and symbols cannot break the URI.
                    val uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(screen.query))
                    intent = Intent("android.intent.action.VIEW", uri)
                } else if (screen is ExternalScreen.Calendar) {
                    // Builds a calendar content URI ending in time/<millis>, which opens the
                    // calendar at that instant.
                    val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                        .appendPath(screen.timeMillis.toString()).build()
                    intent = Intent("android.intent.action.VIEW", uri)
                } else if (screen is ExternalScreen.Share) {
                    val intent1 = Intent("android.intent.action.SEND")
                    intent1.type = "text/plain"
                    intent1.putExtra("android.intent.extra.TEXT", screen.text)
                    // Text is shared through a chooser with no title.
                    intent = Intent.createChooser(intent1, null)
                } else {
                    if (screen !is ExternalScreen.ShareFile) {
                        ErrorUtils.throwUnexpected()
                        return result
                    }
                    val file = screen
                    val mimeType = file.mimeType
                    val fileName = file.fileName
                    val length = fileName.length
                    val list = ArrayList<Char>(length)
                    // Replace characters that are unsafe in a file name.
                    for (index in 0 until fileName.length) {
                        // Characters other than letters, digits, hyphen, underscore, dot or space
                        // become underscores, so "a/b:c.txt" becomes "a_b_c.txt".
                        var charAt = fileName[index]
                        if (!Character.isLetterOrDigit(charAt) && !"-_. ".contains(charAt)) {
                            charAt = '_'
                        }
                        list.add(charAt)
                    }
                    val s = list.joinToString("").trim()
                    // Trimming can leave nothing, for example from a name of only spaces, and then
                    // the fixed name "shared" is used.
                    val safeName = if (s.isEmpty()) "shared" else s
                    val content = file.content
                    val cacheDir = context.cacheDir
                    val shareDir = File(cacheDir, "share")
                    // mkdirs is harmless if the directory already exists, and writeText replaces
                    // any earlier file of the same name, so repeat shares reuse one path.
                    shareDir.mkdirs()
                    val sharedFile = File(shareDir, safeName)
                    sharedFile.writeText(content)
                    // getUriForFile throws unless a FileProvider registered under this authority
                    // exposes the share directory.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".android.fileprovider", sharedFile)
                    val intent1 = Intent("android.intent.action.SEND")
                    intent1.type = mimeType
                    intent1.putExtra("android.intent.extra.STREAM", uri)
                    // FLAG_GRANT_READ_URI_PERMISSION
                    intent1.addFlags(1)
                    // The send intent's read grant carries over to the app the user picks in the
                    // chooser.
                    intent = Intent.createChooser(intent1, null)
                    val viewIntent = Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType)
                    // Apps that can view this URI and MIME type are offered as extra chooser
                    // targets, each with its own read grant.
                    val list1: List<ResolveInfo> = context.packageManager.queryIntentActivities(viewIntent, 0)
                    val iterable: Iterable<ResolveInfo> = list1
                    val list2 = ArrayList<LabeledIntent>(list1.size)
                    for (info in iterable) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        val targetIntent = Intent(viewIntent)
                            .setClassName(activityInfo.packageName, activityInfo.name).addFlags(1)
                        val packageName = activityInfo.packageName
                        val sequence = info.loadLabel(context.packageManager)
                        var icon = info.icon
                        // An icon of 0 means the activity has none of its own, so the application
                        // icon is used.
                        if (icon == 0) {
                            icon = activityInfo.applicationInfo.icon
                        }
                        list2.add(LabeledIntent(targetIntent, packageName, sequence, icon))
                    }
                    // The initial-intents extra is added only when at least one viewer was found.
                    if (list2.isNotEmpty()) {
                        intent.putExtra("android.intent.extra.INITIAL_INTENTS", list2.toTypedArray())
                    }
                }
                function.invoke(intent)
                result = Unit
                return result
            }
            24 -> {
                val mapper = first as StateMapper
                val function = second as Function1<Any?, Any?>
                val state = p1 as ListUiState
                // The function transforms the state and the mapper's output is cast back to
                // ListUiState, so a mapper returning another type fails with ClassCastException;
                // the next two branches do the same for detail and form states.
                return mapper.apply(function.invoke(state)) as ListUiState
            }
            25 -> {
                val mapper = first as StateMapper
                val function = second as Function1<Any?, Any?>
                val state = p1 as DetailUiState
                return mapper.apply(function.invoke(state)) as DetailUiState
            }
            26 -> {
                val mapper = first as StateMapper
                val function = second as Function1<Any?, Any?>
                val state = p1 as FormUiState
                return mapper.apply(function.invoke(state)) as FormUiState
            }
            27 -> {
                val function = first as Function2<Any?, Any?, Unit>
                val timing = second as UndoTiming
                val callback = p1 as ActionCallback
                // Passes the action callback together with the timing's duration.
                function.invoke(callback, timing.duration)
                return Unit
            }
            28 -> {
                val dao = first as ActivityAuthorDao
                val organization = second as OrganizationEntity
                val database = p1 as SqlDatabase
                // The organization is inserted through the DAO's queries, using the database given
                // as the call argument.
                dao.queries.insertOrganization(database, organization)
                return Unit
            }
            else -> {
                // Used for every kind above 28 as well; inserts the captured author list through
                // the same queries object.
                val dao = first as ActivityAuthorDao
                val list = second as ArrayList<*>
                val database = p1 as SqlDatabase
                dao.queries.insertAuthors(database, list)
                return Unit
            }
        }
    }
}
