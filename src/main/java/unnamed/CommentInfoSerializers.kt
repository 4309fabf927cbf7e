/*
 * Converts the CommentInfo fragment between Apollo's JSON reader and writer and its model. read
 * collects the four top-level fields in whatever order they arrive, passes each nested object to a
 * nested adapter, and then requires all four; write emits them in a fixed order. Objects with type
 * conditions (actor info, body segments, mention entities, groups) are read in two passes. The
 * first pass reads the fields in their RESPONSE_NAMES. Then, for each matching possibleTypes
 * branch, the reader rewinds to the object's start and reads it again. That rewind needs an object
 * buffered by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * The CommentInfo fragment's reader, under the name the node reader (IdentifiedTypenameAdapter) calls
 * (in Apollo's generated form for InternalThreadComments' document, as CommentInfo). The
 * ActorInfo fragment's branches are read by the build's ContactProfileAdapter (User: id displayName initials
 * pictureUrl) and UserAdapter7 (SystemUser: id name shortName initials pictureUrl); the organization, workspace group
 * and phone channel by IdNameAdapter2, IdNameAdapter and IdNameSerializer.
 */
object CommentInfoSerializers {
    /**
     * The order of this list matters. The when in read maps 0 to id, 1 to actor, 2 to body and 3
     * to reactionGroups, so reordering the list without changing the branches would store values
     * in the wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "actor", "body", "reactionGroups")

    /**
     * Expects the reader to be inside the comment object already, since read never begins or ends
     * an object. The loop stops at the first selectName result outside 0..3.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo {
        var _id: String? = null
        var _actor: Actor? = null
        var _body: List<CommentInfo.Body>? = null
        var _reactionGroups: List<CommentInfo.ReactionGroup>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the actor object, so the reader can be rewound inside it for
                // its type branches.
                1 -> _actor = ActorAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Each segment is buffered on its own before BodyAdapter reads it, because
                // BodyAdapter rewinds to read the MentionTextSegment branch.
                2 -> _body = BodyAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                // Reaction groups have no type branches, so each one goes through an unbuffered
                // obj().
                3 -> _reactionGroups = ReactionGroupAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field still null here ends the read through Apollo's missingField, which
        // names the first missing field in this order. For example, a comment with only id and
        // actor fails on body.
        return CommentInfo(
            id = _id ?: missingField(reader, "id"),
            actor = _actor ?: missingField(reader, "actor"),
            body = _body ?: missingField(reader, "body"),
            reactionGroups = _reactionGroups ?: missingField(reader, "reactionGroups"),
        )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo) {
        // Fields are written in this fixed order whatever order they were read in, and each goes
        // through the same wrapper that read uses for it.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("actor")
        ActorAdapter.obj(true).toJson(writer, customScalarAdapters, value.actor)
        writer.name("body")
        BodyAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.body)
        writer.name("reactionGroups")
        ReactionGroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.reactionGroups)
    }

    /** An actor: `__typename ...ActorInfo`, read by TypenameFragmentAdapter. */
    @Suppress("UNCHECKED_CAST")
    private val ActorAdapter: Adapter<Actor> = TypenameFragmentAdapter.instance as Adapter<Actor>

    /** The ActorInfo fragment: `__typename ... on User { ... } ... on SystemUser { ... }`. */
    object ActorInfoAdapter : Adapter<ActorInfo> {
        // Only __typename is taken in the first pass. Every other actor field is left for the
        // branch adapters after the rewind.
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActorInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails here with an IllegalStateException from check, not
            // through missingField, because without it no branch can be chosen.
            check(__typename != null) { "__typename was not found" }

            var _onUser: OnUser? = null
            // The User and SystemUser tests are independent, and every matching branch is filled.
            // For __typename "SystemUser", onUser stays null and only UserAdapter7 reads the
            // object.
            if (possibleTypes("User").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinds to the object's start so ContactProfileAdapter reads the whole actor
                // again. This needs a reader that can rewind, such as one buffered by obj(true).
                reader.rewind()
                _onUser = ContactProfileAdapter.read(reader, customScalarAdapters)
            }

