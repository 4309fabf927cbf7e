package com.telmelia.feature.conversation.single.thread.mention

import kotlin.Function1
import lists.IndexedList
import mentions.MentionListItem

/**
 * Looks up the entry at an index and passes it to [keyFunction]; always returns null.
 */
class MentionMemberKeyFunction(
	val keyFunction: MentionMemberNoKey,
	val items: IndexedList<MentionListItem>
) : Function1<Int, Void?> {
	override fun invoke(index: Int): Void? {
		// The index must lie within items; the returned value is always null.
		return keyFunction.invoke(items.get(index))
	}
}
