/*
 * Declares five channel descriptors for NotificationChannels to create. Each object answers the
 * ItemInfo getters with constants, which createChannel turns into a platform channel with
 * importance, sound, audio usage, vibration and an optional group. Android keys channels by id.
 * Once a channel exists, creating it again updates only its name and description, so changes to
 * importance or sound here do not reach devices that already have the channel.
 */
package unnamed

import android.app.NotificationManager
import android.media.AudioAttributes
import com.telmelia.R

// The message and thread channels that the notification payloads post to (their channel ids are
// the payloads' event types) and that the notification settings report lists, next to the call,
// missed-call, system, comment and mention channels. Same importance, audio usage and vibration
// as those.

/** Conversation messages and voicemails; no group. */
object ConversationsChannel : ItemInfo {
    /**
     * createChannel passes this to setVibrationEnabled.
     */
    override fun isEnabled() = true
    /**
     * The highest importance; the user can lower it later, and the device keeps that choice.
     */
    override fun getImportance() = NotificationManager.IMPORTANCE_MAX
    override fun getAudioUsage() = AudioAttributes.USAGE_NOTIFICATION
    /**
     * createChannel puts this resource id as the last path segment of an android.resource URI for
     * the channel's sound.
     */
    override fun getSoundRes() = R.raw.new_message_received
    override fun getDescription() = R.string.channel_conversations_description
    /**
     * A null group leaves the channel ungrouped, and verifyChannelGroups skips channels without a
     * group.
     */
    override fun getGroupId(): String? = null
    /**
     * Changing this id makes a new channel on the device and leaves the old one in place.
     */
    override fun getId() = "OpenPhone_Conversations_v1"
    override fun getName() = R.string.channel_conversations_name
    /**
     * Only a label for logs and debugging; createChannel does not read it.
     */
    override fun toString() = "Conversation"
}

/** Mentions in contact notes. */
object ContactNoteMentionsChannel : ItemInfo {
    override fun isEnabled() = true
    override fun getImportance() = NotificationManager.IMPORTANCE_MAX
    override fun getAudioUsage() = AudioAttributes.USAGE_NOTIFICATION
    override fun getSoundRes() = R.raw.text_received
    override fun getDescription() = R.string.channel_contact_note_mentions_description
    /**
     * This group id must be among those given to verifyChannelGroups, or that check throws once
     * the channel exists.
     */
    override fun getGroupId() = "OpenPhone_ContactNotesGroup_v1"
    override fun getId() = "OpenPhone_ContactNoteMentions_v1"
    override fun getName() = R.string.channel_contact_note_mentions_name
    override fun toString() = "ContactNoteMention"
}

/** Reactions to contact notes. */
object ContactNoteReactionsChannel : ItemInfo {
    override fun isEnabled() = true
    override fun getImportance() = NotificationManager.IMPORTANCE_MAX
    override fun getAudioUsage() = AudioAttributes.USAGE_NOTIFICATION
    override fun getSoundRes() = R.raw.text_received
    override fun getDescription() = R.string.channel_contact_note_reactions_description
    /**
     * Same group as the mentions channel, so both sit together in the system settings.
     */
    override fun getGroupId() = "OpenPhone_ContactNotesGroup_v1"
    override fun getId() = "OpenPhone_ContactNoteReactions_v1"
    override fun getName() = R.string.channel_contact_note_reactions_name
    override fun toString() = "ContactNoteReaction"
}

/** Replies in internal threads. */
object InternalThreadRepliesChannel : ItemInfo {
    override fun isEnabled() = true
    override fun getImportance() = NotificationManager.IMPORTANCE_MAX
    override fun getAudioUsage() = AudioAttributes.USAGE_NOTIFICATION
    override fun getSoundRes() = R.raw.text_received
    override fun getDescription() = R.string.channel_internal_thread_replies_description
    /**
     * Replies and reactions share this thread group.
     */
    override fun getGroupId() = "OpenPhone_InternalThreadsGroup_v1"
    override fun getId() = "OpenPhone_InternalThreadReplies_v1"
    override fun getName() = R.string.channel_internal_thread_replies_name
    override fun toString() = "Reply"
}

/** Reactions in internal threads. */
object InternalThreadReactionsChannel : ItemInfo {
    override fun isEnabled() = true
    override fun getImportance() = NotificationManager.IMPORTANCE_MAX
    override fun getAudioUsage() = AudioAttributes.USAGE_NOTIFICATION
    override fun getSoundRes() = R.raw.text_received
    override fun getDescription() = R.string.channel_internal_thread_reactions_description
    override fun getGroupId() = "OpenPhone_InternalThreadsGroup_v1"
    override fun getId() = "OpenPhone_InternalThreadReactions_v1"
    override fun getName() = R.string.channel_internal_thread_reactions_name
    /**
     * The label differs from the channel id; nothing shown matches on it.
     */
    override fun toString() = "Reaction"
}
