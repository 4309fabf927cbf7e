package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberCoroutineScope
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.traceable.circuit.TraceableStateRegistry
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.traceable.circuit.traceableEventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * Names that the KMP conversation screens' files (the user-details presenter first) call, over
 * the build's classes.
 */

/**
 * A presenter's traced state (`var x by remember { TraceableMutableState(initial, registry) }`): a
 * Compose state that the registry records under the property's name once it is first written.
 */
typealias TraceableMutableState<T> = PropertyHolder<T>

/** The registry that a presenter's traced states are recorded in. */
val LocalTraceable: ProvidableCompositionLocal<TraceableStateRegistry>
    get() = LocalTraceableStateRegistry

/** The traced event sink a presenter hands its UI: each event runs [handler] in the composition's scope. */
@Composable
fun <E : Any> rememberTraceableEventSink(handler: suspend CoroutineScope.(E) -> Unit): (E) -> Unit =
    traceableEventSink(handler)

/** The marker the KMP screens (inbox and conversation pickers) carry beside Circuit's screen type. */
interface Screen

/** The context a presenter's own coroutine scope runs in (the screen's work beyond its composition's). */
class PresenterScopeFactory(val context: CoroutineContext)

/** The presenter's coroutine scope: the composition's, with [factory]'s context; cancelled when the presenter leaves. */
@Composable
fun rememberPresenterScope(factory: PresenterScopeFactory): CoroutineScope = rememberCoroutineScope { factory.context }

/** Opens a conversation of an inbox with [participants] and calls them from that inbox. */
interface ConversationRouter {
    suspend fun navigateToConversationWithCall(inboxId: String, participants: List<String>)
}

/** The signed-in session a presenter is given (the user-details presenter holds it and calls nothing on it). */
interface SessionManager

/** Where a screen's messages come from (the user-details presenter holds it and calls nothing on it). */
interface MessageSource

/**
 * A teammate's screen: the [user] (null until loaded), whether loading failed, the flash message
 * shown, the reach-out waiting for an inbox, whether anything has arrived, and the event sink.
 */
data class UserDetailsState(
    val user: Member4?,
    val isError: Boolean,
    val flashMessage: FlashMessage?,
    val pendingFromNumberSelection: NumberSelectionScreen?,
    val isLoaded: Boolean,
    val eventSink: (com.telmelia.featurev2.userdetails.UserDetailsScreen.Event) -> Unit,
) : CircuitUiState

/** The flash message shown when a call or message to a teammate cannot be started. */
@OptIn(InternalResourceApi::class)
val reachOutErrorMessage: StringResource = StringResource(
    "string:user_details_reach_out_error",
    "user_details_reach_out_error",
    setOf(ResourceItem(setOf(), "composeResources/com.telmelia.resources/values/strings.kmpconv.cvr", 0, 88)),
)

/**
 * The inbox picker's parcel creators by their type ids (9: an inbox, its id, name,
 * symbol and number in that order; 10: a result, its count, then each inbox). The merged creator
 * (unnamed/MultiTypeParcelableCreator.java, with its media and Stripe cases)
 * waits in src/pending.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MultiTypeParcelableCreator(typeId: Int): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (typeId) {
        9 -> InboxPicker.Inbox(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!)
        10 -> {
            val count = parcel.readInt()
            // LinkedHashSet keeps the written order; equal entries collapse to one.
            val inboxes = LinkedHashSet<InboxPicker.Inbox>(count)
            repeat(count) { inboxes.add(InboxPicker.Inbox.CREATOR.createFromParcel(parcel)) }
            InboxPicker.Result(inboxes)
        }
        else -> throw IllegalArgumentException("type $typeId")
    } as T

    override fun newArray(size: Int): Array<T?> = when (typeId) {
        9 -> arrayOfNulls<InboxPicker.Inbox>(size)
        10 -> arrayOfNulls<InboxPicker.Result>(size)
        else -> throw IllegalArgumentException("type $typeId")
    } as Array<T?>
}
