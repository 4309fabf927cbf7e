package unnamed;

/**
 * One-off events of the call-quality dialogs: the chosen option (DismissWithResult2), the timeout
 * dismissal, or the thanks dialog's troubleshooting link to open (NavigateToLink).
 */
public interface CallQualityRatingEvent {
}
