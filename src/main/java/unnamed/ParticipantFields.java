/*
 * Describes, as Apollo compiled selections, which fields are requested for a participant whose
 * concrete kind is AnonymousParticipant, ContactParticipant, PhoneChannelParticipant or
 * UserParticipant. The static block fills the lists bottom up: leaf lists of scalar fields first,
 * then lists whose object fields nest those leaves, and last participantTypes, which selects
 * __typename and one fragment per kind. Each nested list is read when its parent is built, so a
 * list must be assigned before any list that embeds it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds only static final lists; all of them are assigned in the static block below.
 */
public abstract class ParticipantFields {
    /**
     * id, formatted and isBlocked, all non-null; selected under phoneNumber for
     * AnonymousParticipant.
     */
    public static final List phoneNumberFields;
    /**
     * id is non-null, while displayName and initials are nullable; nested as contactSuggestion.
     */
    public static final List contactSuggestionFields;
    /**
     * Selections for the AnonymousParticipant fragment: phoneNumber and contactSuggestion.
     */
    public static final List suggestionFields;
    /**
     * id and isBlocked, both non-null; the phoneNumber selection for ContactParticipant.
     */
    public static final List phoneNumberSummaryFields;
    /**
     * id is non-null, plus five nullable strings; the contact selection for ContactParticipant.
     */
    public static final List contactFields;
    /**
     * Selections for the ContactParticipant fragment: phoneNumber and contact.
     */
    public static final List contactPhoneFields;
    /**
     * Same two fields and types as phoneNumberSummaryFields, held as a separate list for
     * PhoneChannelParticipant.
     */
    public static final List channelPhoneNumberFields;
    /**
     * id and a non-null memberCount int, nested as group in channelFields.
     */
    public static final List groupFields;
    /**
     * isOnline is non-null and snoozedUntil is nullable; nested as presence in personFields.
     */
    public static final List presenceFields;
    /**
     * Six fields, of which only pictureUrl is nullable; nested as owner in channelFields.
     */
    public static final List personFields;
    /**
     * id, name, symbol, group and owner; only symbol and owner lack a not-null wrapper.
     */
    public static final List channelFields;
    /**
     * Selections for the PhoneChannelParticipant fragment: phoneNumber and phoneChannel.
     */
    public static final List phoneParticipantFields;
    /**
     * Same fields and types as presenceFields, but nested under userSummaryFields.
     */
    public static final List onlinePresenceFields;
    /**
     * Same six fields and wrappers as personFields, but built from onlinePresenceFields.
     */
    public static final List userSummaryFields;
    /**
     * Selections for the UserParticipant fragment: the single user field.
     */
    public static final List userFields;
    /**
     * The top-level selection: __typename followed by four fragments, one per participant kind,
     * each limited to its own type name.
     */
    public static final List participantTypes;

