package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Field definitions for Participant GraphQL response parsing. */
public abstract class ParticipantResponseFields {

    /**
     * These lists are assigned in the static block in dependency order. Each list that nests
     * another reads it by name, so moving an assignment above the list it reads no longer
     * compiles.
     */
    public static final List contactFields;
    public static final List contactRootFields;
    public static final List phoneNumberFields;
    public static final List anonymousParticipantFields;
    public static final List anonymousPhoneNumberFields;
    public static final List ownerFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelRootFields;
    public static final List userFields;
    public static final List userRootFields;
    /**
     * This is the polymorphic participant selection. In GraphQL, __typename names the concrete
     * type, and that decides which branch applies. Each branch is a CachedQuery conditioned on
     * exactly one type. AnonymousParticipant uses its fragment fields directly. The other three
     * use a root list that nests them under contact, phoneChannel or user. A new participant type
     * needs its own branch, built the same way.
     */
    public static final List participantFields;

    static {
        // Contact fragment
        contactFields = CollectionsKt.listOf(
                new SelectionField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("firstName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                ModelUtils2.createCachedQuery(PersonFieldDefinitions.FIELDS, "Contact",
                        SetsKt.setOf("Contact"),
                        ModelUtils2.emptyListFromSet(SetsKt.setOf("Contact")),
                        PersonFieldDefinitions.FIELDS)
        );

        // Every nesting field takes its sub-selection twice: once through
        // StringBuilders.toFieldList and once as the list itself. Both come from the same list
        // here, and must keep doing so when a field is added.
        contactRootFields = CollectionsKt.listOf(
                new SelectionField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(contactFields), contactFields)
        );

        // PhoneNumber fragment
        phoneNumberFields = CollectionsKt.listOf(
                new SelectionField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("formatted", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // This holds the same two fields as phoneNumberFields but is a separate list.
        // anonymousParticipantFields reads phoneNumberFields and phoneChannelRootFields reads this
        // one, so editing either leaves the other branch unchanged.
        anonymousPhoneNumberFields = CollectionsKt.listOf(
                new SelectionField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("formatted", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // AnonymousParticipant fragment
        anonymousParticipantFields = CollectionsKt.listOf(
                new SelectionField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("phoneNumber", DelegatingTypeAdapters.wrap(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberFields), phoneNumberFields),
                ModelUtils2.createCachedQuery(PossibleTypesHolder.possibleTypes, "AnonymousParticipant",
                        SetsKt.setOf("AnonymousParticipant"),
                        ModelUtils2.emptyListFromSet(SetsKt.setOf("AnonymousParticipant")),
                        PossibleTypesHolder.possibleTypes)
        );

        // PhoneChannel fragment
        ownerFields = CollectionsKt.listOf(
                new SelectionField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("firstName", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("displayName", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // owner nests ownerFields, so that list is assigned before this one. owner comes last,
        // after the PhoneChannel type-conditioned entry.
        phoneChannelFields = CollectionsKt.listOf(
                new SelectionField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("name", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                ModelUtils2.createCachedQuery(PhoneChannelFieldDefinitions2.channelFields, "PhoneChannel",
                        SetsKt.setOf("PhoneChannel"),
                        ModelUtils2.emptyListFromSet(SetsKt.setOf("PhoneChannel")),
                        PhoneChannelFieldDefinitions2.channelFields),
                new SelectionField("owner", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(ownerFields), ownerFields)
        );

        // The PhoneChannelParticipant branch selects two sibling fields, phoneNumber and
        // phoneChannel. The contact and user branches each wrap a single field.
        phoneChannelRootFields = CollectionsKt.listOf(
                new SelectionField("phoneNumber", new DelegatingTypeAdapter(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(anonymousPhoneNumberFields), anonymousPhoneNumberFields),
                new SelectionField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneChannelFields), phoneChannelFields)
        );

        // User fragment
        userFields = CollectionsKt.listOf(
                new SelectionField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("firstName", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("displayName", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                ModelUtils2.createCachedQuery(UserFieldDefinitions.fields, "User",
                        SetsKt.setOf("User"),
                        ModelUtils2.emptyListFromSet(SetsKt.setOf("User")),
                        UserFieldDefinitions.fields)
        );

        // This wraps the User fragment in the user field. participantFields uses this wrapper, not
        // userFields directly.
        userRootFields = CollectionsKt.listOf(
                new SelectionField("user", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(userFields), userFields)
        );

        // Final participantFields
        participantFields = CollectionsKt.listOf(
                new SelectionField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CachedQuery("ContactParticipant",
                        SetsKt.setOf("ContactParticipant"),
                        StringBuilders.toFieldListForTypes(SetsKt.setOf("ContactParticipant"), contactRootFields),
                        contactRootFields),
                new CachedQuery("AnonymousParticipant",
                        SetsKt.setOf("AnonymousParticipant"),
                        StringBuilders.toFieldListForTypes(SetsKt.setOf("AnonymousParticipant"), anonymousParticipantFields),
                        anonymousParticipantFields),
                new CachedQuery("PhoneChannelParticipant",
                        SetsKt.setOf("PhoneChannelParticipant"),
                        StringBuilders.toFieldListForTypes(SetsKt.setOf("PhoneChannelParticipant"), phoneChannelRootFields),
                        phoneChannelRootFields),
                new CachedQuery("UserParticipant",
                        SetsKt.setOf("UserParticipant"),
                        StringBuilders.toFieldListForTypes(SetsKt.setOf("UserParticipant"), userRootFields),
                        userRootFields)
        );
    }
}
