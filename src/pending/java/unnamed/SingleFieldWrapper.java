/*
 * An event holding a single ContactRepository, fixed at construction in source.
 */
package unnamed;

public final class SingleFieldWrapper
implements BaseEvent {
    public final ContactRepository source;

    public SingleFieldWrapper(ContactRepository contactRepository) {
        this.source = contactRepository;
    }
}
