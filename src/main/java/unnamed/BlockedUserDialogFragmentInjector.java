package unnamed;

/**
 * What the fragment component offers BlockedUserDialogFragment.
 * The fragment has no injected fields, so its base only checks that the component is there.
 */
public interface BlockedUserDialogFragmentInjector {
}
