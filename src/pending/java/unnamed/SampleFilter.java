/*
 * A predicate over a CameraSessionConfig, with a shared ComposeSnippetHelpers instance exposed as
 * DEFAULT.
 */
package unnamed;

public interface SampleFilter {
    public static final ComposeSnippetHelpers DEFAULT = new ComposeSnippetHelpers();

    boolean matches(CameraSessionConfig navBackStackEntry);
}
