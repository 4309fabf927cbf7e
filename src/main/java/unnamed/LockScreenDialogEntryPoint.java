package unnamed;

/**
 * What the fragment component offers LockScreenNotificationPermissionsMissingDialogFragment.
 * The fragment has no injected fields, so its base only checks that the component is there.
 */
public interface LockScreenDialogEntryPoint {
}
