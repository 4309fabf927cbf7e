package com.telmelia.featurev2.messagecomposer

import androidx.compose.runtime.Composable
import com.telmelia.featurev2.messagecomposer.composertext.ComposerTextStateProducer
import com.telmelia.media.AndroidMediaFileReader
import kotlin.reflect.KProperty
import unnamed.ActionCallback
import unnamed.AttachmentItem
import unnamed.ComposerState
import unnamed.MediaContent
import unnamed.MediaSource
import unnamed.Mention
import unnamed.TraceableState

/** The message composer: which kind of message it writes. */
object MessageComposer {
    /** A message to the conversation's other participants, a note for the team, or an edit of one. */
    enum class Variant {
        ExternalMessage,
        InternalMessage,
        InternalMessageEdit,
    }
}

/** An event of the message composer; the ones it does not handle itself go to its text. */
interface MessageComposerEvent {
    /** Files were picked to be sent with the message. */
    data class AddMedia(val files: List<AttachmentItem>) : MessageComposerEvent

    /** A waiting attachment was removed. */
    data class RemoveMedia(val file: AttachmentItem) : MessageComposerEvent

    /** The composer's flash message was shown. */
    data object FlashMessageShown : MessageComposerEvent

    /** The link preview shown was dismissed. */
    data object DismissLinkPreview : MessageComposerEvent
}

/**
 * The composer text's state, starting from [initialText] and the mentions among
 * [initialMentions]; the "@" suggestions show only when [enabled].
 */
@Composable
fun ComposerTextStateProducer.produceState(enabled: Boolean, initialText: String, initialMentions: List<*>): ComposerState =
    produce(enabled, initialText, initialMentions.filterIsInstance<Mention>())

/** What the media reader finds of [source] (its name, type and size), null when it cannot be read. */
suspend fun AndroidMediaFileReader.readMetadata(source: MediaSource): MediaContent? = read(source)

/** Runs the callback. */
fun ActionCallback.callback() = run()

/** Writes [value] into the state, recorded under [property]'s name. */
fun TraceableState.setValue(value: Any?, property: KProperty<*>) = setValueFor(value, property)

/** Whether a picked file, an attachment, is within the size limit. */
internal suspend fun MessageComposerPresenter.isWithinSizeLimit(file: Any?): Boolean = isWithinSizeLimit(file as AttachmentItem)
