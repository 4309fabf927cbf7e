package unnamed;

/**
 * Declares no members of its own; everything comes from UseCase.
 */
public interface AppEventListener extends UseCase {

}
