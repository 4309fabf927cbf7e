/*
 * Carries a ContactRepository as a BaseEvent through its public request field.
 */
package unnamed;

public final class ConversationRequestWrapper implements BaseEvent {
  public final ContactRepository request;

  public ConversationRequestWrapper(ContactRepository request) {
    this.request = request;
  }

}
