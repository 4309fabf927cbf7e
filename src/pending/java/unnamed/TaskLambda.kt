/*
 * Packs many unrelated zero-argument callbacks into one Function0: invoke switches on caseId and
 * casts receiver and argument to the types that case expects, so each caseId must be paired with
 * matching objects or the cast throws ClassCastException. Cases run for side effects return Unit,
 * while the others return a computed value such as a message string, a provider or a change
 * result. Cases 27 and 28 share LayeredValues state: 28 merges a layer in and records it, and 27
 * removes one and reports which qualified keys changed. Any caseId not listed, negatives included,
 * falls to the default, which builds and tracks a QueryPager.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.internal.AtomicInt

import com.telmelia.R
import com.telmelia.common.android.fragment.FragmentExtKt
import com.telmelia.feature.conversation.start.NewConversationFragment
import com.telmelia.feature.home.HomeViewModel
import com.telmelia.feature.main.MainActivity
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.graphql.pagination.PageRequest
import com.telmelia.graphql.pagination.PageTracker
import com.telmelia.models.InputCommandType

import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent

import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.UUID

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

class TaskLambda(val caseId: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {

    /**
     * Binds caseId 19, so invoking trims the stack to the entries before this entry.
     */
    constructor(stack: EntryStack, entry: StackEntry, flag: Boolean) : this(19, stack, entry)

    /**
     * Takes the receiver first and reorders into the primary constructor's order; the text becomes
     * the argument.
     */
    constructor(receiver: Any?, caseId: Int, text: String?) : this(caseId, receiver, text)

    /**
     * Every call runs the chosen case again, so side effects such as sends, navigation or
     * clipboard writes repeat on each invocation.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Wraps the string in a HomeEvent and offers it with trySend, which never suspends;
            // its result is not checked here.
            0 -> {
                (receiver as HomeViewModel).eventChannel.trySend(
                    (argument as String).let(::HomeEvent))
                Unit
            }

            // Returns the warning text: the argument is echoed as given, and the suggested host is
            // taken from the receiver URL.
            1 -> String.format(
                Locale.US,
                "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                argument as String,
                "Network requests",
                (receiver as URL).host)

            // Collects annotations tagged "URL" across the whole text, from offset 0 to its
            // length, passes them to the callback and returns true.
            2 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as AnnotatedText).let {
                    it.getAnnotations(0, it.text.length, "URL") })
                true
            }

            // Cases 3 and 4 return whatever the static helper gives for the connection together
            // with a stream or an object reference.
            3 ->
                Http2Connection.ReaderRunnable.c(receiver as Http2Connection, argument as Http2Stream)

            4 ->
                Http2Connection.ReaderRunnable.a(receiver as Http2Connection, argument as Ref.ObjectRef<*>)

            // Navigates to the target and returns Unit, discarding any result of navigate.
            5 -> {
                NavigationHandler.navigate(receiver as AppNavigator, argument as NavigationTarget)
                Unit
            }

            // Reads the callback out of the state holder at invoke time, so whichever callback is
            // current receives SelectInboxAction with the inbox id.
            6 -> {
                (receiver as InboxPicker.Inbox).let { inbox ->
                    (argument as StateHolder).let { state ->
                        (state.value as Function1<Any?, Any?>).invoke(inbox.id.let(::SelectInboxAction)) } }
                Unit
            }

            7 -> {
                (receiver as Function1<Any?, Any?>).invoke(argument as InputCommandType)
                Unit
            }

            // Forwards only the selected item's id, wrapped in ItemSelectedAction.
            8 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as SelectableItem).let {
                    ItemSelectedAction(it.id) })
                Unit
            }

            // Clears the flag first, then sends DismissAction to the callback currently held in
            // the state.
            9 -> {
                (receiver as ValueSetter).setValue(false)
                ((argument as StateHolder).value as Function1<Any?, Any?>).invoke(DismissAction)
                Unit
            }

            // Cases 10 and 11 return the helper's result for the descriptor, combined with either
            // the Json instance or a naming strategy.
            10 ->
                (receiver as SerialDescriptor).let { descriptor ->
                    (argument as Json).let { json ->
                        JsonNamesMapKt.a(
                            descriptor, json
                        ) } }

            11 ->
                (receiver as SerialDescriptor).let { descriptor ->
                    (argument as JsonNamingStrategy).let { strategy ->
                        JsonNamesMapKt.b(
                            descriptor, strategy
                        ) } }

            // Cases 12, 13 and 15 read the interval content from the lazy value and the visible
            // index range from the state each time they run. They then build a fresh provider from
            // the state, that content and a value derived from the range and the content.
            12 ->
                (receiver as LazyValue).let { r ->
                    (argument as androidx.compose.foundation.lazy.grid.b).let { c ->
                        (r.value as GridIntervalContent).let { list ->
                            (c.d.f_2.value as IntRange).let { visibleItemsRange ->
                                GridItemProviderImpl(
                                    c,
                                    list,
                                    androidx.compose.foundation.lazy.layout.j(visibleItemsRange, list)) } } } }

            13 ->
                (receiver as LazyValue).let { r ->
                    (argument as androidx.compose.foundation.pager.d).let { d ->
                        (r.value as PagerIntervalContent).let { list ->
                            ((d.d.f_2 as ValueState).value as IntRange).let { visibleItemsRange ->
                                PagerItemProviderImpl(
                                    d,
                                    list,
                                    androidx.compose.foundation.lazy.layout.j(visibleItemsRange, list)) } } } }

            // Creates a registry for the host and content, starting from an empty map.
            14 ->
                (receiver as SlotHost).let { recomposeScope ->
                    (argument as SlotContent).let { composition ->
                        SlotRegistry(
                            recomposeScope, emptyMap<Any, Any?>(), composition
                        ) } }

            15 ->
                (receiver as LazyValue).let { r ->
                    (argument as androidx.compose.foundation.lazy.staggeredgrid.d).let { d ->
                        (r.value as StaggeredGridIntervalContent).let { list ->
                            (d.c.h.value as IntRange).let { range->
                                StaggeredGridItemProviderImpl(
                                    d,
                                    list,
                                    androidx.compose.foundation.lazy.layout.j(range, list)) } } } }

            // Logs before navigating; the event must be a CallQualityThanks, whose call id and
            // details fill the route, or the cast throws.
            16 -> {
                (receiver as MainActivity).let { mainActivity ->
                    (argument as CallQualityEvent).let { event ->
                        AppLogger.log(
                            "MainActivity -> Showing call quality thanks for feedback")
                        NavigatorExtensions.navigateTo(
                            mainActivity.getNavigator(), (event as CallQualityThanks).let { thanks ->
                                CallFeedbackThanksRoute(
                                    thanks.callId,
                                    thanks.details)
                            }
                        ) } }
                Unit
            }

            17 -> {
                    (receiver as Function1<Any?, Any?>).invoke(argument as ChoiceItem)
                    Unit }

            // A null text skips the callback entirely, and the case still returns Unit.
            18 -> {
                val text = argument as String?
                val holder = receiver as TextCallbackHolder
                if (text != null) {
                    holder.onText.invoke(text)
                }
                Unit
            }

            19 -> {
                val stack = receiver as EntryStack
                val entry = argument as StackEntry
                // Keep only the entries that precede the given one
                synchronized(stack.lock) {
                    // Holding stack.lock across both the read and the write keeps other threads
                    // from changing entries between them.
                    val entries = stack.entries
                    val kept = ArrayList<StackEntry>()
                    // Stops at the first entry equal to the given one; for example, [A, B, C] with
                    // B leaves [A], and an entry not in the list keeps the whole list.
                    for (item in entries.value) {
                        if (item == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    // Replaces the value with the newly built list instead of editing the old
                    // list.
                    entries.value = kept
                }
                Unit
            }

            // Does nothing when the participant has no phone number; otherwise it copies the
            // number to the clipboard and shows a toast formatted with the same number.
            20 -> {
                (receiver as StateHolder).let { state ->
                    (state.value as NewConversationState).header.participant.phoneNumber?.let {
                        val fragment = argument as NewConversationFragment
                        val context: Context = fragment.requireContext()
                        ClipboardUtils.copyToClipboard(
                            context,
                            it)
                        FragmentExtKt.showToastMessage(
                            fragment,
                            fragment.getString(R.string.phone_number_copied, it)) } }
                Unit
            }

            // Runs the completion only if the active count reads zero at this moment; otherwise
            // the callback is dropped rather than queued.
            21 -> {
                (receiver as TaskCounter).let { self ->
                    (argument as CompletionCallback).let { completionHandler ->
                        if ((self.activeCount as AtomicInt).get() == 0) {
                            completionHandler.invoke()
                        } } }
                Unit
            }

            22 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as ValueItem).let {
                    it.value })
                Unit
            }

            // Builds a parse error; for example, element 3 and requiredDigits() 4 give "Only found
            // 3 digits in a row, but need to parse 4".
            23 ->
                "Only found " + (receiver as Ref.IntRef).element + " digits in a row, but need to parse " + (argument as DigitField).requiredDigits()

            24 -> ObjectSerializer.a(argument as String, receiver as ObjectSerializer<*>)

            25 -> OkHttpEngineKt.a(
                receiver as CoroutineContext,
                argument as OutgoingContent.WriteChannelContent)

            26 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as PayloadItem).let {
                    it.payload })
                Unit
            }

            // Removes the layer with the given id and reports the change. An unknown id gives an
            // empty set and false. A sole layer is reported as every key of the current merge with
            // true, and the merge is not rebuilt.
            27 ->
                (receiver as LayeredValues).let { removed ->
                    (argument as UUID).let { uuid ->
                        val index = removed.layers.indexOfFirst { uuid == it.id }
                        when {
                            (index == -1) ->
                                ChangeResult(
                                    emptySet(), false)

                            (removed.layers.size == 1) ->
                                ChangeResult(removed.merged.allKeys(), true)

                            else -> {
                                val previous = removed.merged
                                removed.layers.removeAt(index)
                                // At least one layer remains here because the list held two or
                                // more before removal, so reduce has input; each merge yields a
                                // pair, and only its first part is kept.
                                val updated = removed.layers.reduce { a, b ->
                                    a.merge(b).first }
                                removed.merged = updated
                                // Old values and namespace come from the merge before replacement,
                                // so changed keys are qualified with the previous namespace.
                                val oldValues = previous.values
                                val namespace = previous.namespace
                                val newValues = updated.values
                                // Collect the keys whose values differ between the old and the new merge
                                val changed = buildSet {
                                    for ((key, value) in oldValues) {
                                        // The containsKey check separates a stored null from a
                                        // missing key; for example, old {a=1, b=null} against new
                                        // {a=2, c=3} yields a, b and c: a differs, b vanished and
                                        // c is new.
                                        if (value == newValues[key] && (value != null || newValues.containsKey(key))) {
                                            continue
                                        }
                                        add(KeyNames.qualify(namespace, key))
                                    }
                                    for (key in newValues.keys) {
                                        if (!oldValues.containsKey(key)) {
                                            add(KeyNames.qualify(namespace, key))
                                        }
                                    }
                                }
                                ChangeResult(changed, false)
                            }
                        } } }

            // Merges the new layer into the current merge, stores the pair's first part as the
            // merge, appends the layer so case 27 can later find it by id, and returns the pair's
            // second part.
            28 ->
                (receiver as LayeredValues).let { saved ->
                    (argument as ValueLayer).let { merged ->
                        (saved.merged.merge(merged)).let { (a, b) ->
                            b.also {
                                saved.merged = a
                                saved.layers.add(merged) } } } }

            else -> {
                // Default case: calls the factory, tracks the resulting pager with a page request
                // that may be null, and returns that same pager.
                val result = (receiver as Function0<*>).invoke() as QueryPager
                PageTracker.track(result, argument as PageRequest?)
                result } } } }
