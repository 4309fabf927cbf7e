/*
 * Returns the shared RangeSerializer.INSTANCE, typed as a serializer for
 * DatePicker.Selection.Range.
 */
package com.telmelia.featurev2.datepicker;

import kotlinx.serialization.KSerializer;

public final class RangeSerializerAccessor {
  public final KSerializer<DatePicker.Selection.Range> serializer() {
    return (KSerializer)RangeSerializer.INSTANCE;
  }
}
