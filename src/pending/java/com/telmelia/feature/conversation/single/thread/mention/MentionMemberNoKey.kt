package com.telmelia.feature.conversation.single.thread.mention

import kotlin.Function1
import mentions.MentionListItem

/**
 * Default per-item function of the mention list; always returns null.
 */
object MentionMemberNoKey : Function1<MentionListItem, Void?> {
	/**
	 * Ignores the entry; the result is null whatever entry is passed.
	 */
	override fun invoke(p1: MentionListItem): Void? {
		return null
	}
}
