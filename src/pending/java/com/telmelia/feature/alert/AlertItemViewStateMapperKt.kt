/*
 * Maps each kind of alert record to an AlertViewState for the alert list. toViewState branches on
 * the alert's concrete type. Person-originated alerts get an avatar from the sender, a sender
 * name, an action phrase, and a body that messageParser turns into annotated text plus any
 * attached media. System-style alerts get a fixed drawable avatar and a computed title, usually
 * with no action and no message body. Every branch builds the subtitle the same way: the formatted
 * date, a middle dot, then a category suffix string, alongside the shared hasTitle flag.
 */
package com.telmelia.feature.alert

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.*

internal fun loadAvatar(sender: AvatarSource?): AvatarState = 
	when (sender) {
		is SystemUser -> AvatarStates.fromAvatarSource(sender = sender, size = 30.dp) { 
			// SystemUser senders get the bundled system-user drawable injected; every other
			// sender, including null, goes through the default avatar path at the same 30 dp size.
			AppCompatResources.getDrawable(it, R.drawable.ic_avatar_system_user)
		}
		else -> AvatarStates.fromAvatarSourceDefault(sender = sender, size = 30.dp)
	}

/**
 * Returns the default when the sender is null or the provider yields no name for it.
 */
private fun senderNameOr(sender: AvatarSource?, default: String): String = 
	sender?.let { SenderNameProvider.provider.nameFor(it) } ?: default

/**
 * A null list maps to an empty list, and an item without a MIME type is tagged UNKNOWN rather than
 * dropped.
 */
private fun List<MediaItem>?.toGalleryFiles(): List<MediaGalleryFile> {
	return this?.map { item ->
		MediaGalleryFile(
			type = item.type?.let { ComposeUiUtils.mimeToFileType(it) } ?: FileTypeDefaults.UNKNOWN,
			url = item.url
		)
	} ?: emptyList()
}

