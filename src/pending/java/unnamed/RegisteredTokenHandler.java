/*
 * Completes a task source from installation state: a failure sets its exception, and a REGISTERED
 * entry that needs no refresh and has a token sets a TokenResult.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class RegisteredTokenHandler implements InstallationStateListener {
    public final CacheExpiryPolicy installationRepository;
    public final TaskCompletionSource resultCallback;

    public RegisteredTokenHandler(CacheExpiryPolicy cacheExpiryPolicy, TaskCompletionSource taskCompletionSource) {
        this.installationRepository = cacheExpiryPolicy;
        this.resultCallback = taskCompletionSource;
    }

    @Override
    public boolean onFailure(Exception exc) {
        this.resultCallback.setException(exc);
        return true;
    }

    @Override
    public boolean handle(CacheEntry cacheEntry) {
        // Unregistered or refresh-needing entries return false and leave the task source
        // untouched.
        if (cacheEntry.registrationStatus == PersistedInstallation$RegistrationStatus.REGISTERED && !this.installationRepository.needsRefresh(cacheEntry)) {
            String str = cacheEntry.authToken;
            if (str != null) {
                this.resultCallback.setResult(new TokenResult(str, cacheEntry.expiresIn, cacheEntry.tokenCreationTimestamp));
                return true;
            }
            // A null token is reported, then falls through to return false.
            ErrorReporter.reportNull("Null token");
        }
        return false;
    }
}
