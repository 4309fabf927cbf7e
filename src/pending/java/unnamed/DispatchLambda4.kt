/*
 * Groups many unrelated two-argument callbacks behind a single Function2, choosing the body by
 * caseId and casting captured, p0 and p1 to whatever types that branch expects. Several branches
 * are composable bodies that take a composer and change flags. Others order layout rectangles,
 * react to sets of changed state, update audio routes with compare-and-set, forward to URL and
 * header helpers, or compute packed alignment offsets. If the objects passed in do not match the
 * branch chosen by caseId, the casts throw ClassCastException. The result is Unit unless a branch
 * returns a value of its own.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.common.android.compose.FlowStateCollector
import com.telmelia.feature.call.ongoing.UpgradeToPremiumDialogFragment
import com.telmelia.feature.settings.SettingTypeClickHandler
import com.telmelia.feature.settings.SettingsFragment
import com.telmelia.feature.video.VideoViewerFragment
import com.telmelia.network.ktor.service.MessagingServiceImpl
import com.telmelia.voice.telecom.TelecomAudioController
import com.twilio.audioswitch.AudioDevice
import io.ktor.client.engine.cio.UtilsKt
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import io.ktor.http.cio.RequestResponseBuilder
import io.ktor.http.takeFrom
import io.ktor.resources.UrlBuilderKt
import kotlinx.coroutines.channels.SendChannel
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref

/**
 * caseId is fixed at construction, so an instance runs the same branch on every call; captured is
 * the single object that branch closes over.
 */
