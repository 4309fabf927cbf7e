package com.telmelia.feature.conversation.command

import com.telmelia.models.InputCommandType
import kotlin.Function1
import lists.IndexedList

/**
 * Looks up the command at an index and passes it to [keyFunction]; always returns null.
 */
class InputCommandKeyFunction(
	val keyFunction: InputCommandNoKey,
	val items: IndexedList<InputCommandType>,
) : Function1<Int, Void?> {
	override fun invoke(index: Int): Void? {
		// The index must lie within items; the returned value is always null.
		return keyFunction.invoke(items.get(index))
	}
}
