/*
 * Decodes a kotlinx LocalDateTime from a DateTimeFields value by combining its date and time
 * parts; the descriptor is the shared default serializer.
 */
package unnamed;

import kotlinx.datetime.LocalDateTime;

public final class LocalDateTimeAdapter extends FormatParser {
   public final ListBackedSource value;

   public LocalDateTimeAdapter(ListBackedSource value) {
      this.value = value;
   }

   @Override
   public ListBackedSource getValue() {
      return this.value;
   }

   @Override
   public Copyable getDescriptor() {
      return DefaultModule.defaultSerializer;
   }

   /**
    * The decoder must be a DateTimeFields or the cast throws ClassCastException; a null decoder
    * fails at getClass.
    */
   @Override
   public Object decode(Copyable decoder) {
      DateTimeFields fields = (DateTimeFields) decoder;
      fields.getClass();
      return new LocalDateTime(fields.date.toLocalDate(), fields.time.toLocalTime());
   }
}
