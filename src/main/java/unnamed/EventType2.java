/*
 * Base for named event types carrying an integer priority; the one-argument constructor uses
 * priority -4000.
 */
package unnamed;

public abstract class EventType2 {
   public final String name;
   public final int priority;

   public EventType2(String name, int priority) {
      this.name = name;
      this.priority = priority;
   }

   public EventType2(String name) {
      this(name, -4000);
   }
}
