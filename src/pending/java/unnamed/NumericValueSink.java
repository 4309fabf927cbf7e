/*
 * Receiver for one measured number, as a long or a double, together with its attribute map and
 * context.
 */
package unnamed;

public interface NumericValueSink {
   void emitLong(long value, SortedEntryMap attributes, OtelContext resource);

   void emitDouble(double value, SortedEntryMap attributes, OtelContext resource);
}
