/*
 * Runs once a binder for the app update service is available. It turns the binder into a service
 * interface, stores it on the session and registers the session's death recipient. It then marks
 * the session as no longer connecting, runs its queued tasks in list order and clears the queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectedTask extends ServiceTask {
 public final BinderHolder holder;
 public final IBinder binder;

 public ServiceConnectedTask(BinderHolder holder, IBinder binder) {
  super();
  this.holder = holder;
  this.binder = binder;
 }

 @Override
 public final void execute() {
  AppUpdateSession session = (AppUpdateSession)holder.session;
  int stubMarker = ServiceStubs.initMarker;
  IBinder binder = this.binder;
  IInstallStatusService service;
  if (binder == null) {
   service = null;
  } else {
   // A local interface registered under this descriptor is used directly if it implements
   // IInstallStatusService; otherwise calls go through a proxy over the binder.
   IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
   service = localInterface instanceof IInstallStatusService ? (IInstallStatusService)localInterface : new AppUpdateServiceProxy(binder);
  }
  session.service = (IInstallStatusService)service;
  TaggedLogger logger = session.logger;
  logger.logInfo("linkToDeath");

  try {
   session.service.asBinder().linkToDeath(session.deathRecipient, 0);
  } catch (RemoteException e) {
   logger.logError(e, "linkToDeath failed");
  }

  // Queued tasks run only after the service has been stored, so they see the connected service.
  session.connecting = false;
  for (Runnable runnable : (ArrayList<Runnable>)session.pendingTasks) {
   runnable.run();
  }

  session.pendingTasks.clear();
 }
}
