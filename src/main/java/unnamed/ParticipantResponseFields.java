/*
 * Builds, once in a static initializer, the tree of CompiledField and CompiledFragment lists that
 * describes what a participant query selects from the response. Leaf lists such as the phone
 * number and owner fields are assigned first. Each is then embedded as the last argument of the
 * CompiledField that selects it, with the fifth argument computed from the same list by a
 * StringBuilders helper. These parent lists feed the four type-conditioned branches of
 * participantFields. The assignment order is required, because Java rejects reading a static final
 * by simple name before it is definitely assigned, so a list must be built after every list it
 * embeds.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Field definitions for Participant GraphQL response parsing. */
public abstract class ParticipantResponseFields {

    /**
     * Contact selection: non-null __typename and id, nullable firstName and displayName, then a
     * Contact fragment whose fields come from PersonFieldDefinitions.FIELDS.
     */
    public static final List contactFields;
    public static final List contactRootFields;
    /**
     * Non-null id and formatted, selected under an anonymous participant's phoneNumber.
     */
    public static final List phoneNumberFields;
    /**
     * Typename, the non-null phoneNumber object with phoneNumberFields nested inside, and an
     * AnonymousParticipant fragment over PossibleTypesHolder.possibleTypes; participantFields uses
     * this list itself as its branch instead of a root list.
     */
    public static final List anonymousParticipantFields;
    public static final List anonymousPhoneNumberFields;
    /**
     * Unlike contactFields, all three fields here are non-null, including firstName and
     * displayName.
     */
    public static final List ownerFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelRootFields;
    /**
     * Same scalar shape as ownerFields plus __typename and a User fragment over
     * UserFieldDefinitions.fields.
     */
    public static final List userFields;
    public static final List userRootFields;
    /**
     * This is the polymorphic participant selection. In GraphQL, __typename names the concrete
     * type, and that decides which branch applies. Each branch is a CompiledFragment conditioned on
     * exactly one type. AnonymousParticipant uses its fragment fields directly. The other three
     * use a root list that nests them under contact, phoneChannel or user. A new participant type
     * needs its own branch, built the same way.
     */
    public static final List participantFields;

    static {
        // Contact fragment
        contactFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("firstName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledFragment("Contact", CollectionsKt.toList(SetsKt.setOf("Contact")), ApolloNamesS32C.conditions(SetsKt.setOf("Contact")), PersonFieldDefinitions.FIELDS)
        );

        // Single contact field whose type is not wrapped in CompiledNotNullType, so a
        // ContactParticipant may carry no contact; its subselection is contactFields.
        contactRootFields = CollectionsKt.listOf(
                new CompiledField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(contactFields), contactFields)
        );

        // PhoneNumber fragment
        phoneNumberFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // Field for field the same as phoneNumberFields but a separate list, used for the
        // phoneNumber of a PhoneChannelParticipant; editing one list does not change the other.
        anonymousPhoneNumberFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // AnonymousParticipant fragment
        anonymousParticipantFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneNumberFields), phoneNumberFields),
                new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(SetsKt.setOf("AnonymousParticipant")), ApolloNamesS32C.conditions(SetsKt.setOf("AnonymousParticipant")), PossibleTypesHolder.possibleTypes)
        );

        // PhoneChannel fragment
        ownerFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("firstName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // Channel selection: non-null typename, id and name, a PhoneChannel fragment over
        // PhoneChannelFieldDefinitions2.channelFields, and an owner field not wrapped in
        // CompiledNotNullType whose subselection is ownerFields.
        phoneChannelFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledFragment("PhoneChannel", CollectionsKt.toList(SetsKt.setOf("PhoneChannel")), ApolloNamesS32C.conditions(SetsKt.setOf("PhoneChannel")), PhoneChannelFieldDefinitions2.channelFields),
                new CompiledField("owner", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(ownerFields), ownerFields)
        );

        // Two entries for a PhoneChannelParticipant: a non-null phoneNumber over
        // anonymousPhoneNumberFields, and a phoneChannel, not wrapped in CompiledNotNullType, over
        // phoneChannelFields.
        phoneChannelRootFields = CollectionsKt.listOf(
                new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(anonymousPhoneNumberFields), anonymousPhoneNumberFields),
                new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneChannelFields), phoneChannelFields)
        );

        // User fragment
        userFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("firstName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledFragment("User", CollectionsKt.toList(SetsKt.setOf("User")), ApolloNamesS32C.conditions(SetsKt.setOf("User")), UserFieldDefinitions.fields)
        );

        // Single user field, not wrapped in CompiledNotNullType, selecting userFields; it shares
        // UserType.type with the owner field of a phone channel.
        userRootFields = CollectionsKt.listOf(
                new CompiledField("user", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(userFields), userFields)
        );

        // Final participantFields
        participantFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledFragment("ContactParticipant", CollectionsKt.toList(SetsKt.setOf("ContactParticipant")), StringBuilders.fragmentSelections(SetsKt.setOf("ContactParticipant"), contactRootFields), contactRootFields),
                new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(SetsKt.setOf("AnonymousParticipant")), StringBuilders.fragmentSelections(SetsKt.setOf("AnonymousParticipant"), anonymousParticipantFields), anonymousParticipantFields),
                new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(SetsKt.setOf("PhoneChannelParticipant")), StringBuilders.fragmentSelections(SetsKt.setOf("PhoneChannelParticipant"), phoneChannelRootFields), phoneChannelRootFields),
                new CompiledFragment("UserParticipant", CollectionsKt.toList(SetsKt.setOf("UserParticipant")), StringBuilders.fragmentSelections(SetsKt.setOf("UserParticipant"), userRootFields), userRootFields)
        );
    }
}
