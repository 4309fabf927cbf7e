/*
 * Holds one string as a SealedPayload, fixed at construction.
 */
package unnamed;

public final class StringPayload extends SealedPayload  {
  public final String value;

  public StringPayload(ServiceContext serviceContext, String value) {
    this.value = value;
  }
}
