package unnamed;

/**
 * Declares no members; it only adds UseCase2 as a supertype.
 */
public interface NavigationViewClipListener extends UseCase2 {
}
