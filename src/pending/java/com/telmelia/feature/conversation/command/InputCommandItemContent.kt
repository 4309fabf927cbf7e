/*
 * Renders one command of the input command list. The item at the given index is matched against
 * four InputCommandType values, and each match calls CommandOptionRows.commandOption with that
 * command, three fixed numbers of its own and the shared onClick. Any other value reaches the else
 * branch and throws through BranchErrors.noBranchMatched. The same dirty-mask check as the other
 * item renderers runs first and skips the body when it matches and composer.B() returns true.
 */
package com.telmelia.feature.conversation.command

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import branches.BranchErrors
import com.telmelia.designsystem.theme.Icon
import com.telmelia.models.InputCommandType
import commandrows.CommandOptionRows
import designtokens.ColorTokens
import kotlin.Function1
import kotlin.Function4
import kotlin.Unit
import lists.IndexedList

/**
 * Renders one entry of the input command list.
 */
class InputCommandItemContent(
	val items: IndexedList<InputCommandType>,
	val onClick: Function1<InputCommandType, Unit>,
	val config: ColorTokens,
) : Function4<b_2, Int, d_2, Int, Unit> {
	override fun invoke(
		scope: b_2,
		index: Int,
		composer: d_2,
		changed: Int,
	) {
		var dirty = changed
		if (changed and 6 == 0) {
			dirty = dirty or if (composer.f(scope)) 4 else 2
		}
		if (changed and 48 == 0) {
			dirty = dirty or if (composer.d(index)) 32 else 16
		}
		// For example, changed 128 with both checks true gives 164, which masks to 128 rather than
		// 146, so the row is rendered.
		if (dirty and 147 == 146 && composer.B()) {
			composer.O()
			return
		}
		val item = items.get(index)

		composer.V(-640512776)

		when (item) {
			InputCommandType.SNIPPET -> {
				composer.V(-640498393)
				CommandOptionRows.commandOption(
					item,
					2131231225,
					2132017452,
					2132017453,
					onClick,
					null,
					0L,
					composer,
					6,
					96
				)
				composer.p(false)
			}

			InputCommandType.GIF -> {
				composer.V(-640039686)
				CommandOptionRows.commandOption(
					item,
					2131231109,
					2132017449,
					2132017450,
					onClick,
					null,
					0L,
					composer,
					6,
					96
				)
				composer.p(false)
			}

			InputCommandType.CONTACTS -> {
				composer.V(-639592697)
				val icon = Icon.NewConversation
				CommandOptionRows.commandOption(
					item,
					2131231082,
					2132017447,
					2132017448,
					onClick,
					null,
					0L,
					composer,
					6,
					96
				)
				composer.p(false)
			}

			// Unlike the other three commands, AI passes config.aiIconTint instead of 0L and ends
			// with 32 instead of 96.
			InputCommandType.AI -> {
				composer.V(-639102587)
				CommandOptionRows.commandOption(
					item,
					2131231036,
					2132017445,
					2132017446,
					onClick,
					null,
					config.aiIconTint,
					composer,
					6,
					32
				)
				composer.p(false)
			}

			else -> throw BranchErrors.noBranchMatched(1641906283, composer, false)
		}

		composer.p(false)
	}
}
