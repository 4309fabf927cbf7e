package com.telmelia.navigation;

import kotlinx.serialization.KSerializer;

public final class ContactSeedFieldTypeCompanion {
  public final KSerializer<ContactDetailScreen.ContactSeed.FieldType> serializer() {
    // The plugin-made FieldType serializer is cached and created on first call.
    return ContactDetailScreen.ContactSeed.FieldType.Companion.serializer();
  }
}
