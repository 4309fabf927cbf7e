/*
 * A BaseKey whose equality also requires the other object to be a TypedKey, with hashCode taken
 * from the inherited value.
 */
package unnamed;

public final class TypedKey extends BaseKey {

  @Override
  public final boolean equals(Object other) {
    return (other instanceof TypedKey) && super.equals(other);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }
}
