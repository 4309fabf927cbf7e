/*
 * Holds a lock object, two request containers and two flags, built in one of two layouts by its
 * constructors; all fields are typed Object, so users must cast to whichever layout was built.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.collections.ArrayDeque;

public final class CameraControlState {
    public final Object Lock;
    public final Object NewSettingsRequests;
    public final Object executor;
    public Object _SettingsRequestsQueue;
    public Object pendingQueue;
    public boolean isClosed;
    public boolean isStarted;


    public CameraControlState(CameraStateCallback cameraState, androidx.camera.core.impl.utils.executor.b executor) {
        this.isClosed = false;
        this.isStarted = false;
        this.Lock = new Object();
        this._SettingsRequestsQueue = new CallFlowHolder(11);

        NewSettingsRequests = cameraState;
        this.executor = executor;
    }

    /**
     * This form fills every Object field, Lock included, with an empty LinkedHashMap or ArrayDeque
     * and leaves both flags false; the other form leaves pendingQueue null.
     */
    public CameraControlState() {
        this.NewSettingsRequests = new LinkedHashMap<>();
        this.executor = new LinkedHashMap<>();
        this.Lock = new LinkedHashMap<>();
        this._SettingsRequestsQueue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
    }

}
