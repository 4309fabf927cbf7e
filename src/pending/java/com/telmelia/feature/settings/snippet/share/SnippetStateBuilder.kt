package com.telmelia.feature.settings.snippet.share

import com.telmelia.R
import unnamed.AvatarState
import unnamed.AvatarStates
import unnamed.CornerShapes
import unnamed.CoroutineLauncher
import unnamed.EmojiValue
import unnamed.EveryoneOption
import unnamed.Option3
import unnamed.ShareOptions
import unnamed.ShareSnippetState
import unnamed.ShareSnippetViewModel
import unnamed.UrlAvatarImage
import unnamed.displayName
import unnamed.toModel

/**
 * This builds one selectable option per org, shared number, group and member. Each option's
 * selection is just whether its id is in selectedIds.
 */
private class SnippetStateBuilder(private val viewModel: ShareSnippetViewModel) {
    suspend operator fun invoke(
        options: ShareOptions,
        selectedIds: Set<String>,
    ): ShareSnippetState = with(viewModel) {
        val orgOptions = options.organizations.map {
            Option3(
                id = it.id,
                avatar = AvatarState(
                    image = UrlAvatarImage(it.pictureUrl.orEmpty()),
                    size = 30f,
                    fallbackText = null,
                ),
                title = settingsStore.getFormattedString(R.string.share_snippet_everyone_at_org_title, it.name.orEmpty()),
                subtitle = settingsStore.getString2(R.string.share_snippet_everyone_at_org_subtitle),
                isSelected = it.id in selectedIds,
            )
        }
        val phoneOptions = options.phoneNumbers.map {
            Option3(
                id = it.groupId.orEmpty(),
                avatar = AvatarState(
                    image = EmojiValue(
                        text = it.symbol.orEmpty(),
                        shape = CornerShapes.allCorners(5f),
                    ),
                    size = 30f,
                    fallbackText = null,
                ),
                title = it.name.orEmpty(),
                subtitle = settingsStore.getFormattedString(
                    R.string.share_snippet_everyone_sharing_phone_number_subtitle,
                    it.number.value,
                ),
                isSelected = selectedIds.contains(it.groupId),
            )
        }
        val groupOptions = options.groups.map {
            Option3(
                id = it.groupId,
                avatar = AvatarState(
                    image = EmojiValue(
                        text = it.symbol.orEmpty(),
                        shape = CornerShapes.allCorners(5f),
                    ),
                    size = 30f,
                    fallbackText = null,
                ),
                title = it.name.orEmpty(),
                subtitle = settingsStore.getString2(R.string.share_snippet_everyone_in_group_subtitle),
                isSelected = it.groupId in selectedIds,
            )
        }
        val memberOptions = options.members.map {
            val member = it.member
            Option3(
                id = member.id,
                avatar = AvatarStates.fromAvatarSourceDefault(
                    source = it.toModel(),
                    size = 30f,
                ),
                title = member.displayName(),
                subtitle = member.email.orEmpty(),
                isSelected = member.id in selectedIds,
            )
        }

        // The Everyone option always comes first, followed by orgs, phone numbers, groups and
        // members in that order. Options that share an id are selected or cleared together.
        ShareSnippetState(
            options = CoroutineLauncher.toImmutableList(
                listOf(
                    EveryoneOption.DEFAULT,
                    *orgOptions.toTypedArray(),
                    *phoneOptions.toTypedArray(),
                    *groupOptions.toTypedArray(),
                    *memberOptions.toTypedArray(),
                )
            ),
        )
    }
}
