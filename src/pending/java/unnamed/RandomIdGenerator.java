/*
 * Base for id generators. fromName picks a concrete generator by name, ignoring case. nextId draws
 * a long from the subclass and, when includeTimestamp is set, pairs it with the current time in
 * whole seconds.
 */
package unnamed;

import java.util.Locale;

public abstract class RandomIdGenerator implements RecordCombiner {
   public boolean includeTimestamp;

   public RandomIdGenerator() {
      this.includeTimestamp = false;
   }

   public RandomIdGenerator(boolean includeTimestamp) {
      this.includeTimestamp = includeTimestamp;
   }

   public static RandomIdGenerator fromName(String name, boolean includeTimestamp) {
      // Upper-casing with Locale.US keeps matching independent of the device locale, so "random"
      // and "Random" both match. An unknown name returns null, and a null name throws.
      String upperName = name.toUpperCase(Locale.US);
      switch(upperName) {
      case "RANDOM":
         return new RandomLongGenerator(includeTimestamp);
      case "SEQUENTIAL":
         // SEQUENTIAL and SECURE_RANDOM both build an IdSource and differ only in the int passed.
         return new IdSource(includeTimestamp, 1);
      case "SECURE_RANDOM":
         return new IdSource(includeTimestamp, 0);
      default:
         return null;
      }
   }

   public abstract void consume(String key, AttributeList attributes);

   public abstract long nextLong2();

   public GeneratedId nextId() {
      if(this.includeTimestamp) {
         // seconds since the epoch in the high 32 bits
         long timestamp = System.currentTimeMillis() / 1000L << 32;
         // With currentTimeMillis at 5000, timestamp is 5 << 32 = 21474836480. The subclass's long
         // is passed separately, not merged into it.
         long value = this.nextLong2();
         return new TimestampedId(timestamp, value, null);
      }
      return IdFactory.fromLong(this.nextLong2());
   }

   /**
    * Leaves includeTimestamp at its default of false.
    */
   public RandomIdGenerator(int marker) {
   }
}
