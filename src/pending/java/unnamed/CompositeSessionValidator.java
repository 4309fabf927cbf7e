/*
 * Chains several CameraSessionFactory instances: createSession asks each in list order and returns
 * the first result with a nonzero status. It returns a new Logger3(0, 2) when the list is empty or
 * every factory reports status 0.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeSessionValidator
        implements CameraSessionFactory {
    public final ArrayList validators;

    public CompositeSessionValidator(ArrayList arrayList) {
        this.validators = arrayList;
    }

    @Override // unnamed.CameraSessionFactory
    public final Logger3 createSession(SessionConfiguration sessionConfiguration)
            throws CameraAccessException {
        Logger3 sessionMetadata;
        Iterator it = this.validators.iterator();
        do {
            if (!it.hasNext()) {
                return new Logger3(0, 2);
            }
            // A CameraAccessException from any factory propagates at once, and the remaining
            // factories are not asked.
            sessionMetadata = ((CameraSessionFactory) it.next()).createSession(sessionConfiguration);
        } while (sessionMetadata.status == 0);
        return sessionMetadata;
    }
}
