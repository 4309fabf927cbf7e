/*
 * Supplies the kotlinx serializer for ContactDetailScreen.ContactSeed.FieldType from its
 * lazySerializer, which creates it on the first request and reuses it afterwards.
 */
package com.telmelia.navigation;

import kotlinx.serialization.KSerializer;

public final class ContactSeedFieldTypeCompanion {
  public final KSerializer<ContactDetailScreen.ContactSeed.FieldType> serializer() {
    return (KSerializer)ContactDetailScreen.ContactSeed.FieldType.lazySerializer.getValue();
  }
}
