/*
 * Builds the compiled selection tree of the GlobalSearchParticipantInfo fragment as Kotlin values.
 * The scalar, obj and on helpers wrap the CompiledField and CompiledFragment builders. The avatar
 * and phone number lists are defined first and reused inside nested inline fragments, and each
 * list is declared before the lists that use it. selections is the only public value, and the rest
 * are its parts.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of GlobalSearch's GlobalSearchParticipantInfo fragment (on ConversationParticipant), which
 * ConversationSchemaFields spreads in its participants: from the
 * GlobalSearch document, with the ContactAvatar, AnonymousAvatar, PhoneChannelAvatarWithoutPresence and
 * UserAvatarWithoutPresence fragments it spreads, over the build's schema type holders.
 */
object ConversationParticipantSelections {
    /**
     * Fields built from these two types are nullable unless wrapped in notNull().
     */
    private val id = IdFieldHolder.idField
    private val string = StringScalarType.TYPE

    /**
     * A leaf field, which has no sub-selections.
     */
    private fun scalar(name: String, type: CompiledType) = CompiledField.Builder(name, type).build()

    private fun obj(name: String, type: CompiledType, selections: List<CompiledSelection>) =
        CompiledField.Builder(name, type).selections(selections).build()

    /**
     * An inline fragment whose possible types are only its own type condition, so on("User", …)
     * applies only to User objects.
     */
    private fun on(typeCondition: String, selections: List<CompiledSelection>) =
        CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections).build()

    /**
     * This one field value is reused wherever a nested object needs its concrete type so an inline
     * fragment can be chosen: contact, owner, user and phoneChannel.
     */
    private val typename = scalar("__typename", string.notNull())

    /**
     * Only id is non-null; initials, pictureUrl and sourceIconUrl may each be null.
     */
    private val contactAvatar: List<CompiledSelection> = listOf(
        scalar("id", id.notNull()),
        scalar("initials", string),
        scalar("pictureUrl", string),
        scalar("sourceIconUrl", string),
    )

    /**
     * The anonymous avatar is reached only through the nested contactSuggestion.
     */
    private val anonymousAvatar: List<CompiledSelection> = listOf(
        obj("contactSuggestion", ContactSuggestionHolder.contactSuggestion, listOf(
            scalar("id", id.notNull()),
            scalar("initials", string),
        )),
    )

    private val userAvatarWithoutPresence: List<CompiledSelection> = listOf(
        scalar("id", id.notNull()),
        scalar("initials", string),
        scalar("pictureUrl", string),
    )

    /**
     * The owner nests the user avatar fragment, guarded by its own __typename.
     */
    private val phoneChannelAvatarWithoutPresence: List<CompiledSelection> = listOf(
        scalar("id", id.notNull()),
        scalar("symbol", string),
        obj("group", PhoneChannelGroups.phoneChannelGroup, listOf(
            scalar("id", id.notNull()),
            scalar("memberCount", IntTypes.INT_TYPE.notNull()),
        )),
        obj("owner", UserType.TYPE, listOf(
            typename,
            scalar("id", id.notNull()),
            on("User", userAvatarWithoutPresence),
        )),
    )

    /**
     * Shared by the AnonymousParticipant and PhoneChannelParticipant branches.
     */
    private val phoneNumber: List<CompiledSelection> = listOf(
        scalar("id", id.notNull()),
        scalar("formatted", string),
    )

    /**
     * The root is __typename followed by four inline fragments, one per participant type, and a
     * response fills only the one its typename matches. PhoneChannelParticipant selects `owner`
     * twice, once inside the avatar with typename and initials and once with names. GraphQL merges
     * these into one owner object.
     */
    @JvmField
    val selections: List<CompiledSelection> = listOf(
        typename,
        on("ContactParticipant", listOf(
            obj("contact", ConnectionArguments.contactType, listOf(
                typename,
                scalar("id", id.notNull()),
                scalar("firstName", string),
                scalar("displayName", string),
                on("Contact", contactAvatar),
            )),
        )),
        on("AnonymousParticipant", listOf(
            typename,
            obj("phoneNumber", PhoneNumberType2.TYPE, phoneNumber),
            on("AnonymousParticipant", anonymousAvatar),
        )),
        on("PhoneChannelParticipant", listOf(
            obj("phoneNumber", PhoneNumberType2.TYPE, phoneNumber),
            obj("phoneChannel", PaginationArguments.phoneChannel, listOf(
                typename,
                scalar("id", id.notNull()),
                scalar("name", string),
                on("PhoneChannel", phoneChannelAvatarWithoutPresence),
                obj("owner", UserType.TYPE, listOf(
                    scalar("id", id.notNull()),
                    scalar("firstName", string),
                    scalar("displayName", string),
                )),
            )),
        )),
        on("UserParticipant", listOf(
            obj("user", UserType.TYPE, listOf(
                typename,
                scalar("id", id.notNull()),
                scalar("firstName", string),
                scalar("displayName", string),
                on("User", userAvatarWithoutPresence),
            )),
        )),
    )
}
