package unnamed;

/**
 * Functional interface for receiving a failure.
 */
public interface FailureCallback {

    /**
     * Receives the failure.
     *
     * @param ex Exception for details
     */
    void onFailure(Exception ex);

}
