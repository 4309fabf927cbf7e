package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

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
        CompiledNotNullType type = new CompiledNotNullType(IdScalar.INSTANCE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // Must be assigned before suggestionFields, which reads it. A static field read before its
        // assignment is still null.
        phoneNumberFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", type, null, emptyList, emptyList2, emptyList3),
                        new CompiledField("formatted", new CompiledNotNullType(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("isBlocked", new CompiledNotNullType(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        contactSuggestionFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("displayName", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("initials", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Each nested field passes its child list twice: once through StringBuilderHelper.copyOf
        // and once as is. Both arguments must name the same list.
        suggestionFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "phoneNumber",
                                DateFormatHolder.nullable(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(phoneNumberFields),
                                phoneNumberFields
                        ),
                        new CompiledField ("contactSuggestion",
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
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("isBlocked", new CompiledNotNullType(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        contactFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("firstName", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("displayName", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("initials", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("pictureUrl", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("sourceIconUrl", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Built from phoneNumberSummaryFields and contactFields, so both must be assigned above
        // this point.
        contactPhoneFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "phoneNumber",
                                new CompiledNotNullType(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(phoneNumberSummaryFields),
                                phoneNumberSummaryFields
                        ),
                        new CompiledField(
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
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("isBlocked", new CompiledNotNullType(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // memberCount is the only Int-typed field in this class.
        groupFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("memberCount", new CompiledNotNullType(IntScalar.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // Holds the same fields as onlinePresenceFields. personFields uses this list and
        // userSummaryFields uses the other one.
        presenceFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField("isOnline", new CompiledNotNullType(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("snoozedUntil", LongScalar.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
                }
        );
        // presence is the only nested field here. The scalar fields pass three empty lists.
        personFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "id",
                                new CompiledNotNullType(IdScalar.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "displayName",
                                new CompiledNotNullType(BooleanScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "firstName",
                                new CompiledNotNullType(BooleanScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "initials",
                                new CompiledNotNullType(BooleanScalarType.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
                                "pictureUrl",
                                BooleanScalarType.INSTANCE,
                                null,
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(),
                                CollectionsKt.emptyList()
                        ),
                        new CompiledField(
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
                new CompiledField[]{
                        new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("name", new CompiledNotNullType(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("symbol", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                        new CompiledField("group", DateFormatHolder.nullable(GroupType.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(groupFields), groupFields),
                        new CompiledField("owner", OwnerType.TYPE, null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(personFields), personFields)
                }
        );
        // Nests channelPhoneNumberFields and channelFields, both assigned above.
        phoneParticipantFields = CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField(
                                "phoneNumber",
                                new CompiledNotNullType(PhoneNumberType2.TYPE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(channelPhoneNumberFields),
                                channelPhoneNumberFields
                        ),
                        new CompiledField(
                                "phoneChannel",
                                PhoneChannelType.phoneChannel,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilderHelper.copyOf(channelFields),
                                channelFields
                        )
                }
        );
        onlinePresenceFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("isOnline", new CompiledNotNullType(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("snoozedUntil", LongScalar.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Unlike personFields, presence here is wrapped in CompiledNotNullType instead of
        // DateFormatHolder.nullable. pictureUrl is unwrapped in both lists.
        userSummaryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", new CompiledNotNullType(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("presence", new CompiledNotNullType(PresenceType.USER_PRESENCE), null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(onlinePresenceFields), onlinePresenceFields)});
        // A single field, user, selecting userSummaryFields. It uses OwnerType.TYPE, the same type
        // as owner in channelFields.
        userFields = CollectionsKt.listOf(new CompiledField("user", OwnerType.TYPE, null, CollectionsKt.emptyList(), StringBuilderHelper.copyOf(userSummaryFields), userSummaryFields));
        // Each set holds only the name of its own fragment. The set goes both to the
        // InlineFragment and to fragmentSelections.
        Set of = SetsKt.setOf("AnonymousParticipant");
        Set of2 = SetsKt.setOf("ContactParticipant");
        Set of3 = SetsKt.setOf("PhoneChannelParticipant");
        Set of4 = SetsKt.setOf("UserParticipant");
        // __typename comes first, then one fragment per participant kind. A new kind needs its own
        // set, selection list and InlineFragment here.
        participantTypes = CollectionsKt.listOf(new Selection[]{new CompiledField("__typename", new CompiledNotNullType(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("AnonymousParticipant", of, StringBuilderHelper.fragmentSelections(of, suggestionFields), suggestionFields), new InlineFragment("ContactParticipant", of2, StringBuilderHelper.fragmentSelections(of2, contactPhoneFields), contactPhoneFields), new InlineFragment("PhoneChannelParticipant", of3, StringBuilderHelper.fragmentSelections(of3, phoneParticipantFields), phoneParticipantFields), new InlineFragment("UserParticipant", of4, StringBuilderHelper.fragmentSelections(of4, userFields), userFields)});
    }
}
