/*
 * Renders one entry of the mention list by its runtime type. A MentionMemberItem goes to
 * MentionMemberRows.memberRow with the shared onClick, while a MentionSectionHeader is drawn as
 * text from its title, theme.sectionHeaderStyle and config.sectionHeaderColor. Any other
 * MentionListItem subtype throws in the else branch. Here the skip path is an if/else rather than
 * an early return, so the index lookup runs only when the body is not skipped.
 */
package com.telmelia.feature.conversation.single.thread.mention

import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.a0_2
import androidx.compose.runtime.d_2
import branches.BranchErrors
import designtokens.ColorTokens
import designtokens.TypeTokens
import kotlin.Function1
import kotlin.Function4
import kotlin.Unit
import lists.IndexedList
import mentions.MentionListItem
import mentions.MentionMemberItem
import mentions.MentionMemberRows
import mentions.MentionSectionHeader
import modifiers.BaseModifier
import textlayout.TextAlignment

/**
 * Renders one entry of the mention list: a member row or a section header.
 */
class MentionMemberItemContent(
	val items: IndexedList<MentionListItem>,
	val onClick: Function1<MentionListItem, Unit>,
	val theme: TypeTokens,
	val config: ColorTokens
) : Function4<b_2, Int, d_2, Int, Unit> {
	override fun invoke(scope: b_2, index: Int, composer: d_2, changed: Int) {
		var dirty = changed
		// Each check runs only when both of its bits in changed are clear: 6 covers bits 2 and 4
		// for scope, and 48 covers bits 16 and 32 for index. A true result adds the higher bit and
		// a false result adds the lower one.
		if (changed and 6 == 0) {
			dirty = dirty or if (composer.f(scope)) 4 else 2
		}
		if (changed and 48 == 0) {
			dirty = dirty or if (composer.d(index)) 32 else 16
		}

		if (dirty and 147 == 146 && composer.B()) {
			composer.O()
		} else {
			val item = items.get(index)
			composer.V(-1130088788)

			when (item) {
				is MentionMemberItem -> {
					composer.V(-1130055371)

					MentionMemberRows.memberRow(
						item,
						onClick,
						composer,
						0
					)

					composer.p(false)
				}

				is MentionSectionHeader -> {
					composer.V(-1129818345)

					val title = item.title
					val style = theme.sectionHeaderStyle
					val modifier = androidx.compose.foundation.layout.b_2.o(w_2.d(BaseModifier.empty, 1.0f), 20, 8)
					val alignment = TextAlignment(5)
					a0_2.b(
						title,
						modifier,
						config.sectionHeaderColor,
						0L,
						null,
						null,
						0L,
						alignment,
						0L,
						0,
						false,
						0,
						0,
						null,
						style,
						composer,
						48,
						0,
						65016
					)

					composer.p(false)
				}

				else -> throw BranchErrors.noBranchMatched(102092855, composer, false)
			}

			composer.p(false)
		}
	}
}