            var _onSystemUser: OnSystemUser2? = null
            if (possibleTypes("SystemUser").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinds again because the User branch, if it ran, has already moved the reader
                // forward in the object.
                reader.rewind()
                _onSystemUser = UserAdapter7.fromJson(reader, customScalarAdapters)
            }
            return ActorInfo(__typename, _onUser, _onSystemUser)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActorInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only the branches that were read (non-null) are written, after __typename.
            value.onUser?.let { ContactProfileAdapter.writeContactProfile(writer, customScalarAdapters, it) }
            value.onSystemUser?.let { UserAdapter7.toJson(writer, customScalarAdapters, it) }
        }
    }

    /** A body segment: `__typename rawText ... on MentionTextSegment { entity { ... } }`. */
    object BodyAdapter : Adapter<CommentInfo.Body> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename", "rawText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.Body {
            var __typename: String? = null
            var _rawText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _rawText = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A segment without __typename fails through check, just as an actor does.
            check(__typename != null) { "__typename was not found" }

            // Only a segment typed MentionTextSegment gets a mention. Any other typename leaves
            // onMentionTextSegment null, so the segment carries only rawText.
            var _onMentionTextSegment: CommentInfo.OnMentionTextSegment? = null
            if (possibleTypes("MentionTextSegment").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // This rewind works because read wraps every segment with obj(true).
                reader.rewind()
                _onMentionTextSegment = OnMentionTextSegmentAdapter.fromJson(reader, customScalarAdapters)
            }
            // rawText is required for every segment, mention or not. A segment without it ends the
            // read through missingField.
            return CommentInfo.Body(
                __typename = __typename,
                rawText = _rawText ?: missingField(reader, "rawText"),
                onMentionTextSegment = _onMentionTextSegment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.Body) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("rawText")
            StringAdapter.toJson(writer, customScalarAdapters, value.rawText)
            // The mention branch is written after rawText, following the order in which it was
            // read.
            value.onMentionTextSegment?.let { OnMentionTextSegmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnMentionTextSegmentAdapter : Adapter<CommentInfo.OnMentionTextSegment> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("entity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.OnMentionTextSegment {
            var _entity: CommentInfo.Entity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The entity is buffered with obj(true) because EntityAdapter rewinds inside
                    // it.
                    0 -> _entity = EntityAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A mention segment without an entity ends the read through missingField.
            return CommentInfo.OnMentionTextSegment(entity = _entity ?: missingField(reader, "entity"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.OnMentionTextSegment) {
            // No object is opened here. The entity name goes straight into whatever object the
            // caller is writing, which for BodyAdapter is the segment.
            writer.name("entity")
            EntityAdapter.obj(true).toJson(writer, customScalarAdapters, value.entity)
        }
    }

    /** The mention's entity: a user, a group or the organization. */
    object EntityAdapter : Adapter<CommentInfo.Entity> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.Entity {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            check(__typename != null) { "__typename was not found" }

            // Three independent branch tests. A typename that matches none of MentionEntityUser,
            // MentionEntityGroup and MentionEntityOrganization gives an Entity with all three
            // branches null, not an error.
            var _onMentionEntityUser: CommentInfo.OnMentionEntityUser? = null
            if (possibleTypes("MentionEntityUser").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Each branch rewinds first, since an earlier branch may have moved the reader
                // forward. The rewind needs the obj(true) buffering that
                // OnMentionTextSegmentAdapter applies.
                reader.rewind()
                _onMentionEntityUser = OnMentionEntityUserAdapter.fromJson(reader, customScalarAdapters)
            }

            var _onMentionEntityGroup: CommentInfo.OnMentionEntityGroup? = null
            if (possibleTypes("MentionEntityGroup").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onMentionEntityGroup = OnMentionEntityGroupAdapter.fromJson(reader, customScalarAdapters)
            }

            var _onMentionEntityOrganization: OnMentionEntityOrganization? = null
            if (possibleTypes("MentionEntityOrganization").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onMentionEntityOrganization = OnMentionEntityOrganizationAdapter.fromJson(reader, customScalarAdapters)
            }
            return CommentInfo.Entity(__typename, _onMentionEntityUser, _onMentionEntityGroup, _onMentionEntityOrganization)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.Entity) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes only the branches that are non-null, after __typename.
            value.onMentionEntityUser?.let { OnMentionEntityUserAdapter.toJson(writer, customScalarAdapters, it) }
            value.onMentionEntityGroup?.let { OnMentionEntityGroupAdapter.toJson(writer, customScalarAdapters, it) }
            value.onMentionEntityOrganization?.let { OnMentionEntityOrganizationAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /** `... on MentionEntityUser { user { id displayName } }`. */
    object OnMentionEntityUserAdapter : Adapter<CommentInfo.OnMentionEntityUser> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.OnMentionEntityUser {
            var _user: CommentInfo.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A user has no type branches, so it goes through an unbuffered obj(). It is
                    // required: an absent user ends the read through missingField.
                    0 -> _user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommentInfo.OnMentionEntityUser(user = _user ?: missingField(reader, "user"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.OnMentionEntityUser) {
            writer.name("user")
            UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object UserAdapter : Adapter<CommentInfo.User> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.User {
            var _id: String? = null
            var _displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both id and displayName must be present. For example, a user object with only id
            // ends the read on displayName.
            return CommentInfo.User(
                id = _id ?: missingField(reader, "id"),
                displayName = _displayName ?: missingField(reader, "displayName"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.User) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }

    /** `... on MentionEntityGroup { group { ... } }`. */
    object OnMentionEntityGroupAdapter : Adapter<CommentInfo.OnMentionEntityGroup> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("group")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.OnMentionEntityGroup {
            var _group: CommentInfo.Group? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The group is buffered with obj(true) because GroupAdapter rewinds inside it
                    // for its WorkspaceGroup and PhoneChannelGroup branches.
                    0 -> _group = GroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommentInfo.OnMentionEntityGroup(group = _group ?: missingField(reader, "group"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.OnMentionEntityGroup) {
            writer.name("group")
            GroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.group)
        }
    }

    /** `group { __typename id ... on WorkspaceGroup { id name } ... on PhoneChannelGroup { id phoneChannel { id name } } }`. */
    object GroupAdapter : Adapter<CommentInfo.Group> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.Group {
            var __typename: String? = null
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fails through check when __typename is missing, as the other typed objects do.
            check(__typename != null) { "__typename was not found" }

            var _onWorkspaceGroup: WorkspaceGroup? = null
            // For __typename "WorkspaceGroup", the result keeps the id from the first pass, gets a
            // branch from IdNameAdapter.parse read from the object's start, and leaves
            // onPhoneChannelGroup null.
            if (possibleTypes("WorkspaceGroup").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onWorkspaceGroup = IdNameAdapter.parse(reader, customScalarAdapters)
            }

            var _onPhoneChannelGroup: CommentInfo.OnPhoneChannelGroup? = null
            if (possibleTypes("PhoneChannelGroup").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onPhoneChannelGroup = OnPhoneChannelGroupAdapter.fromJson(reader, customScalarAdapters)
            }
            // id is required at the group level even though each branch also reads the object from
            // its start.
            return CommentInfo.Group(
                __typename = __typename,
                id = _id ?: missingField(reader, "id"),
                onWorkspaceGroup = _onWorkspaceGroup,
                onPhoneChannelGroup = _onPhoneChannelGroup,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.Group) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // Branches are written only when non-null, after the group's __typename and id.
            value.onWorkspaceGroup?.let { IdNameAdapter.write(writer, customScalarAdapters, it) }
            value.onPhoneChannelGroup?.let { OnPhoneChannelGroupAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnPhoneChannelGroupAdapter : Adapter<CommentInfo.OnPhoneChannelGroup> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "phoneChannel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.OnPhoneChannelGroup {
            var _id: String? = null
            var _phoneChannel: PhoneChannel2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // phoneChannel is nullable. A JSON null gives null, and an absent field also
                    // leaves null, because only id is checked after the loop.
                    1 -> _phoneChannel = (IdNameSerializer.INSTANCE as Adapter<PhoneChannel2>).obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is required here. A PhoneChannelGroup branch without a phone channel is
            // still built.
            return CommentInfo.OnPhoneChannelGroup(id = _id ?: missingField(reader, "id"), phoneChannel = _phoneChannel)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.OnPhoneChannelGroup) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // A null phone channel is written as an explicit JSON null through nullable().
            writer.name("phoneChannel")
            (IdNameSerializer.INSTANCE as Adapter<PhoneChannel2>).obj().nullable()
                .toJson(writer, customScalarAdapters, value.phoneChannel)
        }
    }

    object OnMentionEntityOrganizationAdapter : Adapter<OnMentionEntityOrganization> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("organization")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMentionEntityOrganization {
            var _organization: Organization10? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The organization goes through IdNameAdapter2 inside an unbuffered obj(). It
                    // is required, so an organization mention without it ends the read through
                    // missingField.
                    0 -> _organization = (IdNameAdapter2.INSTANCE as Adapter<Organization10>).obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnMentionEntityOrganization(organization = _organization ?: missingField(reader, "organization"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMentionEntityOrganization) {
            writer.name("organization")
            (IdNameAdapter2.INSTANCE as Adapter<Organization10>).obj().toJson(writer, customScalarAdapters, value.organization)
        }
    }

    /** `reactionGroups { body count hasReacted actors { __typename ...ActorInfo } }`. */
    object ReactionGroupAdapter : Adapter<CommentInfo.ReactionGroup> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("body", "count", "hasReacted", "actors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentInfo.ReactionGroup {
            var _body: String? = null
            var _count: Int? = null
            var _hasReacted: Boolean? = null
            var _actors: List<Actor>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasReacted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each actor is buffered with obj(true), as the comment's own actor field is.
                    3 -> _actors = ActorAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These checks test for null, not for false or zero, so a group with count 0 and
            // hasReacted false is kept. Only absent fields end the read.
            return CommentInfo.ReactionGroup(
                body = _body ?: missingField(reader, "body"),
                count = _count ?: missingField(reader, "count"),
                hasReacted = _hasReacted ?: missingField(reader, "hasReacted"),
                actors = _actors ?: missingField(reader, "actors"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentInfo.ReactionGroup) {
            writer.name("body")
            StringAdapter.toJson(writer, customScalarAdapters, value.body)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("hasReacted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReacted)
            writer.name("actors")
            // Writes the four fields in the same order as RESPONSE_NAMES, each through the adapter
            // that reads it.
            ActorAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.actors)
        }
    }
}
