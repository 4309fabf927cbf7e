/*
 * One-method interface returning a long; each implementation decides where the millisecond reading
 * comes from.
 */
package unnamed;

public interface MillisTimeSource {
   long currentMillis();
}