suspend fun toViewState(
	alertSource: AlertContentBase,
	stringResourceProvider: StringResourceProvider,
	messageParser: MessageParser
): AlertViewState? {
	// Starts empty and is replaced only in the branches that resolve a sender, where it serves as
	// the fallback name passed to senderNameOr.
	var senderName: String = ""
	// A null label gives an empty date, so the subtitle then begins directly with " · " followed
	// by the suffix.
	val formattedDate: String = alertSource.textResources().label
		?.let { DateFormatting.dateWrapper.formatParsedDate(it) } ?: ""
	// Reflects whether the text resources carry a title, independent of the title string each
	// branch builds below.
	val hasTitle: Boolean = alertSource.textResources().title != null
	return when (alertSource) {
		is ActivityAlert -> {
			val avatar: AvatarState = loadAvatar(alertSource.sender)
			senderName = senderNameOr(alertSource.sender, senderName)
			// A null alert throws NoWhenBranchMatchedException instead of returning null, so
			// mapping fails for that record.
			when (val alert = alertSource.alert ?: throw NoWhenBranchMatchedException()) {
				is ActivityResolved, is ActivityUnresolved -> {
					val action = 
						if (alert is ActivityResolved) stringResourceProvider.getString(R.string.alert_action_resolved_thread)
						else stringResourceProvider.getString(R.string.alert_action_unresolved_thread)
					val subtitle =
						"${formattedDate} · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_activity)}"
					AlertViewState(
						alertSource, senderName, action, subtitle, null, hasTitle, avatar
					)
				}
				is MentionInActivity, is ReactionOnActivity -> {
					// The cast in the else arm always succeeds because this arm matches only
					// MentionInActivity or ReactionOnActivity; a reaction reads as the
					// reacted-with phrase, a space, then its body.
					val action = 
						if (alert is MentionInActivity) stringResourceProvider.getString(R.string.alert_action_mentioned_you)
						else "${stringResourceProvider.getString(R.string.alert_action_reacted_with)} ${(alert as ReactionOnActivity).body}"
					
					val subtitle =
						"${formattedDate} · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_internal_thread)}"
					
					val result = messageParser.invokeWithDefaults(
						MessageParams(
							bodyEnriched = alertSource.activity?.enrichment,
							bodyPlain = alertSource.activity?.body
						)
					)
					// A parser failure is not propagated: it becomes a null message, and the view
					// state gets an AnnotatedMessage with null text.
					val message = when (result) {
						is OutcomeFailure -> null
						is OutcomeSuccess -> result.value
					}
					val text = message?.buildAnnotatedString(stringResourceProvider)
					// Activity alerts attach no media, unlike the comment and note branches, which
					// convert their media lists.
					AlertViewState(
						alertSource, senderName, action,
						subtitle,
						AnnotatedMessage(text, emptyList()),
						hasTitle,
						avatar
					)
				}
			}
		}
		is ActivityCommentAlert -> {
			val avatar = loadAvatar(alertSource.sender)
			senderName = senderNameOr(alertSource.sender, senderName)
			// Each of the three comment alert kinds picks its own phrase, and reactions append the
			// reaction body after a space.
			val action = when (val alert = alertSource.alert ?: throw NoWhenBranchMatchedException()) {
				is CommentOnActivity -> stringResourceProvider.getString(R.string.alert_action_replied)
				is MentionInActivityComment -> stringResourceProvider.getString(R.string.alert_action_mentioned_you)
				is ReactionOnActivityComment  -> "${stringResourceProvider.getString(R.string.alert_action_reacted_with)} ${alert.body}"
			}
			val subtitle =
				"$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_internal_thread)}"
			val result = messageParser.invokeWithDefaults(
				MessageParams(
					bodyEnriched = alertSource.activityComment?.comment?.enrichment,
					bodyPlain = alertSource.activityComment?.comment?.body
				)
			)
			val message = when (result) {
				is OutcomeFailure -> null
				is OutcomeSuccess -> result.value
			}
			val text = message?.buildAnnotatedString(stringResourceProvider)
			AlertViewState(
				alertSource, senderName, action,
				subtitle,
				AnnotatedMessage(text, alertSource.activityComment?.media.toGalleryFiles()),
				hasTitle,
				avatar
			)
		}
		is ActivityThreadAlert -> {
			// Thread alerts always read as a reply and take their body and media from
			// activityComment, the same fields comment alerts use.
			val avatar = loadAvatar(alertSource.sender)
			senderName = senderNameOr(alertSource.sender, senderName)
			val action = stringResourceProvider.getString(R.string.alert_action_replied)
			val subtitle =
				"$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_internal_thread)}"
			val result = messageParser.invokeWithDefaults(
				MessageParams(
					bodyEnriched = alertSource.activityComment?.comment?.enrichment,
					bodyPlain = alertSource.activityComment?.comment?.body
				)
			)
			val message = when (result) {
				is OutcomeFailure -> null
				is OutcomeSuccess -> result.value
			}
			val text = message?.buildAnnotatedString(stringResourceProvider)
			
			AlertViewState(
				alertSource, senderName, action,
				subtitle,
				AnnotatedMessage(text, alertSource.activityComment?.media.toGalleryFiles()),
				hasTitle,
				avatar
			)
		}
		is ContactNoteAlert -> {
			val avatar: AvatarState = loadAvatar(alertSource.sender)
			senderName = senderNameOr(alertSource.sender, senderName)
			// Note alerts cover only mentions and reactions, with the same phrasing as comment
			// alerts.
			val action = when (val alert = alertSource.alert ?: throw NoWhenBranchMatchedException()) {
				is MentionInContactNote -> stringResourceProvider.getString(R.string.alert_action_mentioned_you)
				is ReactionOnContactNote -> "${stringResourceProvider.getString(R.string.alert_action_reacted_with)} ${alert.body}"
			}
			val subtitle =
				"$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_contact_note)}"
			val result = messageParser.invokeWithDefaults(
				MessageParams(
					bodyEnriched = alertSource.note?.enrichment,
					bodyPlain = alertSource.note?.text
				)
			)
			val message = when (result) {
				is OutcomeFailure -> null
				is OutcomeSuccess -> result.value
			}
			val text = message?.buildAnnotatedString(stringResourceProvider)
			
			AlertViewState(alertSource, senderName, action, subtitle,
				AnnotatedMessage(text, alertSource.note?.media.toGalleryFiles()),
				hasTitle,
				avatar)
		}
		is PortRequestAlert -> {
			// System-style branches pass a null sender and inject a fixed drawable, here the
			// filled check circle.
			val avatar =
				AvatarStates.fromAvatarSource(
					inject = {
						AppCompatResources.getDrawable(it, R.drawable.ic_filled_check_circle)
					},
					size = 30.dp,
					sender = null
				)
			val alert: PortRequestAlertContent = alertSource.alert
			// The phone number name and the number are joined with a space before filling the
			// formatted string.
			val title: String = 
				stringResourceProvider.getFormattedString(
					R.string.alert_port_completed,
					"${alert.phoneNumberName} ${alert.phoneNumber}"
				)
			val subtitle = "$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_system)}"
			AlertViewState(alertSource, title, null, subtitle, null, hasTitle, avatar)
		}
		is OutboundAlertSource -> {
			val avatar =
				AvatarStates.fromAvatarSource(
					inject = {
						AppCompatResources.getDrawable(it, R.drawable.ic_upload)
					},
					size = 30.dp,
					sender = null
				)
			// The succeeded flag alone decides between the completed and failed import titles.
			val title: String = if (alertSource.alert.succeeded) {
				stringResourceProvider.getString(R.string.alert_csv_import_completed)
			} else stringResourceProvider.getString(R.string.alert_csv_import_failed)
			val subtitle = "$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_system)}"
			
			AlertViewState(alertSource, title, null, subtitle, null, hasTitle, avatar)
		}
		is SystemAlertItem -> {
			val avatar =
				AvatarStates.fromAvatarSource(
					inject = {
						AppCompatResources.getDrawable(it, R.drawable.ic_manage_contacts)
					},
					size = 30.dp,
					sender = null
				)
			val alert: SystemAlertItemData = alertSource.alert
			// A missing message leaves the title empty rather than skipping the alert.
			val title = alert.message ?: ""
			val subtitle = "$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_system)}"
			AlertViewState(alertSource, title, null, subtitle, null, hasTitle, avatar)
		}
		is TaskAssignedAlert -> {
			// Unlike the other system-style branches, this avatar keeps the alert's sender while
			// injecting the task icon, and the view state carries an assigned-task action.
			val avatar =
				AvatarStates.fromAvatarSource(
					inject = {
						AppCompatResources.getDrawable(it, R.drawable.ic_task_assigned)
					},
					size = 30.dp,
					sender = alertSource.sender
				)
			val alert = alertSource.alert
			val title: String = alert.taskTitle ?: ""
			val action = stringResourceProvider.getString(R.string.alert_action_task_assigned)
			val subtitle = "$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_task)}"
			AlertViewState(alertSource, title, action, subtitle, null, hasTitle, avatar)
		}
		is TaskOverdueAlert -> {
			val avatar =
				AvatarStates.fromAvatarSource(size = 30.dp, inject = {
					AppCompatResources.getDrawable(it, R.drawable.ic_timer_alert)
				}, sender = null)
			val alert: TaskOverdueAlertItem = alertSource.alert
			// A null taskTitle falls back to senderName, which this branch never resolves from a
			// sender, so it keeps its initial value.
			val title: String = 
				stringResourceProvider.getFormattedString(
					R.string.alert_task_past_due,
					alert.taskTitle ?: senderName
				)
			val subtitle = "$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_task)}"
			AlertViewState(alertSource, title, null, subtitle, null, hasTitle, avatar)
		}
		is VoicemailAlertSource -> {
			val avatar =
				AvatarStates.fromAvatarSource(
					inject = {
						AppCompatResources.getDrawable(it, R.drawable.ic_voicemail)
					},
					size = 30.dp,
					sender = null
				)
			val alert: VoicemailAlertItem = alertSource.alert
			// As with system alerts, a null voicemail message becomes an empty title.
			val title: String = alert.message ?: ""
			val subtitle: String = "$formattedDate · ${stringResourceProvider.getString(R.string.alert_subtitle_suffix_system)}"
			AlertViewState(alertSource, title, null, subtitle, null, hasTitle, avatar)
		}
	}
}
