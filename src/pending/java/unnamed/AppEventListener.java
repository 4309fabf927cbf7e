package unnamed;

/**
 * Declares no members of its own; everything comes from UseCase2.
 */
public interface AppEventListener extends UseCase2 {

}
