/*
 * Supplies the kotlinx serializer for ContactDetailScreen.ContactSeed by returning the shared
 * ContactSeedSerializer instance.
 */
package com.telmelia.navigation;

import kotlinx.serialization.KSerializer;

public final class ContactSeedCompanion {
  public final KSerializer<ContactDetailScreen.ContactSeed> serializer() {
    return ContactSeedSerializer.INSTANCE;
  }
}
