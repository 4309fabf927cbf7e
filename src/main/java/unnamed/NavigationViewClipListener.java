package unnamed;

/**
 * Declares no members; it only adds UseCase as a supertype.
 */
public interface NavigationViewClipListener extends UseCase {
}
