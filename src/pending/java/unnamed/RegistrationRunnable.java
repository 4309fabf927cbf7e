/*
 * Runs one of two jobs on the registrar, chosen by taskId: a call to process, or one full
 * installation registration cycle. The cycle reads the stored entry under the shared LOCK, then
 * outside any lock either generates a new installation (after an error or when unregistered) or
 * registers the existing one if the validator agrees. The result is written back under LOCK,
 * listeners learn of a new or changed registered id, the id is cached, and onFailure or onSuccess
 * is called according to the final status.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class RegistrationRunnable implements Runnable {
    public final int taskId;
    public final InstallationRegistrar registrar;

    public RegistrationRunnable(InstallationRegistrar installations, int i) {
        this.taskId = i;
        this.registrar = installations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        InstallationRegistrar installationRegistrar = this.registrar;
        // Task ids 0 and 1 do the same thing; any other value runs the registration cycle below.
        switch (i) {
            case 0:
                installationRegistrar.process();
                return;
            case 1:
                installationRegistrar.process();
                return;
            default:
                InstallationResponse previousEntry;
                // The read takes the class-wide LOCK plus an acquired session, the same pair the
                // persist step takes, so the two never overlap; the session is released in finally
                // even if read throws.
                synchronized (InstallationRegistrar.LOCK) {
                    FirebaseAppInfo firebaseAppInfo = installationRegistrar.appInfo;
                    firebaseAppInfo.verify();
                    CaptureSessionBase captureSessionBaseAcquire = CaptureSessionBase.acquire(firebaseAppInfo.context);
                    try {
                        previousEntry = installationRegistrar.store.read();
                    } finally {
                        if (captureSessionBaseAcquire != null) {
                            captureSessionBaseAcquire.release();
                        }
                    }
                }
                InstallationResponse updatedEntry;
                // The generate or register step runs outside LOCK, so the store stays locked only
                // for the read and the write.
                try {
                    PersistedInstallation$RegistrationStatus registrationStatus = previousEntry.registrationStatus;
                    if (registrationStatus == PersistedInstallation$RegistrationStatus.REGISTER_ERROR || registrationStatus == PersistedInstallation$RegistrationStatus.UNREGISTERED) {
                        updatedEntry = installationRegistrar.generateInstallation(previousEntry);
                    } else {
                        if (!installationRegistrar.validator.shouldRegister(previousEntry)) {
                            // When the validator declines, the run ends with no write, no listener
                            // notice and no success or failure callback.
                            return;
                        }
                        updatedEntry = installationRegistrar.registerInstallation(previousEntry);
                    }
                } catch (FirebaseInstallationsException e) {
                    // A thrown error skips persisting, so the stored entry stays as it was read.
                    installationRegistrar.onFailure(e);
                    return;
                }
                synchronized (InstallationRegistrar.LOCK) {
                    FirebaseAppInfo firebaseAppInfo2 = installationRegistrar.appInfo;
                    firebaseAppInfo2.verify();
                    CaptureSessionBase captureSessionBaseAcquire2 = CaptureSessionBase.acquire(firebaseAppInfo2.context);
                    try {
                        installationRegistrar.store.persist(updatedEntry);
                    } finally {
                        if (captureSessionBaseAcquire2 != null) {
                            captureSessionBaseAcquire2.release();
                        }
                    }
                }
                // Listener iteration holds the registrar's monitor, the same one that guards
                // cachedId below.
                synchronized (installationRegistrar) {
                    PersistedInstallation$RegistrationStatus newStatus = updatedEntry.registrationStatus;
                    // Notify listeners when a registered id is new or differs from the stored one
                    if (newStatus == PersistedInstallation$RegistrationStatus.REGISTERED && !TextUtils.isEmpty(updatedEntry.installationId)) {
                        String previousId = previousEntry.installationId;
                        String currentId = updatedEntry.installationId;
                        // For example, a stored REGISTERED entry whose id changes triggers
                        // notices, and so does an entry moving into REGISTERED with the same id;
                        // re-registering the same id with the same status does not.
                        if (!TextUtils.equals(previousId, currentId) || previousEntry.registrationStatus != newStatus) {
                            for (FirebaseMessagingHolder firebaseMessagingHolder : (HashSet<FirebaseMessagingHolder>) installationRegistrar.listeners) {
                                FirebaseMessaging firebaseMessaging = firebaseMessagingHolder.messaging;
                                if (firebaseMessaging.g() == null) {
                                    continue;
                                }
                                Log.isLoggable("FirebaseMessaging", 3);
                                synchronized (firebaseMessaging) {
                                    if (!firebaseMessaging.k) {
                                        firebaseMessaging.j(0L);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only REGISTERED results update cachedId; other statuses leave the cached value
                // in place.
                if (updatedEntry.registrationStatus == PersistedInstallation$RegistrationStatus.REGISTERED) {
                    String registeredId = updatedEntry.installationId;
                    synchronized (installationRegistrar) {
                        installationRegistrar.cachedId = registeredId;
                    }
                }
                PersistedInstallation$RegistrationStatus finalStatus = updatedEntry.registrationStatus;
                // These status checks run after the write, so a REGISTER_ERROR or NOT_GENERATED
                // result is persisted before the failure is reported.
                if (finalStatus == PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
                    installationRegistrar.onFailure(new FirebaseInstallationsException());
                    return;
                }
                if (finalStatus == PersistedInstallation$RegistrationStatus.NOT_GENERATED || finalStatus == PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION) {
                    installationRegistrar.onFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    // Any other status, REGISTERED among them, counts as success.
                    installationRegistrar.onSuccess(updatedEntry);
                    return;
                }
        }
    }
}
