package unnamed;

/**
 * One-off events of the call-quality rating dialog: the chosen option (DismissWithResult2) or the
 * timeout dismissal.
 */
public interface CallQualityRatingEvent {
}
