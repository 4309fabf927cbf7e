/*
 * Supplies the kotlinx serializer for ContactDetailScreen.ContactSeed.Field by returning the
 * shared ContactSeedFieldSerializer instance.
 */
package com.telmelia.navigation;

import kotlinx.serialization.KSerializer;

public final class ContactSeedFieldCompanion {
  public final KSerializer<ContactDetailScreen.ContactSeed.Field> serializer() {
    return ContactSeedFieldSerializer.INSTANCE;
  }
}
