package unnamed;

/**
 * What the fragment component offers CodeConfirmationFragment.
 * The fragment has no injected fields, so its base only checks that the component is there.
 */
public interface CodeConfirmationFragmentEntryPoint {
}
