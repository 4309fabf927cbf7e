/*
 * Builds the message composer's state on every composition: attachments and a flash message kept
 * in traced holders, the text state from the text producer, and a link preview for the first URL
 * found in that text. The text flows through URL detection, then a keyed effect asks the loader
 * for a preview, and the loader's latest result is matched back to that URL. Events go through one
 * wrapper that starts a coroutine per event and forwards it to the newest remembered sink. The
 * sink either changes the local state or passes the event to the text producer or the composer's
 * own event sink.
 */
package com.telmelia.featurev2.messagecomposer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.messagecomposer.composertext.ComposerTextStateProducer
import com.telmelia.media.AndroidMediaFileReader
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KProperty
import unnamed.ActionCallback
import unnamed.AttachmentItem
import unnamed.ComposerEvent
import unnamed.ComposerLinkPreviewState
import unnamed.DomainValidator
import unnamed.FlashMessage
import unnamed.LinkPreview
import unnamed.LinkPreviewSettings
import unnamed.LocalDurationContext
import unnamed.LocalNkeResolver
import unnamed.LocalTraceSpan
import unnamed.LocalTraceableStateRegistry
import unnamed.MessageComposerState
import unnamed.PropertyHolder
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.StatePresenter
import unnamed.UrlPreviewResult
import androidx.compose.runtime.collectAsState
import unnamed.createTracedCoroutineScope
import com.slack.circuit.retained.rememberRetained
import unnamed.toMediaSource

