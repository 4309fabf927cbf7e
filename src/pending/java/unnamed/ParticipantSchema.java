package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantSchema {
  public static final List phoneNumberSelections;
  public static final List phoneParticipantSelections;
  public static final List participantSelections;
  public static final List selections;

  static {
    // Order matters: each list is built from the one before it, so phoneNumberSelections must
    // exist before phoneParticipantSelections, and so on up to selections.
    NamedType idType = IdFieldHolder.idField;
    SelectionField idField = new SelectionField("id", new NonNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    NamedType stringType = StringScalarType.type;
    SelectionField numberField = new SelectionField("number", new NonNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    phoneNumberSelections = CollectionsKt.listOf(new SelectionField[]{idField, numberField});

    NonNullType phoneNumberType = SchemaTypes.notNull(PhoneNumberType.type);
    phoneParticipantSelections = CollectionsKt.listOf(new SelectionField("phoneNumber", phoneNumberType, null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(phoneNumberSelections), phoneNumberSelections));

    SelectionField typenameField = new SelectionField("__typename", new NonNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    // The PhoneParticipant fragment is limited to these three possible types; its child keys come
    // from fragmentSelectionKeys over them.
    Set possibleTypes = SetsKt.setOf(new String[]{"AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"});
    List fragmentKeys = StringBuilders.fragmentSelectionKeys(possibleTypes, phoneParticipantSelections);
    // __typename is selected alongside the fragment at the participant level.
    participantSelections = CollectionsKt.listOf(new Selection[]{typenameField, new CachedQuery("PhoneParticipant", possibleTypes, fragmentKeys, phoneParticipantSelections)});

    SelectionField rootIdField = new SelectionField("id", new NonNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    NonNullType participantType = SchemaTypes.notNull(ParticipantType.type);
    // participants is a non-null list of non-null participants, with child keys derived from
    // participantSelections.
    NonNullType participantsType = new NonNullType(new ListType(participantType));
    selections = CollectionsKt.listOf(new SelectionField[]{rootIdField, new SelectionField("participants", participantsType, null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(participantSelections), participantSelections)});
  }
}
