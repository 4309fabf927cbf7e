/*
 * Describes a GraphQL selection tree on a root object: its non-null id and a non-null list of
 * non-null participants. Each participant selects __typename plus a PhoneParticipant fragment that
 * applies to three concrete types and selects the phone number's id and number. The lists are
 * built bottom-up in the static block because each field embeds the list beneath it, and that list
 * must already be assigned.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledNamedType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;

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
    // The id fields use IdFieldHolder.idField as their named type, wrapped as non-null. The number
    // and __typename fields use StringScalarType.type in the same way.
    CompiledNamedType idType = IdFieldHolder.idField;
    CompiledField idField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    CompiledNamedType stringType = StringScalarType.type;
    CompiledField numberField = new CompiledField("number", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    phoneNumberSelections = CollectionsKt.listOf(new CompiledField[]{idField, numberField});

    CompiledNotNullType phoneNumberType = new CompiledNotNullType(PhoneNumberType2.type);
    phoneParticipantSelections = CollectionsKt.listOf(new CompiledField("phoneNumber", phoneNumberType, null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(phoneNumberSelections), phoneNumberSelections));

    CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    // These three type names become the fragment's possible types. Together with the phone
    // participant selections, they also feed the fragment's key list.
    Set possibleTypes = SetsKt.setOf(new String[]{"AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"});
    List fragmentKeys = StringBuilders.fragmentSelectionKeys(possibleTypes, phoneParticipantSelections);
    participantSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("PhoneParticipant", CollectionsKt.toList(possibleTypes), fragmentKeys, phoneParticipantSelections)});

    CompiledField rootIdField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    CompiledNotNullType participantType = new CompiledNotNullType(ParticipantTypeHolder.INSTANCE);
    CompiledNotNullType participantsType = new CompiledNotNullType(new CompiledListType(participantType));
    // The root id is a separate CompiledField instance from the phone number's id, although both
    // are built the same way.
    selections = CollectionsKt.listOf(new CompiledField[]{rootIdField, new CompiledField("participants", participantsType, null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(participantSelections), participantSelections)});
  }
}
