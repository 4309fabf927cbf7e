/*
 * Event type for scheduled-message updates, shared as the SCHEDULED_MESSAGE_UPDATE instance with
 * the value "scheduled-message-update".
 */
package unnamed;

public final class ScheduledMessageUpdate2 extends EventType2 {
   public static final ScheduledMessageUpdate2 SCHEDULED_MESSAGE_UPDATE = new ScheduledMessageUpdate2("scheduled-message-update");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any ScheduledMessageUpdate2 equals any other whatever its value, so the constant hash
         // code stays consistent with equals; toString leaves off the trailing 2.
         return !(other instanceof ScheduledMessageUpdate2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 887948307;
   }

   @Override
   public final String toString() {
      return "ScheduledMessageUpdate";
   }

   public ScheduledMessageUpdate2(String value) {
      super(value);
   }
}
