package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection lists for a participant query. Lists for nested objects are built from lists
 * assigned earlier in this block.
 */
public abstract class ParticipantFields {
    public static final List phoneNumberFields;
    public static final List contactSuggestionFields;
    public static final List suggestionFields;
    public static final List phoneNumberSummaryFields;
    public static final List contactFields;
    public static final List contactPhoneFields;
    public static final List channelPhoneNumberFields;
    public static final List groupFields;
    public static final List presenceFields;
    public static final List personFields;
    public static final List channelFields;
    public static final List phoneParticipantFields;
    public static final List onlinePresenceFields;
    public static final List userSummaryFields;
    public static final List userFields;
    public static final List participantTypes;

    static {
        // Only the first id entry of phoneNumberFields uses these locals. Every other entry builds
        // the same values inline.
        FieldType2 type = new FieldType2(IdScalar.INSTANCE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // Must be assigned before suggestionFields, which reads it. A static field read before its
        // assignment is still null.
        phoneNumberFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", type, null, emptyList, emptyList2, emptyList3),
                        new OperationDefinition("formatted", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("isBlocked", new FieldType2(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        contactSuggestionFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("displayName", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("initials", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Each nested field passes its child list twice: once through StringBuilderHelper.copyOf
        // and once as is. Both arguments must name the same list.
        suggestionFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition(
                                "phoneNumber",
                                DateFormatHolder.nullable(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(phoneNumberFields),
                                phoneNumberFields
                        ),
                        new OperationDefinition ("contactSuggestion",
                                ContactSuggestionType.TYPE,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(contactSuggestionFields),
                                contactSuggestionFields
                        )
                }
        );
        // Holds the same two fields as channelPhoneNumberFields but is a separate list, so editing
        // one leaves the other unchanged.
        phoneNumberSummaryFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("isBlocked", new FieldType2(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        contactFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("firstName", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("displayName", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("initials", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("pictureUrl", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("sourceIconUrl", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Built from phoneNumberSummaryFields and contactFields, so both must be assigned above
        // this point.
        contactPhoneFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition(
                                "phoneNumber",
                                new FieldType2(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(phoneNumberSummaryFields),
                                phoneNumberSummaryFields
                        ),
                        new OperationDefinition(
                                "contact",
                                ContactType.contactType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(contactFields),
                                contactFields
                        )
                }
        );
        channelPhoneNumberFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("isBlocked", new FieldType2(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // memberCount is the only Int-typed field in this class.
        groupFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("memberCount", new FieldType2(IntScalar.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Holds the same fields as onlinePresenceFields. personFields uses this list and
        // userSummaryFields uses the other one.
        presenceFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("isOnline", new FieldType2(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("snoozedUntil", LongScalar.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // presence is the only nested field here. The scalar fields pass three empty lists.
        personFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition(
                                "id",
                                new FieldType2(IdScalar.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new OperationDefinition(
                                "displayName",
                                new FieldType2(BooleanScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new OperationDefinition(
                                "firstName",
                                new FieldType2(BooleanScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new OperationDefinition(
                                "initials",
                                new FieldType2(BooleanScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new OperationDefinition(
                                "pictureUrl",
                                BooleanScalarType.INSTANCE,
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new OperationDefinition(
                                "presence",
                                DateFormatHolder.nullable(PresenceType.USER_PRESENCE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(presenceFields),
                                presenceFields
                        )
                }
        );
        // group and owner nest groupFields and personFields, so both must already be assigned.
        channelFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("name", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("symbol", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new OperationDefinition("group", DateFormatHolder.nullable(GroupType.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(groupFields), groupFields),
                        new OperationDefinition("owner", OwnerType.TYPE, null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(personFields), personFields)
                }
        );
        // Nests channelPhoneNumberFields and channelFields, both assigned above.
        phoneParticipantFields = CollectionsKt.listOf(
                new OperationDefinition[]{
                        new OperationDefinition(
                                "phoneNumber",
                                new FieldType2(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(channelPhoneNumberFields),
                                channelPhoneNumberFields
                        ),
                        new OperationDefinition(
                                "phoneChannel",
                                PhoneChannelType.phoneChannel,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(channelFields),
                                channelFields
                        )
                }
        );
        onlinePresenceFields = CollectionsKt.listOf(new OperationDefinition[]{new OperationDefinition("isOnline", new FieldType2(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("snoozedUntil", LongScalar.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Unlike personFields, presence here is wrapped in FieldType2 instead of
        // DateFormatHolder.nullable. pictureUrl is unwrapped in both lists.
        userSummaryFields = CollectionsKt.listOf(new OperationDefinition[]{new OperationDefinition("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("displayName", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("firstName", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("initials", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("pictureUrl", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("presence", new FieldType2(PresenceType.USER_PRESENCE), null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(onlinePresenceFields), onlinePresenceFields)});
        // A single field, user, selecting userSummaryFields. It uses OwnerType.TYPE, the same type
        // as owner in channelFields.
        userFields = CollectionsKt.listOf(new OperationDefinition("user", OwnerType.TYPE, null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(userSummaryFields), userSummaryFields));
        // Each set holds only the name of its own fragment. The set goes both to the
        // InlineFragment and to fragmentSelections.
        Set of = SetsKt.setOf("AnonymousParticipant");
        Set of2 = SetsKt.setOf("ContactParticipant");
        Set of3 = SetsKt.setOf("PhoneChannelParticipant");
        Set of4 = SetsKt.setOf("UserParticipant");
        // __typename comes first, then one fragment per participant kind. A new kind needs its own
        // set, selection list and InlineFragment here.
        participantTypes = CollectionsKt.listOf(new Selection[]{new OperationDefinition("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("AnonymousParticipant", of, StringBuilderHelper.fragmentSelections(of, suggestionFields), suggestionFields), new InlineFragment("ContactParticipant", of2, StringBuilderHelper.fragmentSelections(of2, contactPhoneFields), contactPhoneFields), new InlineFragment("PhoneChannelParticipant", of3, StringBuilderHelper.fragmentSelections(of3, phoneParticipantFields), phoneParticipantFields), new InlineFragment("UserParticipant", of4, StringBuilderHelper.fragmentSelections(of4, userFields), userFields)});
    }
}
