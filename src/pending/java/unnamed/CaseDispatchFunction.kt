/*
 * Packs many small callbacks into one Function1 whose invoke picks its behavior from caseIndex.
 * Each case casts the two constructor values, captured and extra, and the argument p1 to the types
 * that case expects, so the caller must pair each index with matching objects or the cast fails.
 * The cases run lazy-list item setup, database inserts, outline and spinner drawing, text-range
 * clipping, layout placement, typeface cache upkeep, transition registration, and enrichment of
 * call-flow log events. Several cases build a new CaseDispatchFunction, DisposeCallback or
 * DisposeAction carrying their own captured values and return it for later use, rather than Unit.
 */
package unnamed

import androidx.compose.foundation.text.g
import androidx.compose.ui.focus.FocusStateImpl
import com.telmelia.feature.notification.twilio.TwilioMessageListener
import com.telmelia.graphql.pagination.LoadStateWrapper
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.voice.call.LeaveReason
import com.telmelia.voice.telecom.VoiceConnection
import com.twilio.voice.AudioOptions
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.VoiceException
import io.ktor.client.engine.a
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no mutable state of its own; whatever a case changes lives in captured, extra or p1.
 */
class CaseDispatchFunction(
    val caseIndex: Int,
    val captured: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Always builds case 7 with range as captured and holder as extra; textScope is accepted but
     * not stored.
     */
    constructor(textScope: g, range: SpanRange, holder: SizeStateHolder) : this(7, range, holder)

    /**
     * Any caseIndex outside 0 to 28, including a negative one, falls to the else branch and is
     * treated as an activity-comment insert.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = captured as ConversationListState
                val theme = extra as ThemeColors
                val listScope = p1 as LazyListBuilder
                // The row count and the row keys come from the same paged list, so each row index
                // gets a matching key.
                val size = it.conversations.items.size()
                val conversations = it.conversations
                val keyFactory = KeyLambda(17)
                val pagedItems = conversations.items
                val key = pagedItems.itemKey(keyFactory)
                val itemContent = ItemContentLambda(14, it, theme)
                LazyListBuilder.items(
                    listScope,
                    size,
                    key,
                    androidx.compose.runtime.internal.a(-1285047962, itemContent, true),
                    4
                )
                // A trailing "nextPageLoading" row is added only while the next page is loading,
                // after all the real rows.
                if (pagedItems.loadState().pageState == LoadStateWrapper.PageState.LOADING) {
                    LazyListBuilder.item(listScope, "nextPageLoading", ComposeUiUtils.loadingItemContent, 2)
                }
                return Unit
            }
            1 -> {
                val dao = captured as TemplateDao
                val templates = extra as List<*>
                val connection = p1 as DbConnection
                // Writes the whole template list through the DAO's insertion adapter on the
                // connection passed in p1.
                dao.insertionAdapter.insert(connection, templates)
                return Unit
            }
            2 -> {
                val visitor = captured as DispatchingFunction
                val target = p1 as TraversalNode
                var result: Any? = null
                // Only an ObjectProvider target is handed on to the visitor, by its scopeOwner,
                // and the case then returns true; any other node goes to throwIllegalState, and if
                // that call returns, null is returned.
                if (target is ObjectProvider) {
                    visitor.invoke(target.scopeOwner)
                    result = true
                } else {
                    ErrorUtils.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                return result
            }
            3 -> {
                val outline = captured as ShapeOutline
                val color = extra as PropertyLongAdapter
                // Draws the outline built by case 4 in the color read from the adapter at draw
                // time.
                OutlineDrawing.drawOutline(p1 as DrawScopeHelper, outline, color.longValue())
                return Unit
            }
            4 -> {
                val outlineFactory = captured as OutlineFactory
                val color = extra as PropertyLongAdapter
                val cacheScope = p1 as androidx.compose.ui.draw.c
                // The outline is built from the cache scope's current values, then a new case-3
                // callback carrying that outline and the color is passed to cacheScope.a, and
                // whatever that call returns becomes this case's result.
                val outline = outlineFactory.createOutline(
                    cacheScope.c.h(),
                    cacheScope.c.getLayoutDirection(),
                    cacheScope
                )
                return cacheScope.a(
                    CaseDispatchFunction(
                        3,
                        outline,
                        color
                    )
                )
            }
            5 -> {
                val cameraSheetState = captured as ValueSetter
                val navigator = extra as SharedEventFlow
                // Does no work now; it only returns a case-15 DisposeCallback holding both values.
                return DisposeCallback(15, cameraSheetState, navigator)
            }
            6 -> {
                val z = captured as ValueSetter
                val valueAssign = extra as com.stripe.android.uicore.elements.g
                val interaction = p1 as FocusStateImpl
                // z.value must hold a non-null Boolean for this cast. valueAssign.s_2 is written
                // only when interaction.b() differs from z's stored value, while z itself is
                // updated on every call.
                if ((z.value as Boolean) != interaction.b()) {
                    val focused = interaction.b()
                    valueAssign.s_2.setValue(focused)
                }
                z.value = interaction.b()
                return Unit
            }
            7 -> {
                val tobj = captured as SpanRange
                val validate = (extra as SizeStateHolder).flagsSource
                val selections = p1 as ServiceRef
                val responseField = tobj.item as StyledItem
                val groupedArguments = responseField.getArguments()?.base
                // Merging runs in a fixed order: base, then the first, second and third overrides,
                // each taken only when its bit (1, 2, 4) is set in the mask. With mask 5 and a
                // non-null base, the result is base.merge(first), then merged with null for the
                // unset second override, then merged with third. With a null base and mask 0,
                // every step stays null.
                var fieldArguments = if ((validate.mask() and 1) != 0) responseField.getArguments()?.firstOverride else null
                if (groupedArguments != null) {
                    fieldArguments = groupedArguments.merge(fieldArguments)
                }
                var resultArguments = if ((validate.mask() and 2) != 0) responseField.getArguments()?.secondOverride else null
                if (fieldArguments != null) {
                    resultArguments = fieldArguments.merge(resultArguments)
                }
                val variables = if ((validate.mask() and 4) != 0) responseField.getArguments()?.thirdOverride else null
                // When no earlier step produced arguments, the third override, or null, is used as
                // it is.
                val mergedArguments = if (resultArguments != null) resultArguments.merge(variables) else variables
                val ref = Ref.BooleanRef()
                // The subscription gets a fresh BooleanRef on each invocation, and its result is
                // stored in selections.current.
                selections.current = selections.primary.subscribe(ActionLambda4(ref, tobj, mergedArguments, 12))
                return Unit
            }
            8 -> {
                val textScope = captured as g
                val range = extra as SpanRange
                val layer = p1 as GraphicsLayerConfig
                val textLayoutResult = textScope.b
                val textState = textScope.a
                val textLayoutInput = (textState as SnapshotValueHolder).value as TextLayoutSnapshot?
                val layoutText = textLayoutInput?.input?.text
                var path: DrawPath? = null
                // The clip is built only when textScope.b equals the text of the layout snapshot
                // held in textScope.a; otherwise the layer is left unchanged.
                if (textLayoutResult == layoutText) {
                    val textLayoutInput2 = (textState as SnapshotValueHolder).value as TextLayoutSnapshot?
                    if (textLayoutInput2 != null) {
                        val textLayoutResult2 = textLayoutInput2.paragraphs
                        // A null visible range means nothing in the range can be drawn, so no path
                        // is made.
                        val visibleRange = g.c(range, textLayoutInput2)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            path = textLayoutInput2.pathForRange(start, end)
                            val startBox = textLayoutInput2.boundingBox(start)
                            val lastIndex = end - 1
                            val endBox = textLayoutInput2.boundingBox(lastIndex)
                            // Left uses the smaller of the first and last boxes' left edges only
                            // when both sit on one line. For a range that wraps, left is 0; for
                            // example, boxes at x 40 and 10 on one line give 10.
                            val left = if (textLayoutResult2.lineForOffset(start) == textLayoutResult2.lineForOffset(lastIndex)) {
                                Math.min(endBox.left, startBox.left)
                            } else 0.0f
                            val top = startBox.top
                            // packs (left, top) into one offset and negates both coordinates
                            path.translate(
                                ((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)) xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                var shape: PathShape? = null
                if (path != null) {
                    shape = PathShape(path)
                }
                // Shape and clipping are set together, and only when a path was built, so a range
                // that cannot be shown never clears an earlier clip.
                if (shape != null) {
                    layer.setShape(shape)
                    layer.setClip(true)
                }
                return Unit
            }
            9 -> {
                val placeables = captured as List<*>?
                val lazyPlaceables = extra as List<*>?
                val placementScope = p1 as CanvasDrawer
                // A null list is skipped. All fixed-position items are placed before any lazily
                // positioned ones, in list order.
                if (placeables != null) {
                    val size = placeables.size
                    for (index in 0 until size) {
                        val pair = placeables[index] as Pair<*, *>
                        CanvasDrawer.place(
                            placementScope,
                            pair.component1() as PlaceableItem,
                            (pair.component2() as PackedIntPair).packed
                        )
                    }
                }
                if (lazyPlaceables != null) {
                    val size = lazyPlaceables.size
                    for (index in 0 until size) {
                        val pair = lazyPlaceables[index] as Pair<*, *>
                        val placeable = pair.component1() as PlaceableItem
                        // The position function runs at placement time, and a missing function
                        // places the item at packed 0.
                        val getPackedDp = pair.component2() as Function0<*>?
                        CanvasDrawer.place(
                            placementScope,
                            placeable,
                            if (getPackedDp != null) (getPackedDp.invoke() as PackedIntPair).packed else 0L
                        )
                    }
                }
                return Unit
            }
            10 -> {
                val state = captured as androidx.compose.material3.a
                val colors = extra as ProgressColors
                val drawScope = p1 as DrawingContext
                val centerX = drawScope.dpToPx(PackedDpOffset.x(androidx.compose.material3.n0.q(state)))
                val centerY = drawScope.dpToPx(PackedDpOffset.y(androidx.compose.material3.n0.q(state)))
                // Packs x into the high 32 bits and y into the low 32 bits of one Long, the same
                // layout used for the handle offset below.
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                val halfSize = drawScope.dpToPx(SpinnerDimens.outerSize) / 2.0f
                val scale = state.i()
                val canvasState = drawScope.canvasState
                // The radius scales half the outer size by scale over the reference size. For
                // example, an outer size of 96 px gives a half-size of 48, and a scale equal to
                // the reference keeps the radius at 48.
                val radius = halfSize * canvasState.toPx(scale) / canvasState.toPx(SpinnerDimens.referenceSize)
                val filledColor = colors.primaryColor
                // Draw order matters: the backdrop first, then the content, then the filled layer,
                // the handle line, the center dot and finally the overlay, each later layer drawn
                // over the earlier ones.
                DrawScopeHelper.drawRectDefaults(drawScope, ColorPalette.BLACK, radius, center, null, 0, 56)
                drawScope.drawContent()
                DrawScopeHelper.drawRectDefaults(drawScope, filledColor, radius, center, null, 11, 56)
                val strokeWidth = drawScope.dpToPx(SpinnerDimens.handleWidth)
                // The angle goes to Math.cos and Math.sin in radians; an angle of 0 gives dx =
                // radius and dy = 0, so the end point sits radius pixels right of the circle
                // center.
                val dx = Math.cos((state.f_2.e() as Number).toFloat().toDouble()).toFloat() * radius
                val dy = Math.sin((state.f_2.e() as Number).toFloat().toDouble()).toFloat() * radius
                val end = OffsetMath.add(
                    center,
                    (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                )
                // The handle line starts at the center of the whole canvas, not at the packed
                // circle center, and ends at the computed end point.
                DrawScopeHelper.drawPointsDefaults(drawScope, filledColor, FormatStyleMapper.centerOf(canvasState.size()), end, strokeWidth, 0, 240)
                DrawScopeHelper.drawRectDefaults(drawScope, filledColor, drawScope.dpToPx(SpinnerDimens.centerDotSize) / 2.0f, FormatStyleMapper.centerOf(canvasState.size()), null, 0, 120)
                DrawScopeHelper.drawRectDefaults(drawScope, colors.overlayColor, radius, center, null, 4, 56)
                return Unit
            }
            11 -> {
                val dao = captured as TollFreeNumberRegistrationDao
                val registrationEntities = extra as Array<TollFreeRegistrationEntity>
                val connection = p1 as DbConnection
                // Inserts the whole entity array in one insertAll call on the given connection.
                dao.insertionAdapter.insertAll(connection, registrationEntities)
                return Unit
            }
            12 -> {
                val roomEntry = captured as RoomId
                val callState = extra as AdditionalCallState
                val logger = p1 as LogEventBuilder
                logger.putRoomId(roomEntry.value)
                // Tags the event as call flow and records the room and the connection's status
                // name.
                logger.putAttribute("voip_connection_status", callState.connection.statusName)
                logger.tags.add("CALL_FLOW")
                return Unit
            }
            13 -> {
                val oldCallState = captured as AdditionalCallState
                val newConnection = extra as InboxEntry
                val logger = p1 as LogEventBuilder
                logger.putAttribute("addedCount", "1")
                val participants = oldCallState.participants
                // Counts assume one participant being added on top of the existing ones: with 2
                // participants, oldCount is 3 and newCount is 4.
                logger.putAttribute("oldCount", (participants.size + 1).toString())
                logger.putAttribute("newCount", (participants.size + 2).toString())
                logger.putAttribute("mode", "warm-transfer")
                logger.putAttribute("targets", when (newConnection) {
                        is ContactRecipient -> if (newConnection.contact != null) "contact" else "number"
                        is InternalInboxMember -> if (newConnection.isInSameSharedInbox) "inbox-member" else "member"
                        is SharedInbox -> "inbox"
                        else -> {
                            // For a target that matches none of the three types,
                            // Exhaustive.noBranchMatched is called and, if it returns, invoke
                            // returns null before "targets" is set.
                            Exhaustive.noBranchMatched()
                            return null
                        }
                    })
                return Unit
            }
            14 -> {
                val transition = captured as AnimationTransition
                val animation = extra as AnimationTransition
                // The animation is added right away; the returned case-17 callback holds both
                // transitions for later.
                transition.childTransitions.add(animation)
                return DisposeCallback(17, transition, animation)
            }
            15 -> {
                val transition = captured as AnimationTransition
                val derived = extra as DerivedValueHolder
                // Unlike cases 14 and 17, nothing is added here; only the callback is returned.
                return DisposeCallback(18, transition, derived)
            }
            16 -> {
                val driver = captured as AnimationDriver
                val edgeEffectWrapper = extra as CoroutineScope
                val thread = Thread.currentThread()
                // The callback captures the thread that calls invoke together with the given
                // scope.
                val callback = CallbackWrapper(androidx.compose.animation.core.g(thread, edgeEffectWrapper))
                (driver as androidx.compose.animation.core.e).L(callback)
                return DisposeAction(driver, 21)
            }
            17 -> {
                val transition = captured as AnimationTransition
                val animationSpec = extra as ValueProvider10
                // Adds the animation spec at once and returns a case-19 callback holding the
                // transition and the spec.
                transition.animations.add(animationSpec)
                return DisposeCallback(19, transition, animationSpec)
            }
            18 -> {
                val callId = captured as String
                val leaveReason = extra as LeaveReason
                val logger = p1 as LogEventBuilder
                logger.tags.add("CALL_FLOW")
                logger.putRoomId(callId)
                // Records the leave reason by its enum name.
                logger.putAttribute("leaveReason", leaveReason.name)
                return Unit
            }
            19 -> {
                val callId = captured as String
                val callAudioConfig = extra as CallAudioConfig
                val logger = p1 as LogEventBuilder
                logger.tags.add("CALL_FLOW")
                logger.putAttribute("callId", callId)
                logger.putAttribute("callAudioConfig.label", callAudioConfig.label)
                logger.putAttribute("callAudioConfig.codecs", callAudioConfig.codecs.toString())
                val audioOptions: AudioOptions = callAudioConfig.audioOptions
                // The audio options are logged as strings, one attribute per field.
                logger.putAttribute("callAudioConfig.audioJitterBufferMinDelayMs", audioOptions.audioJitterBufferMinDelayMs.toString())
                logger.putAttribute("callAudioConfig.audioJitterBufferMaxPackets", audioOptions.audioJitterBufferMaxPackets.toString())
                logger.putAttribute("callAudioConfig.enableIceGatheringOnAnyAddressPorts", callAudioConfig.enableIceGatheringOnAnyAddressPorts.toString())
                return Unit
            }
            20 -> {
                val callId = captured as String
                val cancelledCallInviteEvent = extra as CancelledCallInviteEvent
                val logger = p1 as LogEventBuilder
                logger.tags.add("CALL_FLOW")
                logger.putAttribute("callId", callId)
                val invite: CancelledCallInvite = cancelledCallInviteEvent.value
                logger.putRoomId(
                    CallInviteMapper.fromInviteParams(
                        CallInviteData(invite.callSid!!, invite.from, invite.to!!, invite.customParameters!!)
                    ).roomId
                )
                val exception: VoiceException? = cancelledCallInviteEvent.exception
                // With no exception, null is passed for both the error code and the message.
                logger.putErrorCode(exception?.errorCode)
                logger.putErrorMessage(exception?.message)
                return Unit
            }
            21 -> {
                val twilioMessageListener = captured as TwilioMessageListener
                val callInvite = extra as CallInvite
                val logger = p1 as LogEventBuilder
                logger.setServiceContext(twilioMessageListener.loggingContext)
                val tags = logger.tags
                tags.add("CALL_FLOW")
                tags.add("CALL_INCOMING")
                logger.putRoomId(CallInviteMapper.fromCallInvite(callInvite).roomId)
                val callSid: String = callInvite.callSid
                logger.putAttribute("callSid", callSid)
                logger.putAttribute("deviceId", twilioMessageListener.identity)
                return Unit
            }
            22 -> {
                val cachedTypefaceRef = captured as MultiTypeHolder2
                val result = extra as TypefaceRequest
                val font = p1 as Dismissible
                val lock = cachedTypefaceRef.lock as SyncLock
                // The cache is read and changed only while holding the holder's lock. A
                // dismissible font is stored under its request, and any other font removes that
                // request's entry.
                synchronized(lock) {
                    val dismissible = font.isDismissible()
                    val cache = cachedTypefaceRef.cache as TypefaceCache
                    if (dismissible) {
                        cache.put(result, font)
                    } else {
                        cache.remove(result)
                    }
                }
                return Unit
            }
            23 -> {
                val registeredToken = captured as String?
                val voiceToken = extra as VoiceToken?
                val logger = p1 as LogEventBuilder
                // Only whether each token is null is logged, never the token values themselves.
                logger.putAttribute("registeredTokenNull", (registeredToken == null).toString())
                val tags = logger.tags
                logger.putAttribute("voiceTokenNull", (voiceToken == null).toString())
                tags.add("CALL_FLOW")
                tags.add("CALL_TOKEN")
                return Unit
            }
            24 -> {
                val previousValue = captured as androidx.compose.foundation.gestures.a0
                val consumeDelta = extra as Function1<Any?, Any?>
                val value = previousValue.e
                // e is reset to 0 before consumeDelta runs, so any value written to e during that
                // call is kept for the next run.
                previousValue.e = 0.0f
                consumeDelta(value)
                return Unit
            }
            25 -> {
                return a(captured as Headers, extra as OutgoingContent, p1 as HeadersBuilder)
            }
            26 -> {
                val callId = captured as String
                val device = extra as AudioDevice
                val logger = p1 as LogEventBuilder
                logger.tags.add("CALL_FLOW")
                logger.putAttribute("callId", callId)
                logger.putAttribute("audioDevice", device.toString())
                return Unit
            }
            27 -> {
                val device = captured as AudioDevice
                val connection = extra as VoiceConnection
                val logger = p1 as LogEventBuilder
                logger.tags.add("CALL_FLOW")
                // The device must be a BluetoothHeadsetDevice or the cast fails; a missing id is
                // logged as an empty string.
                logger.putAttribute("bluetoothDeviceId", (device as BluetoothHeadsetDevice).bluetoothDeviceId ?: "")
                logger.putAttribute("callId", connection.callId)
                return Unit
            }
            28 -> {
                val availableAudioDevices = captured as Pair<*, *>
                val connection = extra as VoiceConnection
                val logger = p1 as LogEventBuilder
                // Standard devices come from the pair's first element and Bluetooth devices from
                // the keys of its second; each list is joined with the default ", " separator.
                logger.putAttribute("standardAudioDevices", (availableAudioDevices.first as Iterable<*>).joinToString(transform = DeviceNameFormatter(4)))
                logger.putAttribute("bluetoothAudioDevices", (availableAudioDevices.second as Map<*, *>).keys.joinToString(transform = DeviceNameFormatter(5)))
                logger.tags.add("CALL_FLOW")
                logger.putAttribute("callId", connection.callId)
                return Unit
            }
            else -> {
                val dao = captured as ActivityCommentsDaoT
                val activityCommentItemDbs = extra as ArrayList<*>
                val connection = p1 as DbConnection
                // Inserts the comment list through the DAO's insertion adapter on the given
                // connection.
                dao.insertionAdapter.insert(connection, activityCommentItemDbs)
                return Unit
            }
        }
    }
}