class MessageComposerPresenter(
    private val sessionRepository: SessionRepository,
    private val variant: MessageComposer.Variant,
    private val composerText: ComposerTextStateProducer,
    private val linkPreviewSettings: LinkPreviewSettings,
    private val mediaUploader: AndroidMediaFileReader,
    internal val maxSizeBytes: Long,
) : StatePresenter<MessageComposerState> {

    /**
     * Starts from an empty prevApp and an empty prevProtection list.
     */
    @Composable
    override fun present(): MessageComposerState {
        return buildComposerState("", emptyList())
    }

    @Composable
    fun buildComposerState(
        prevApp: String,
        prevProtection: List<String>,
    ): MessageComposerState {
        val traceable = LocalTraceableStateRegistry.current
        // remember keeps the same holder across recompositions, so the delegated mediaFiles and
        // flashMessage below read and write one shared value.
        val mediaFilesState = remember { PropertyHolder<List<AttachmentItem>>(emptyList(), traceable) }
        var mediaFiles by mediaFilesState
        val flashMessageState = remember { PropertyHolder<FlashMessage?>(null, traceable) }
        var flashMessage by flashMessageState

        // This only reaches the text producer; URL detection below is gated by the settings flow
        // instead.
        val linkPreviewsEnabledForMode = variant != MessageComposer.Variant.ExternalMessage

        val text = composerText.produceState(linkPreviewsEnabledForMode, prevApp, prevProtection)

        // Link preview for the first URL found in the composer text
        val previewRegistry = LocalTraceableStateRegistry.current
        // Until the settings flow emits, this is false, so no URL is detected and no preview is
        // requested.
        val linkPreviewsEnabledInSettings = linkPreviewSettings.enabled.source.collectAsState(false)
        val latestPreview = linkPreviewSettings.loader.latestPreview.collectAsState(null)
        // rememberRetained keeps the dismissed and requested URLs across configuration changes, so
        // a dismissed preview stays hidden.
        val dismissedUrl = rememberRetained { PropertyHolder<String?>(null, previewRegistry) }
        val requestedUrl = rememberRetained { PropertyHolder<String?>(null, previewRegistry) }

        val candidateText = if (linkPreviewsEnabledInSettings.value) text.text else null
        // Only the first token that normalizes to a valid URL is used; if that URL was dismissed
        // the result is null, even when a later token would also qualify.
        val url = candidateText
            ?.split(' ', '\n', '\t', '\r')
            ?.firstNotNullOfOrNull { token ->
                var candidate = token.trimStart(*DomainValidator.leadingPunctuation)
                // Strip trailing punctuation and closing brackets that have no matching opener
                while (candidate.isNotEmpty()) {
                    // Example, assuming ')' is a closing bracket: "a.com/x_(y))" has two ')' and
                    // one '(', so one ')' is dropped and the balanced "a.com/x_(y)" stops the
                    // loop.
                    val last = candidate.last()
                    val unbalancedCloser = last in DomainValidator.closingBrackets &&
                        candidate.count { it == last } > candidate.count {
                            // Every closer other than ')', ']' and '}' is counted against '<'.
                            it == when (last) {
                                ')' -> '('
                                ']' -> '['
                                '}' -> '{'
                                else -> '<'
                            }
                        }
                    if (last !in DomainValidator.trailingPunctuation && !unbalancedCloser) break
                    candidate = candidate.dropLast(1)
                }
                // The lowercased copy is used only for the checks; the returned URL keeps the case
                // the user typed.
                val lower = candidate.lowercase(Locale.ROOT)
                val normalized: String? = when {
                    lower.startsWith("https://") || lower.startsWith("http://") -> candidate
                    lower.startsWith("www.") -> "https://$candidate"
                    else -> {
                        val host = lower.substringBefore('/').substringBefore('?').substringBefore('#')
                            .substringBefore(':')
                        if (host.substringAfterLast('.') in DomainValidator.topLevelDomains &&
                            DomainValidator.isValidHost(host)
                        ) {
                            "https://$candidate"
                        } else {
                            null
                        }
                    }
                }
                normalized?.takeIf { value ->
                    val authority = value.substringAfter("//").substringBefore('/').substringBefore('?')
                        .substringBefore('#')
                    '@' !in authority && DomainValidator.isValidHost(authority.substringBefore(':'))
                }
            }
            ?.takeIf { it != dismissedUrl.value }

        // Keyed on blankness, so this runs only when the text turns blank or non-blank; clearing
        // the dismissal lets the same URL show a preview again after the text is emptied.
        val isBlank = text.text.isBlank()
        LaunchedEffect(isBlank) {
            if (isBlank) dismissedUrl.value = null
        }
        // Each new URL is recorded and loaded once, and a null URL clears the request.
        LaunchedEffect(url) {
            requestedUrl.value = url
            if (url != null) linkPreviewSettings.loader.load(url)
        }

        // Until the effect above has run for the current URL, requestedUrl can still hold the
        // previous one, so no preview is shown for a stale request.
        val activeUrl = requestedUrl.value?.takeIf { it == url }
        // If the loader's latest result is for this URL, its preview is used, even when that
        // preview is null; otherwise a LinkPreview holding only the URL stands in while loading.
        val linkPreview: LinkPreview? = if (activeUrl != null) {
            if (latestPreview.value?.url == activeUrl) {
                latestPreview.value?.preview
            } else {
                LinkPreview(activeUrl)
            }
        } else {
            null
        }
        // Dismissing stores the shown preview's URL, and the URL filter above then hides it until
        // the text goes blank.
        val onDismiss: () -> Unit = remember(dismissedUrl, linkPreview) {
            { dismissedUrl.value = linkPreview?.url }
        }
        val linkPreviewState = ComposerLinkPreviewState(linkPreview, onDismiss)

        // AddMedia silently drops oversized files. RemoveMedia removes only the first equal item.
        // The composer's own events (a send, a clear, picked files...) go to its event sink, which
        // closes a draft by leaving the screen. Every other event goes to the text producer.
        val eventSink: suspend CoroutineScope.(MessageComposerEvent) -> Unit =
            remember(text, this, linkPreviewState) {
                // The when below must test TextChanged, SelectionChanged and MentionSelected
                // before the general ComposerEvent branch, or those events would reach this sink
                // instead of the text producer.
                val composerEventSink = MessageComposerEventSink(
                    text,
                    this,
                    ActionCallback { sessionRepository.pop() },
                    mediaFilesState.traceable,
                    flashMessageState.traceable,
                );
                { event ->
                    when (event) {
                        is MessageComposerEvent.AddMedia -> {
                            // isWithinSizeLimit suspends, so adding media can finish after events
                            // sent later.
                            val accepted = event.files.filter { isWithinSizeLimit(it) }
                            mediaFiles = mediaFiles + accepted
                        }
                        is MessageComposerEvent.RemoveMedia -> mediaFiles = mediaFiles - event.file
                        // Clearing the message marks it as consumed, so it is not shown again.
                        MessageComposerEvent.FlashMessageShown -> flashMessage = null
                        MessageComposerEvent.DismissLinkPreview -> linkPreviewState.onDismiss()
                        is ComposerEvent.TextChanged, is ComposerEvent.SelectionChanged, is ComposerEvent.MentionSelected ->
                            text.eventSink(event)
                        is ComposerEvent -> with(composerEventSink) { invoke(event) }
                        else -> text.eventSink(event)
                    }
                }
            }

        val nkeResolver = LocalNkeResolver.current
        val durationContext = LocalDurationContext.current
        // The scope is created once, with the resolver and duration context of the first
        // composition.
        val scope = remember { createTracedCoroutineScope(nkeResolver, durationContext) }
        val traceSpan = LocalTraceSpan.current
        val stateRegistry = LocalTraceableStateRegistry.current
        // Through this, the remembered wrapper always calls the latest eventSink without being
        // rebuilt when eventSink changes.
        val currentEventSink = rememberUpdatedState(eventSink)
        // Each event starts its own coroutine, so handlers that suspend may interleave.
        val tracedEventSink: (MessageComposerEvent) -> Unit =
            remember(scope, traceSpan, stateRegistry, currentEventSink) {
                { event -> scope.launch { currentEventSink.value(this, event) } }
            }

        return MessageComposerState(
            text = text,
            pendingAttachments = mediaFiles,
            linkPreview = linkPreview,
            variant = variant,
            flashMessage = flashMessage,
            eventSink = tracedEventSink,
        )
    }

    /**
     * Items without a media source, or whose size cannot be read, are accepted; the limit is
     * inclusive, so with maxSizeBytes 10_000_000 a file of 10_000_000 bytes is kept and one of
     * 10_000_001 is dropped.
     */
    internal suspend fun isWithinSizeLimit(single: AttachmentItem): Boolean {
        val media = single.toMediaSource() ?: return true
        val size = mediaUploader.readMetadata(media)?.sizeBytes ?: return true
        return size <= maxSizeBytes
    }

    internal companion object {
        /** The traced states' properties, by the names the composer's event sink writes them under. */
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference0Impl(MessageComposerPresenter::class.java, "mediaFiles", "<v#0>", 0),
            MutablePropertyReference0Impl(MessageComposerPresenter::class.java, "flashMessage", "<v#1>", 0),
        )
    }
}
