/*
 * Packs many unrelated zero-argument callbacks into one Function0 type: each instance holds three
 * untyped captures and a branch number fixed at construction, and invoke casts the captures to the
 * types that branch needs before acting on them. The fields are read-only, so each call works only
 * on the captured objects, which several branches change (flags, lists, state flows, atomic
 * counters). Results differ by branch: many return Unit, some return a Boolean saying whether an
 * action was dispatched, and others return a computed value or null. A capture whose runtime type
 * does not match its branch makes invoke throw ClassCastException.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.datadog.android.api.InternalLogger
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.featurev2.home.calllist.CallList
import com.telmelia.featurev2.home.calllist.CallListRowAction
import com.telmelia.featurev2.home.chatlist.a11y.ChatListRowA11yContract
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet
import com.stripe.android.identity.networking.models.VerificationPage
import com.stripe.android.identity.ui.CompleteOption
import com.stripe.android.identity.ui.LoadingButtonState
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.security.cert.Certificate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/**
 * A shared no-argument callback that runs one of several actions, chosen by [branch],
 * over up to three captured values.
 */
class SwitchingFunction0(
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val branch: Int,
) : Function0<Any?> {
    /**
     * The result type depends on the branch, so callers must know which branch they built to read
     * the returned value correctly.
     */
    override fun invoke(): Any? {
        // Any branch value not listed, including negatives and anything above 28, falls through to
        // the final else branch.
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val capA = captureA as (ImmutableList<VisualMediaStoreMediaItem>, Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                val capB = captureB as ImmutableList<VisualMediaStoreMediaItem>
                val capC = captureC as VisualMediaStoreMediaItem
                // indexOf gives -1 when the item is not in the list, and that -1 is passed to the
                // callback unchanged.
                capA(capB, capB.indexOf(capC))
                return Unit
            }
            1 -> {
                val capA = captureA as AudioSliderState
                val capB = captureB as MutableFloatStateImpl
                val capC = captureC as ValueSetter
                // The slider's current float is reported under its key first, and only then is the
                // flag cleared, so observers of the flag see the new value already sent.
                capA.onValueChange(capA.key, capB.floatValue2())
                capC.value = false
                return Unit
            }
            2 -> {
                val capA = captureA as ContinuationHandlerBase
                val capB = captureB as CompletionLatch
                val capC = captureC as Ref.IntRef
                // finish runs before the counter is touched, so whatever waits on the latch sees
                // the handler finished before the count drops.
                capA.finish()
                val countAndState: AtomicInteger = capB.state
                val element = capC.element
                // Decrement only while the 4-bit generation stored in bits 27..30 still matches.
                while (true) {
                    val current = countAndState.get()
                    // Example: with element 3 and current = (3 shl 27) + 5, the shifted nibble is
                    // 3, so updated becomes (3 shl 27) + 4; if the nibble were 2, current is kept
                    // and the CAS just rewrites the same value.
                    val updated = if ((current ushr 27 and 0xf) == element) current - 1 else current
                    // A failed CAS means another thread changed the word between get and set, so
                    // the loop rereads and recomputes instead of losing that update.
                    if (countAndState.compareAndSet(current, updated)) break
                }
                return Unit
            }
            3 -> {
                val capA = captureA as androidx.compose.foundation.relocation.b
                val capB = captureB as androidx.compose.ui.node.l
                val capC = captureC as Function0<*>
                val findBringRect = androidx.compose.foundation.relocation.b.X0(capA, capB, capC)
                // A null from X0 ends the branch early with null, and the placement check below is
                // skipped.
                if (findBringRect == null) return null
                val node = capA.l0
                // An s0 equal to -1L is treated as not yet placed, and that case is reported as an
                // illegal state before any offset is computed.
                if (PackedLongs.areEqual(node.s0, -1L)) {
                    PackedSize.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bits of both packed components negates the offset.
                return findBringRect.translate(node.b1(findBringRect, node.Y0(), 0L) xor -0x7fffffff80000000L)
            }
            4 -> {
                val capA = captureA as CallRowA11yAction
                val capB = captureB as CallItem
                @Suppress("UNCHECKED_CAST")
                val capC = captureC as Function1<Any?, *>
                // Accessibility actions are tagged ACCESSIBILITY_ACTION so the action records
                // where it came from.
                val action = VoiceCommands.toCallAction(capA.action, capB, CallList.Action.Source.ACCESSIBILITY_ACTION)
                if (action != null) {
                    capC(action)
                    // true tells the accessibility caller that the action was handled; false means
                    // no call action matched this row.
                    return true
                }
                return false
            }
            5 -> {
                val capA = captureA as CallListRowAction
                val capB = captureB as CallItem
                @Suppress("UNCHECKED_CAST")
                val capC = captureC as Function1<Any?, *>
                // Same mapping as the accessibility branch but tagged CONTEXT_MENU, and the result
                // is Unit whether or not an action was produced.
                val action = VoiceCommands.toCallAction(capA, capB, CallList.Action.Source.CONTEXT_MENU)
                if (action != null) {
                    capC(action)
                    return Unit
                }
                return Unit
            }
            6 -> {
                val capA = captureA as DiffListAdapter
                val capB = captureB as ListBinding
                val capC = captureC as ItemsState
                val view = capB.recyclerView
                // The items come from the captured state when invoke runs, not when the callback
                // was created, so the newest list is submitted.
                ComposeHelpers3.submitListToView(capA, view, null, capC.items)
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                return CertificatePinner.a(captureA as CertificatePinner, captureB as List<Certificate>, captureC as String)
            }
            8 -> {
                val capA = captureA as ChatListRowA11yContract.Action
                val capB = captureB as Function0<*>
                val capC = captureC as Function0<*>
                // Ordinals 0 and 1 run the first callback and 2 through 4 the second; any other
                // ordinal goes to throwNoWhenBranchMatched.
                when (capA.ordinal) {
                    0, 1 -> capB()
                    2, 3, 4 -> capC()
                    else -> {
                        SerializationErrors.throwNoWhenBranchMatched()
                        return null
                    }
                }
                return true
            }
            9 -> {
                // Returns whatever ConnectPlan.a yields for this pinner, handshake and address.
                return ConnectPlan.a(captureA as CertificatePinner, captureB as Handshake, captureC as Address)
            }
            10 -> {
                val capA = captureA as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val capB = captureB as (DateValue) -> Unit
                val capC = captureC as DateValue
                // The first callback always runs before the value is delivered, in this branch and
                // the next.
                capA()
                capB(capC)
                return Unit
            }
            11 -> {
                val capA = captureA as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val capB = captureB as (String) -> Unit
                val capC = captureC as String
                capA()
                capB(capC)
                return Unit
            }
            12 -> {
                val capA = captureA as String?
                val capB = captureB as Function0<*>
                val capC = captureC as ValueSetter
                // A null or empty string runs the fallback callback; any other text sets the flag
                // to true instead.
                if (capA.isNullOrEmpty()) {
                    capB()
                } else {
                    capC.value = true
                }
                return Unit
            }
            13 -> {
                val capA = captureA as ContactList.ContactFilters
                val capB = captureB as TagTemplateFacet.Template
                @Suppress("UNCHECKED_CAST")
                val capC = captureC as Function1<Any?, *>
                // The tag map is copied, so the captured filters stay as they were; removing a
                // template that is absent leaves the copy equal to the original.
                val tags = capA.tags.toMutableMap()
                tags.remove(capB)
                // Only the tags differ from the current filters in the ApplyFilters that is sent.
                capC(ApplyFilters(capA.copyWithDefaults(tags = tags)))
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val capA = captureA as Function1<Any?, *>
                val capB = captureB as Attachment
                val capC = captureC as UrlAttachment
                // The attachment builds the open action from the URL attachment, and the result
                // goes to the callback.
                capA(capB.toOpenAction(capC))
                return Unit
            }
            15 -> {
                val capA = captureA as RecyclerView
                val capB = captureB as NodeList
                val capC = captureC as ContactFragment
                ComposeHelpers3.submitListToView(
                    capA.adapter!! as DiffListAdapter,
                    capA,
                    ContactRowLambda(capB, capA, capC, 11),
                    capB.items,
                )
                return Unit
            }
            16 -> {
                val capA = captureA as androidx.compose.foundation.gestures.f
                val capB = captureB as androidx.compose.foundation.gestures.a0
                val capC = captureC as ScrollTarget
                // The loop always looks at the last request in the vector, so requests are handled
                // newest first.
                val queue = capA.q0
                // Resume pending requests from the newest while their bounds are already visible.
                while (true) {
                    val next = queue.requests as ItemVector
                    var index = next.size
                    if (index == 0) break
                    if (index == 0) {
                        SerializationErrors.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    index--
                    val d = (next.content[index] as PendingRequest).bounds.invoke() as Bounds?
                    val visible = if (d == null) {
                        true
                    } else {
                        androidx.compose.foundation.gestures.f.Z0(capA, d, 0L, 0L, 3)
                    }
                    // The first request that is not visible stops the loop, so older requests
                    // behind it stay pending even if they are visible.
                    if (!visible) break
                    val requests = queue.requests as ItemVector
                    (requests.removeAt(requests.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
                }
                // The r0 flag is cleared only when p0 gives bounds and Z0 returns true for them;
                // null bounds leave it set.
                if (capA.r0) {
                    val d = capA.p0.invoke() as Bounds?
                    val resumed = if (d != null)
                        androidx.compose.foundation.gestures.f.Z0(capA, d, 0L, 0L, 3)
                    else false
                    if (resumed) {
                        capA.r0 = false
                    }
                }
                // The result of X0 for the scroll target is stored on capB after the pending
                // requests are handled.
                capB.e = androidx.compose.foundation.gestures.f.X0(capA, capC, 0L)
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val capA = captureA as Function1<Any?, *>
                val capB = captureB as UsernameSheetState
                val capC = captureC as String
                // The contact id comes from the sheet state and the username from the capture, so
                // the text saved is the one present when the callback was created.
                capA(SaveUsernameAction(capB.contactId, capC))
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val capA = captureA as Function1<Any?, *>
                val capB = captureB as RenameDialogState
                val capC: ValueProvider8 = captureC as ValueSetter
                // The setter's value must hold a String at invoke time, or the cast throws.
                capA(RenameConversation(capB.conversationId, capC.value as String))
                return Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val capA = captureA as ChatHeaderState
                @Suppress("UNCHECKED_CAST")
                val capB = captureB as Function1<Any?, *>
                (captureC as ValueSetter).value = false
                when (val participant = capA.conversation.participant) {
                    is Contact -> capB(NavigateToContactDetails(participant.id))
                    is UserSummary -> capB(NavigateToUserDetails(participant.id))
                    else -> {}
                }
                return Unit
            }
            20 -> {
                val capA = captureA as com.stripe.android.identity.viewmodel.c
                val capB = captureB as VerificationPage
                val capC = captureC as FlowFinisher
                // The event is logged with a flag saying whether the page's x field is set, then
                // the flow ends as Canceled.
                com.stripe.android.identity.analytics.a.m(
                    capA.g,
                    false,
                    "country_not_listed",
                    capB.x != null,
                    4,
                )
                (capC as IdentityActivity).y(IdentityVerificationSheet.VerificationFlowResult.Canceled.c)
                return Unit
            }
            21 -> {
                val capA = captureA as DatadogUploader
                val capB = captureB as HttpRequest3
                val capC = captureC as UploadRequest
                // The try expression's value is returned, so callers get either the upload result
                // or an error object and never a thrown exception.
                return try {
                    capA.execute(capB)
                } catch (exception: UnknownHostException) {
                    // Only the unknown-host path logs the request's text, built lazily by the
                    // lambda; the other paths log an empty message.
                    LoggerCalls.log(
                        capA.internalLogger,
                        InternalLogger.Level.ERROR,
                        InternalLogger.Target.USER,
                        { capC.toString() },
                        exception,
                        null,
                        48,
                    )
                    UnknownHostError(true, 0, exception, 2)
                } catch (exception: IOException) {
                    LoggerCalls.log(
                        capA.internalLogger,
                        InternalLogger.Level.ERROR,
                        InternalLogger.Target.USER,
                        { "" },
                        exception,
                        null,
                        48,
                    )
                    NetworkError(true, 0, exception, 2)
                } catch (exception: Throwable) {
                    LoggerCalls.log(
                        capA.internalLogger,
                        InternalLogger.Level.ERROR,
                        InternalLogger.Target.USER,
                        { "" },
                        exception,
                        null,
                        48,
                    )
                    UnknownError(true, 0, exception, 2)
                }
            }
            22 -> {
                val capA = captureA as ScreenState
                @Suppress("UNCHECKED_CAST")
                val capB = captureB as Function1<Any?, *>
                val capC = captureC as FeatureFlags
                capB(capA.event)
                val iterator = (capC.handlers as Iterable<*>).iterator()
                if (iterator.hasNext()) {
                    throw StringUtils.nextAsThrowable(iterator)
                }
                return Unit
            }
            23 -> {
                val capA = captureA as CaptureSessionBase
                @Suppress("UNCHECKED_CAST")
                return CaptureSessionBase.formatMessage(capA.tag as String, captureB as String, captureC as Array<Any?>)
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val capA = captureA as (CompleteOption) -> Unit
                val capB = captureB as ValueSetter
                val capC: ValueProvider8 = captureC as ValueSetter
                // The button is put into Loading before the option is checked, so it stays Loading
                // even when no option was chosen.
                capB.value = LoadingButtonState.Loading
                val value = capC.value as CompleteOption?
                if (value != null) {
                    capA(value)
                    return Unit
                }
                // A null option is not passed on; it goes to throwIllegalState with this message,
                // and null is returned only if that call returns.
                CoroutineErrors.throwIllegalState("Required value was null.")
                return null
            }
            25 -> {
                val capA = captureA as com.stripe.android.core.networking.a
                val capB = captureB as NetworkRequest
                val capC = captureC as File
                // The request is turned into a download request and wrapped with the target file,
                // and the original request is passed beside it.
                return capA.b(FileDownloadConverter(ConversionUtils.toDownloadRequest(capB), capC), capB)
            }
            26 -> {
                val capA = captureA as ViewGroup
                val capB = captureB as ComposeView
                @Suppress("UNCHECKED_CAST")
                val capC = captureC as MutableStateFlow<Boolean>
                // The view is removed before the flow turns false, so collectors of the flow find
                // it already detached.
                capA.removeView(capB)
                capC.value = false
                return Unit
            }
            27 -> {
                val capA = captureA as com.stripe.android.identity.viewmodel.c
                val capB = captureB as NavigatorHandle
                val capC = captureC as com.stripe.android.camera.b
                com.stripe.android.identity.analytics.c.b(capA.h, "document_warmup", null, 2)
                // Two CameraPermissionAction callbacks, branches 1 and 2 over the same view model
                // and navigator, are handed to the camera object after the event is logged.
                capC.x(CameraPermissionAction(capA, capB, 1), CameraPermissionAction(capA, capB, 2))
                return Unit
            }
            28 -> {
                val capA = captureA as com.mohamedrejeb.compose.dnd.d
                val capB = captureB as DragItemState?
                val capC = captureC as DragItemState
                val fallback = capC.position
                // Position is chosen in order: mapped origin of attached coordinates, then capB's
                // position, and capC's position only when capB is null.
                val position = if (capB == null) {
                    fallback
                } else {
                    val horizontalScroll = capB.coordinates
                    // Detached or missing coordinates fall back to the stored position instead of
                    // mapping.
                    val offset = if (horizontalScroll != null && horizontalScroll.isAttached()) {
                        horizontalScroll.mapZero(0L)
                    } else {
                        null
                    }
                    offset ?: capB.position
                }
                return PackedOffset(position)
            }
            else -> {
                // Every branch value without its own case ends here and submits the captured list
                // to the item's RecyclerView.
                val capA = captureA as DiffListAdapter
                val capB = captureB as EditCommentItemBase
                @Suppress("UNCHECKED_CAST")
                val capC = captureC as List<Any?>
                ComposeHelpers3.submitListToView(capA, capB.recyclerView, null, capC)
                return Unit
            }
        }
    }
}
