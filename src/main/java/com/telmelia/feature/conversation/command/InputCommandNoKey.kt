package com.telmelia.feature.conversation.command

import com.telmelia.models.InputCommandType
import kotlin.Function1

/**
 * Default per-item function of the command list; always returns null.
 */
object InputCommandNoKey : Function1<InputCommandType, Void?> {
	/**
	 * Ignores the command; the result is null whatever value is passed.
	 */
	override fun invoke(p1: InputCommandType): Void? {
		return null
	}
}
