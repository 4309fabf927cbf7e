/*
 * Builds, once at class load, a tree of Apollo compiled selection lists: a root object with id,
 * name and a non-null list of participants, and each participant resolved by __typename into one
 * of four fragments. A parent field holds its child list, so the static initializer wires children
 * into parents and publishes every list in a public static field, with rootSelections at the top.
 * Nothing here is recomputed after initialization; other code reads the finished lists.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled selection sets, built bottom-up so nested selections exist before their parents.
public abstract class SchemaTypeDefinitions {

    /**
     * Fields read for the contact under a ContactParticipant: non-null id, then nullable firstName
     * and displayName.
     */
    public static final List contactSelections;

    /**
     * Phone number under a ContactParticipant: non-null id and a non-null formatted string.
     */
    public static final List contactPhoneNumberSelections;

    /**
     * Fields of the ContactParticipant fragment: contact and phoneNumber, each nesting its own
     * child list.
     */
    public static final List contactParticipantSelections;

    /**
     * Phone number under an AnonymousParticipant; the same fields as contactPhoneNumberSelections
     * but a separate list object.
     */
    public static final List anonymousPhoneNumberSelections;

    /**
     * Suggested contact for an anonymous participant: non-null id, then displayName before
     * firstName, both nullable.
     */
    public static final List contactSuggestionSelections;

    /**
     * Fields of the AnonymousParticipant fragment: phoneNumber and contactSuggestion.
     */
    public static final List anonymousParticipantSelections;

    /**
     * A phone channel's group: non-null id and a non-null integer memberCount.
     */
    public static final List groupSelections;

    /**
     * A phone channel's owner: id, displayName and firstName, all non-null.
     */
    public static final List ownerSelections;

    /**
     * A phone channel: id and name, plus the nested group and owner objects.
     */
    public static final List phoneChannelSelections;

    /**
     * Fields of the PhoneChannelParticipant fragment: only phoneChannel.
     */
    public static final List phoneChannelParticipantSelections;

    /**
     * A user: id, firstName and displayName, all non-null.
     */
    public static final List userSelections;

    /**
     * Fields of the UserParticipant fragment: only user.
     */
    public static final List userParticipantSelections;

    /**
     * Selections for one participant: __typename plus one fragment per concrete participant type.
     */
    public static final List participantSelections;

    /**
     * Top of the tree: the object holding id, name and participants.
     */
    public static final List rootSelections;

    static {
        // Leaf lists come first. A blank static final cannot be read before it is assigned, so
        // moving a parent above a child it nests would not compile. Whether a field's type is
        // wrapped in CompiledNotNullType differs from list to list (firstName is bare here but
        // wrapped in userSelections and ownerSelections). Copy a field's type from its own list,
        // not from a sibling with the same field name.
        contactSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "firstName",
                            StringScalarType.stringType,
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "displayName",
                            StringScalarType.stringType,
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // A leaf list like contactSelections: each field nests nothing, so it passes empty lists
        // for all three of its last arguments.
        contactPhoneNumberSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "formatted",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // For a nested field the fifth argument is SelectionSets.collect over the same list passed
        // sixth; change both together so they describe the same children. contact's type is
        // unwrapped and may be null, while phoneNumber is wrapped in CompiledNotNullType.
        contactParticipantSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "contact",
                            ConnectionArguments.contactType,
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(contactSelections),
                            contactSelections),
                    new CompiledField(
                            "phoneNumber",
                            new CompiledNotNullType(PhoneNumberType2.type),
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(contactPhoneNumberSelections),
                            contactPhoneNumberSelections)
                });

        // Built again rather than reusing contactPhoneNumberSelections, so the two lists change
        // independently; a field added here does not reach contact participants.
        anonymousPhoneNumberSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "formatted",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // Field order differs from contactSelections, with displayName before firstName, though
        // the types match: id non-null, the two names bare.
        contactSuggestionSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "displayName",
                            StringScalarType.stringType,
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "firstName",
                            StringScalarType.stringType,
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // phoneNumber is non-null, while contactSuggestion, typed by
        // ContactSuggestionHolder.contactSuggestion without a wrapper, may be null; each nests its
        // own list built just above.
        anonymousParticipantSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "phoneNumber",
                            new CompiledNotNullType(PhoneNumberType2.type),
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(anonymousPhoneNumberSelections),
                            anonymousPhoneNumberSelections),
                    new CompiledField(
                            "contactSuggestion",
                            ContactSuggestionHolder.contactSuggestion,
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(contactSuggestionSelections),
                            contactSuggestionSelections)
                });

        // memberCount is typed by IntTypes.INT_TYPE wrapped non-null, like id, so a null count
        // does not fit this selection.
        groupSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "memberCount",
                            new CompiledNotNullType(IntTypes.INT_TYPE),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // Same field names as contactSelections' firstName and displayName, but both are wrapped
        // non-null here; copying the bare types from contactSelections would loosen them.
        ownerSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "displayName",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "firstName",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // group is non-null and nests groupSelections; owner uses UserType.type bare, so it may be
        // null, and nests ownerSelections rather than userSelections, even though both lists sit
        // under UserType.type.
        phoneChannelSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "name",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "group",
                            new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup),
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(groupSelections),
                            groupSelections),
                    new CompiledField(
                            "owner",
                            UserType.type,
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(ownerSelections),
                            ownerSelections)
                });

        // listOf on a single element instead of an array gives a one-element list; its only field,
        // phoneChannel, is typed by PaginationArguments.phoneChannel with no non-null wrapper.
        phoneChannelParticipantSelections = CollectionsKt.listOf(
                new CompiledField(
                        "phoneChannel",
                        PaginationArguments.phoneChannel,
                        null,
                        CollectionsKt.emptyList(),
                        SelectionSets.collect(phoneChannelSelections),
                        phoneChannelSelections));

        // Same three fields and types as ownerSelections, but firstName comes before displayName;
        // the lists are kept separate, so an edit to one does not reach the other.
        userSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "firstName",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "displayName",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList())
                });

        // user is typed by UserType.type unwrapped, the same type owner uses under a phone
        // channel, but here it nests userSelections.
        userParticipantSelections = CollectionsKt.listOf(
                new CompiledField(
                        "user",
                        UserType.type,
                        null,
                        CollectionsKt.emptyList(),
                        SelectionSets.collect(userSelections),
                        userSelections));

        // Each set holds exactly one name, the same string passed as the first argument of its
        // CompiledFragment below. Change both together so the type condition and the name stay in step.
        Set contactTypes = SetsKt.setOf("ContactParticipant");
        // toList turns each one-element set into the fragment's list of possible types, and the
        // same set goes to SelectionSets.collectForTypes together with the list passed as the
        // fragment's last argument; all three must name the same participant type.
        Set anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        Set phoneChannelTypes = SetsKt.setOf("PhoneChannelParticipant");
        Set userTypes = SetsKt.setOf("UserParticipant");
        // The array is typed CompiledSelection because it mixes a plain CompiledField with CompiledFragment
        // entries. __typename is the one field selected for every participant. Each CompiledFragment
        // adds the fields of one concrete participant type, built from the four participant lists
        // above, so this list must come after all of them.
        participantSelections = CollectionsKt.listOf(
                new CompiledSelection[] {
                    new CompiledField(
                            "__typename",
                            new CompiledNotNullType(StringScalarType.stringType),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledFragment("ContactParticipant", CollectionsKt.toList(contactTypes), SelectionSets.collectForTypes(contactTypes, contactParticipantSelections), contactParticipantSelections),
                    new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(anonymousTypes), SelectionSets.collectForTypes(anonymousTypes, anonymousParticipantSelections), anonymousParticipantSelections),
                    new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(phoneChannelTypes), SelectionSets.collectForTypes(phoneChannelTypes, phoneChannelParticipantSelections), phoneChannelParticipantSelections),
                    new CompiledFragment("UserParticipant", CollectionsKt.toList(userTypes), SelectionSets.collectForTypes(userTypes, userParticipantSelections), userParticipantSelections)
                });

        // Built last because it nests participantSelections. participants is a non-null list of
        // non-null ParticipantTypeHolder.INSTANCE elements, so neither the list nor any entry may
        // be null, while name is bare and may be null.
        rootSelections = CollectionsKt.listOf(
                new CompiledField[] {
                    new CompiledField(
                            "id",
                            new CompiledNotNullType(IdFieldHolder.idField),
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "name",
                            StringScalarType.stringType,
                            null,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList()),
                    new CompiledField(
                            "participants",
                            new CompiledNotNullType(
                                    new CompiledListType(
                                            new CompiledNotNullType(ParticipantTypeHolder.INSTANCE))),
                            null,
                            CollectionsKt.emptyList(),
                            SelectionSets.collect(participantSelections),
                            participantSelections)
                });
    }
}
