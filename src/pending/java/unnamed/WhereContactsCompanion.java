/*
 * Supplies the shared SearchContactsWhereSerializer instance as the serializer for WhereContacts.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WhereContactsCompanion {
  public final KSerializer<WhereContacts> serializer() {
    return SearchContactsWhereSerializer.INSTANCE;
  }
}
