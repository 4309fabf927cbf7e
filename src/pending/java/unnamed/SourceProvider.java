package unnamed;

/**
 * Extends the BaseProvider contract with a getSource accessor that returns a SourceValue.
 */
public interface SourceProvider extends BaseProvider {
    SourceValue getSource();
}
