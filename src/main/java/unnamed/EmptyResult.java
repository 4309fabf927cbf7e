/*
 * Final ErrorStatus subtype whose constructor forwards its four arguments unchanged; DEFAULT is
 * one shared instance built from false, 0, null and 4.
 */
package unnamed;

public final class EmptyResult extends ErrorStatus {
    public static final EmptyResult DEFAULT = new EmptyResult(false, 0, null, 4);

    public EmptyResult(boolean homeTabConfirmationAcknowledged, int canUpdateFile, Throwable th, int defaultsMask) {
        super(homeTabConfirmationAcknowledged, canUpdateFile, th, defaultsMask);
    }
}
