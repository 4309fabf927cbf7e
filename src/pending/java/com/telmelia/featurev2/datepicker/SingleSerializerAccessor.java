/*
 * Returns the shared SingleSerializer.INSTANCE, typed as a serializer for
 * DatePicker.Selection.Single.
 */
package com.telmelia.featurev2.datepicker;

import kotlinx.serialization.KSerializer;

public final class SingleSerializerAccessor {
  public final KSerializer<DatePicker.Selection.Single> serializer() {
    return (KSerializer)SingleSerializer.INSTANCE;
  }
}
