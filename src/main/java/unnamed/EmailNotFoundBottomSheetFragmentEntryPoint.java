package unnamed;

/**
 * What the fragment component offers EmailNotFoundBottomSheetFragment.
 * The fragment has no injected fields, so its base only checks that the component is there.
 */
public interface EmailNotFoundBottomSheetFragmentEntryPoint {
}
