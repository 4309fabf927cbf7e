/*
 * Turns ShareOptions and the current selection into the row list of ShareSnippetState. Each
 * organization, phone number, group and member becomes an Option3 with a 30 dp avatar, a title, a
 * subtitle and a selected flag. The text comes from the view model's resourceManager or from
 * entity fields, with empty strings in place of missing values. Rows keep a fixed order: the
 * Everyone option first, then organizations, phone numbers, groups and members, each in the order
 * ShareOptions gives them.
 */
package com.telmelia.feature.settings.snippet.share

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.telmelia.R
import kotlinx.collections.immutable.toImmutableList
import unnamed.AvatarState
import unnamed.EmojiValue
import unnamed.EveryoneOption
import unnamed.Option3
import unnamed.ShareOptions
import unnamed.ShareSnippetState
import unnamed.SnippetShareViewModel
import unnamed.UrlAvatarImage
import unnamed.displayName

internal class SnippetStateBuilder(private val viewModel: SnippetShareViewModel) {
    suspend operator fun invoke(
        options: ShareOptions,
        selectedIds: Set<String>,
    ): ShareSnippetState = with(viewModel) {
        // Organization rows show the organization's picture and a title formatted with its name; a
        // missing name becomes an empty string.
        val orgOptions = options.organizations.map {
            Option3(
                id = it.id,
                avatarState = AvatarState(
                    imageModel = UrlAvatarImage(it.pictureUrl.orEmpty()),
                    size = 30.dp,
                    badge = null,
                ),
                title = resourceManager.getFormattedString(R.string.share_snippet_everyone_at_org_title, it.name.orEmpty()),
                subtitle = resourceManager.getString2(R.string.share_snippet_everyone_at_org_subtitle),
                isSelected = it.id in selectedIds,
            )
        }
        // A phone number row uses its group id as its id, so it shares selection with the group of
        // that id. For example, with selectedIds {"g1"}, both the group g1 row and any number
        // whose groupId is g1 show as selected.
        val phoneOptions = options.phoneNumbers.map {
            Option3(
                id = it.groupId.orEmpty(),
                avatarState = AvatarState(
                    imageModel = EmojiValue(
                        text = it.symbol.orEmpty(),
                        shape = RoundedCornerShape(5.dp),
                    ),
                    size = 30.dp,
                    badge = null,
                ),
                title = it.name.orEmpty(),
                subtitle = resourceManager.getFormattedString(
                    R.string.share_snippet_everyone_sharing_phone_number_subtitle,
                    it.number,
                ),
                isSelected = selectedIds.contains(it.groupId),
            )
        }
        // Group rows use an emoji avatar from the group's symbol, with the same rounded 5 dp shape
        // as phone number rows.
        val groupOptions = options.groups.map {
            Option3(
                id = it.id,
                avatarState = AvatarState(
                    imageModel = EmojiValue(
                        text = it.symbol.orEmpty(),
                        shape = RoundedCornerShape(5.dp),
                    ),
                    size = 30.dp,
                    badge = null,
                ),
                title = it.name.orEmpty(),
                subtitle = resourceManager.getString2(R.string.share_snippet_everyone_in_group_subtitle),
                isSelected = it.id in selectedIds,
            )
        }
        // Member rows show the display name as the title and the email, or an empty string, as the
        // subtitle.
        val memberOptions = options.members.map {
            val member = it.member.member
            Option3(
                id = member.id,
                // The build's member rows carry no avatar source model: the member's picture.
                avatarState = AvatarState(UrlAvatarImage(member.pictureUrl.orEmpty()), 30.dp, null),
                title = member.displayName(),
                subtitle = member.email.orEmpty(),
                isSelected = member.id in selectedIds,
            )
        }

        // All rows are spread into one list and then converted to an immutable list, so the state
        // holds a fixed snapshot of the rows.
        ShareSnippetState(
            items = (
                listOf(
                    EveryoneOption.DEFAULT,
                    *orgOptions.toTypedArray(),
                    *phoneOptions.toTypedArray(),
                    *groupOptions.toTypedArray(),
                    *memberOptions.toTypedArray(),
                )
            ).toImmutableList(),
        )
    }
}