    static {
        // The first id field reuses this type and the three empty lists below. Every later field
        // builds fresh but equal ones instead.
        CompiledNotNullType type = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // A type wrapped in CompiledNotNullType marks the field non-null, and a bare scalar type
        // such as StringScalarType.INSTANCE marks it nullable. The last CompiledField argument is
        // the nested selection list, which is empty for scalars.
        phoneNumberFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", type, null, emptyList, emptyList2, emptyList3),
                        new CompiledField("formatted", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("isBlocked", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Only id is wrapped; a suggestion may come back without a display name or initials.
        contactSuggestionFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("initials", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Built after phoneNumberFields and contactSuggestionFields, since both lists are captured
        // here. Each is passed once to StringBuilders.fieldSelections and once as the
        // sub-selections. contactSuggestion takes ContactSuggestionHolder.contactSuggestion with
        // no CompiledNotNullType added here.
        suggestionFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "phoneNumber",
                                new CompiledNotNullType(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(phoneNumberFields),
                                phoneNumberFields
                        ),
                        new CompiledField ("contactSuggestion",
                                ContactSuggestionHolder.contactSuggestion,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(contactSuggestionFields),
                                contactSuggestionFields
                        )
                }
        );
        // Unlike phoneNumberFields, this leaves out formatted, so a ContactParticipant phone
        // number carries only id and isBlocked.
        phoneNumberSummaryFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("isBlocked", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Only id is non-null; firstName, displayName, initials, pictureUrl and sourceIconUrl may
        // each come back null.
        contactFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("firstName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("initials", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("pictureUrl", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("sourceIconUrl", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // For a participant whose __typename is ContactParticipant, this gives phoneNumber { id
        // isBlocked } and contact { id firstName displayName initials pictureUrl sourceIconUrl }.
        // contact uses ConnectionArguments.contactType with no wrapper added here.
        contactPhoneFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "phoneNumber",
                                new CompiledNotNullType(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(phoneNumberSummaryFields),
                                phoneNumberSummaryFields
                        ),
                        new CompiledField(
                                "contact",
                                ConnectionArguments.contactType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(contactFields),
                                contactFields
                        )
                }
        );
        // Holds the same two non-null fields as phoneNumberSummaryFields but is a separate list,
        // so editing one does not change the other fragment.
        channelPhoneNumberFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("isBlocked", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // memberCount is a non-null IntTypes.INT_TYPE, and neither field has sub-selections.
        groupFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("memberCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // snoozedUntil uses LongScalar.INSTANCE without a wrapper, so it may be null, while
        // isOnline may not.
        presenceFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("isOnline", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("snoozedUntil", LongScalar.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Must follow presenceFields, which the presence field captures. pictureUrl is the one
        // nullable field here.
        personFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "id",
                                new CompiledNotNullType(IdFieldHolder.idField),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "displayName",
                                new CompiledNotNullType(StringScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "firstName",
                                new CompiledNotNullType(StringScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "initials",
                                new CompiledNotNullType(StringScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "pictureUrl",
                                StringScalarType.INSTANCE,
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "presence",
                                new CompiledNotNullType(UserPresenceHolder.USER_PRESENCE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(presenceFields),
                                presenceFields
                        )
                }
        );
        // Depends on groupFields and personFields, so it comes after both. owner uses
        // UserType.TYPE unwrapped and symbol is a nullable string, while id, name and group are
        // non-null.
        channelFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("symbol", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("group", new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(groupFields), groupFields),
                        new CompiledField("owner", UserType.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(personFields), personFields)
                }
        );
        // Built last among the channel lists. phoneNumber selects channelPhoneNumberFields, and
        // phoneChannel selects channelFields, which in turn pulls in groupFields, personFields and
        // presenceFields.
        phoneParticipantFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "phoneNumber",
                                new CompiledNotNullType(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(channelPhoneNumberFields),
                                channelPhoneNumberFields
                        ),
                        new CompiledField(
                                "phoneChannel",
                                PhoneChannelType.phoneChannel,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.fieldSelections(channelFields),
                                channelFields
                        )
                }
        );
        // Same two fields as presenceFields. It must be assigned before userSummaryFields, which
        // nests it under presence.
        onlinePresenceFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("isOnline", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("snoozedUntil", LongScalar.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Unlike personFields, presence here is wrapped in CompiledNotNullType instead of
        // DateFormatHolder.nullable. pictureUrl is unwrapped in both lists.
        userSummaryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("presence", new CompiledNotNullType(UserPresenceHolder.USER_PRESENCE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(onlinePresenceFields), onlinePresenceFields)});
        // A single field, user, selecting userSummaryFields. It uses UserType.TYPE, the same type
        // as owner in channelFields.
        userFields = CollectionsKt.listOf(new CompiledField("user", UserType.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userSummaryFields), userSummaryFields));
        // Each set holds only the name of its own fragment. The set goes both to the
        // CompiledFragment and to fragmentSelections.
        Set of = SetsKt.setOf("AnonymousParticipant");
        // ContactParticipant's set; like the others, it is turned into a list for its
        // CompiledFragment and passed as is to fragmentSelections.
        Set of2 = SetsKt.setOf("ContactParticipant");
        Set of3 = SetsKt.setOf("PhoneChannelParticipant");
        // UserParticipant's fragment selects userFields, so userSummaryFields and userFields must
        // already be assigned above.
        Set of4 = SetsKt.setOf("UserParticipant");
        // __typename comes first, then one fragment per participant kind. A new kind needs its own
        // set, selection list and CompiledFragment here.
        participantTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(of), StringBuilders.fragmentSelections(of, suggestionFields), suggestionFields), new CompiledFragment("ContactParticipant", CollectionsKt.toList(of2), StringBuilders.fragmentSelections(of2, contactPhoneFields), contactPhoneFields), new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(of3), StringBuilders.fragmentSelections(of3, phoneParticipantFields), phoneParticipantFields), new CompiledFragment("UserParticipant", CollectionsKt.toList(of4), StringBuilders.fragmentSelections(of4, userFields), userFields)});
    }
}