public class DispatchLambda4(val captured: Any?, val caseId: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra int between captured and caseId but stores only the other two.
     */
    public constructor(captured: Any?, unused: Int, caseId: Int) : this(captured, caseId)

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Ids 0 to 21 have their own branches; every other value falls to the else branch, which
        // expects a MessagingServiceImpl.
        when (caseId) {
            // Marks the pointer change as consumed and writes the delta's packed value into the
            // shared LongRef, so the caller can read the most recent delta once the callback
            // returns.
            0 -> {
                val tracker = captured as Ref.LongRef
                val pt = p0 as PointerChange
                val delta = p1 as PointerDelta
                pt.consume()
                tracker.element = delta.packedValue
            }
            1 -> {
                val scope = captured as androidx.compose.foundation.text.selection.i
                val state = p0 as DualStore
                val context = p1 as Context
                // When scope.e() returns null, both the id and the range passed to populate are
                // null.
                val existing = scope.e()
                val strId = existing?.first as CallId?
                val range = existing?.second as SelectedRange?
                ContextMenuItems.populate(state, context, false, strId, range, scope.w, SwitchedFunction(25, scope, context))
            }
            // A comparator over two layout results that returns negative, zero or positive so
            // items sort in reading order.
            2 -> {
                val extra = captured as VectorNode
                val a = p0 as TextOffsetResolver
                val b = p1 as TextOffsetResolver

                val resA = a.layout()
                val resB = b.layout()

                // Positions and sizes are packed as (x shl 32) or y.
                val originA: Long
                val cornerA: Long
                // A missing layout gives an empty rectangle at the origin, with origin and corner
                // both 0.
                if (resA != null) {
                    originA = extra.combine(resA, 0L)
                    // The origin's x float plus the width stored as an int in the upper half of
                    // size; for example, origin x 8.0 with width 10 gives right 18.0.
                    val right = Float.fromBits((originA shr 32).toInt()) + (resA.size() shr 32).toInt()
                    val bottom = Float.fromBits((originA and 0xFFFFFFFFL).toInt()) + (resA.size() and 0xFFFFFFFFL).toInt()
                    cornerA = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    cornerA = 0L
                    originA = 0L
                }

                val originB: Long
                val cornerB: Long
                if (resB != null) {
                    originB = extra.combine(resB, 0L)
                    val right = Float.fromBits((originB shr 32).toInt()) + (resB.size() shr 32).toInt()
                    val bottom = Float.fromBits((originB and 0xFFFFFFFFL).toInt()) + (resB.size() and 0xFFFFFFFFL).toInt()
                    cornerB = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    originB = 0L
                    cornerB = 0L
                }

                val bottomA = Float.fromBits((cornerA and 0xFFFFFFFFL).toInt())
                val topA = Float.fromBits((originA and 0xFFFFFFFFL).toInt())
                val heightA = bottomA - topA
                val rightA = Float.fromBits((cornerA shr 32).toInt())
                val leftA = Float.fromBits((originA shr 32).toInt())
                val widthA = rightA - leftA

                val bottomB = Float.fromBits((cornerB and 0xFFFFFFFFL).toInt())
                val topB = Float.fromBits((originB and 0xFFFFFFFFL).toInt())
                val heightB = bottomB - topB
                val rightB = Float.fromBits((cornerB shr 32).toInt())
                val leftB = Float.fromBits((originB shr 32).toInt())
                val widthB = rightB - leftB

                // Both overlaps are clamped to 0, so rectangles that do not touch count as
                // overlapping by nothing.
                val overlapY = maxOf(0f, minOf(bottomA, bottomB) - maxOf(topA, topB))
                val overlapX = maxOf(0f, minOf(rightA, rightB) - maxOf(leftA, leftB))

                // Items on the same row that barely overlap horizontally are ordered by their left edge,
                // everything else by the top edge.
                val sameRow = overlapY >= heightA * 0.5f || overlapY >= heightB * 0.5f
                // Example: A spans 0..10 on both axes and B spans x 8..18, y 2..12. overlapY is 8,
                // at least half of 10, so they share a row. overlapX is 2, under half of either
                // width, so they are apart. Comparing left edges 0 and 8 then puts A first.
                val apartHorizontally = overlapX < widthA * 0.5f && overlapX < widthB * 0.5f

                return if (sameRow && apartHorizontally) {
                    compareValues(leftA, leftB)
                } else {
                    compareValues(topA, topB)
                }
            }

            // Recomposes the content for extra, with the changed flags built from 9.
            3 -> {
                val extra = captured as IdentityScanStep
                val composer = p0 as UiComposer
                p1 as Int
                com.stripe.android.identity.ui.c0.c(extra, composer, RecomposeFlags.updateChangedFlags(9))
            }
            4 -> {
                val screen = captured as SettingsFragment
                val composer = p0 as UiComposer
                val flags = p1 as Int
                val empty = ComposerEmpty.sentinel
                // The body runs only when the low bit of flags is set or when bits 0 and 1 are not
                // exactly 2; in every other case the group is skipped.
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    val settingsItemList =
                        FlowStateCollector.collectAsState(screen.viewModel.uiState, composer).value as SettingsItemList
                    val screenChanged = composer.changedInstance(screen)
                    // Remembered values are read in a fixed slot order, so the callback has to be
                    // read before the click handler on every recomposition. Each is rebuilt only
                    // when the screen instance changed or its slot still holds the empty sentinel.
                    var callback = composer.rememberedValue()
                    if (screenChanged || callback === empty) {
                        callback = CaseDispatcher(screen, 11)
                        composer.updateRememberedValue(callback)
                    }
                    val settingChanged = composer.changedInstance(screen)
                    var clickHandler = composer.rememberedValue()
                    if (settingChanged || clickHandler === empty) {
                        clickHandler = SettingTypeClickHandler(screen)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The click handler is passed as a one-argument function and the callback as a
                    // no-argument one.
                    UiHelpers.ScrollableScaffold(
                        settingsItemList,
                        callback as () -> Unit,
                        clickHandler as (Any?) -> Unit,
                        null,
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // For each field in self.b, reads its current value from p0 and writes back condition
            // XOR whether that value is exactly true.
            5 -> {
                val self = captured as kotlinx.datetime.internal.format.e
                val condition = p1 as Boolean

                for (field in self.b as Set<kotlinx.datetime.format.f>) {
                    val fieldReadiness = field.a.c.get(p0)
                    // A null or false reading counts as not ready; for example, condition true
                    // with a null reading writes true, and condition true with a true reading
                    // writes false.
                    val isReady = fieldReadiness == true

                    field.a.h(p0, condition != isReady)
                }
            }

            // Wakes the observer's channel when any token in the changed set was read by the
            // scope.
            6 -> {
                val scope = captured as StateReadObserver
                val tokens = p0 as Set<Any?>
                var channel: SendChannel<Unit>? = null

                // Only the choice of channel happens under the lock; the send itself happens after
                // the lock is released.
                synchronized(scope.lock) {
                    val set = scope.readSet
                    // Without a read set, the scope tracks a single object and only that object is
                    // checked.
                    if (set == null) {
                        if (tokens.contains(scope.readObject)) {
                            channel = scope.channel
                        }
                    } else {
                        val elements = set.slots
                        val ctrl = set.ctrl
                        // ctrl holds one 64-bit word for each group of eight slots, and the group
                        // at capacityBoundary is the last one scanned.
                        val capacityBoundary = ctrl.size - 2
                        if (capacityBoundary >= 0) {
                            var g = 0
                            groups@ while (true) {
                                var metadata = ctrl[g]
                                // Groups whose control word fails this mask test contain no slot
                                // to check and are passed over whole.
                                if (metadata.inv() shl 7 and metadata and -9187201950435737472L != -9187201950435737472L) {
                                    // Example: for g below the boundary, (g - boundary).inv() is
                                    // non-negative, so its top bit is 0 and all 8 slots are
                                    // scanned; for g equal to the boundary, inv() gives -1, so
                                    // only 7 are scanned.
                                    val activeSlots = 8 - (g - capacityBoundary).inv().ushr(31)
                                    for (h in 0..<activeSlots) {
                                        // Only slots whose low control byte is under 128 are
                                        // tested. Slot h of group g lives at index g*8+h, so group
                                        // 2 slot 3 is element 19.
                                        if (metadata and 255L < 128L && tokens.contains(elements[(g shl 3) + h])) {
                                            channel = scope.channel
                                            break@groups
                                        }
                                        metadata = metadata shr 8
                                    }
                                    // A partial group can only be the last one, so the scan stops
                                    // there.
                                    if (activeSlots != 8) break
                                }
                                if (g == capacityBoundary) break
                                g++
                            }
                        }
                    }
                }

                // trySend does not suspend, so if the channel is full or closed the wake-up is not
                // delivered and no error is raised.
                channel?.trySend(Unit)
            }

            // Queues a set of changes without a lock and schedules a drain when needed.
            7 -> {
                val self = captured as StateChangeObserver
                val newEntryId = p0 as Set<*>

                val pending = self.pendingChanges
                retry@ while (true) {
                    val oldList = pending.get()
                    // The pending value grows from null to a single set, from a set to a list of
                    // two, and after that by appending to the list.
                    val newList: Any? = when (oldList) {
                        null -> newEntryId
                        is Set<*> -> listOf(oldList, newEntryId)
                        is List<*> -> oldList + listOf(newEntryId)
                        else -> {
                            Logger2.error("Unexpected notification")
                            Unreachable.signal()
                            // Any other stored type is reported, and the call returns null instead
                            // of Unit.
                            return null
                        }
                    }
                    // When the CAS fails but the value is still oldList, the CAS is simply tried
                    // again; when another thread has replaced the value, the new list is rebuilt
                    // from scratch.
                    while (!pending.compareAndSet(oldList, newList)) {
                        if (pending.get() !== oldList) continue@retry
                    }

                    // CaseDispatcher 17 is handed to the executor only when drainChanges returns
                    // true.
                    if (self.drainChanges()) {
                        self.executor.invoke(CaseDispatcher(self, 17))
                    }
                    return Unit
                }
            }
            // Renders the title of the conversation list state through the shared action button
            // defaults, using the same skip rule as the other composable branches.
            8 -> {
                val state = captured as ConversationListState2
                val composer = p0 as UiComposer
                val flags = p1 as Int
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    ActionButtonDefaults.shared.render(
                        384,
                        2,
                        composer,
                        null,
                        state.title
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws the account's status badge at a fixed size of 29 on an empty modifier.
            9 -> {
                val account = captured as Account
                val extra = p0 as UiComposer
                val v = p1 as Int
                if (extra.shouldExecute(v and 1, v and 3 != 2)) {
                    UiSupport.DrawStatusBadge(
                        account,
                        SizeModifiers.size(
                            EmptyModifier.instance,
                            29.0f
                        ),
                        extra,
                        48
                    )
                } else {
                    extra.skipToGroupEnd()
                }
            }

            // Branches 10 and 11 wrap the read in a replace group and return the label or title as
            // a String; the value of p1 is ignored.
            10 -> {
                val clsf = captured as TextClassification
                val extra = p0 as UiComposer
                p1 as Int

                extra.startReplaceGroup(950061013)
                val value = "${clsf.label}"
                extra.end(false)

                return value
            }

            11 -> {
                val action = captured as RemoteAction
                val extra = p0 as UiComposer
                p1 as Int

                extra.startReplaceGroup(-1376593684)
                val value = action.title.toString()
                extra.end(false)
                return value
            }

            // Passes updated changed flags built from 1 to the strategy's composable.
            12 -> {
                val strategy = captured as androidx.compose.foundation.text.g
                val extra = p0 as UiComposer
                val v = p1 as Int
                strategy.a(RecomposeFlags.updateChangedFlags(1), extra)
            }

            // Replaces the available routes and the selected route in the audio state, keeping the
            // existing device history.
            13 -> {
                val controller = captured as TelecomAudioController
                val nextList = p0 as List<AudioDevice>
                val nextSelection = if (p1 !== null) p1 as AudioDevice else null

                val field = controller.audioState
                // Everything is recomputed from the newest state on each attempt, so an update
                // made concurrently to the history is kept when the compare-and-set retries.
                do {
                    val current = field.value
                    val routes = nextList.map { AudioDeviceMapper.toAudioRoute(it) }
                    // A null second argument clears the selected route.
                    val selected = if (nextSelection != null) AudioDeviceMapper.toAudioRoute(nextSelection) else null
                    val selectedDeviceHistory = current.selectedAudioDeviceHistory
                    val updated = AudioState3(
                        selected,
                        selectedDeviceHistory,
                        routes
                    )
                } while (!field.compareAndSet(current, updated))
            }
            // Branches 14, 16 and 17 forward to library helpers and return their result unchanged.
            14 -> {
                val builder = captured as URLBuilder
                val path = p0 as String
                val segments = p1 as List<*>
                return URLParserKt.a(builder, path, segments)
            }
            15 -> {
                val frame = captured as UpgradeToPremiumDialogFragment
                val composer = p0 as UiComposer
                val extra = p1 as Int
                if (composer.shouldExecute(extra and 1, extra and 3 != 2)) {
                    val frameChanged = composer.changedInstance(frame)
                    var action = composer.rememberedValue()
                    if (frameChanged || action === ComposerEmpty.sentinel) {
                        action = DialogActionDispatcher(frame, 3)
                        composer.updateRememberedValue(action)
                    }
                    ComposeComponents.ClickableIconButton(0, composer, null, action as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val urls = captured as LinkedHashSet<*>
                val extra = p0 as String
                val url = p1 as String
                return UrlBuilderKt.a(urls, extra, url)
            }
            17 -> {
                val builder = captured as RequestResponseBuilder
                val key = p0 as String
                val value = p1 as String
                return UtilsKt.a(builder, key, value)
            }

            // Collects the viewer state as Compose state and passes its current value to the media
            // content UI.
            18 -> {
                val handler = captured as VideoViewerFragment
                val source = p0 as UiComposer
                val pulser = p1 as Int
                if (source.shouldExecute(pulser and 1, pulser and 3 != 2)) {
                    VideoPlayerUi.showMediaContent(
                        FlowStateCollector.collectAsState(handler.viewModel.state, source).value as VideoViewerState,
                        null,
                        source,
                        8
                    )
                } else {
                    source.skipToGroupEnd()
                }
            }
            // Aligns horizontally within the width taken from the upper 32 bits of the size; the
            // result packs that x above 32 bits with y as 0. For example, an x of 5 gives 5 shl
            // 32.
            19 -> {
                val alignment = captured as HorizontalBiasAlignment2
                val size = p0 as PackedSize
                val layoutDirection = p1 as LayoutDirection
                val horizontal = alignment.align(0, (size.packedValue shr 32).toInt(), layoutDirection).toLong()
                val vertical = 0L.toLong()
                val result = horizontal shl 32 or vertical
                return PackedIntPair(result)
            }

            // The vertical counterpart: x is 0 and the aligned y is masked into the lower 32 bits.
            20 -> {
                val captured = captured as VerticalAlignment
                val size = p0 as PackedSize
                val layoutDirection = p1 as LayoutDirection
                val horizontal = 0L.toLong()
                val vertical =
                    (captured.align(0, (size.packedValue and 4294967295L).toInt()).toLong() and 4294967295L)
                val result = horizontal shl 32 or vertical
                return PackedIntPair(result)
            }

            // Returns the calculator's packed offset for the given size and direction.
            21 -> {
                val calculator = captured as PositionCalculator
                val packedSize = p0 as PackedSize
                val direction = p1 as LayoutDirection
                val offset = calculator.calculate(0L, packedSize.packedValue, direction)
                return PackedIntPair(offset)
            }

            else -> {
                // Resets builder to the service base URL followed by lang/suggestions.
                val service = captured as MessagingServiceImpl
                val builder = p0 as URLBuilder
                val second = p1 as URLBuilder
                val value = service.baseUrl + "lang/suggestions"
                builder.takeFrom(value)
            }
        }
        return Unit
    }
}
