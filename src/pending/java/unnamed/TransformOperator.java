/*
 * Maps a SizedHolder plus an OptionsKey to a resulting SizedHolder.
 */
package unnamed;

public interface TransformOperator {
  SizedHolder apply(SizedHolder holder, OptionsKey key);
}
