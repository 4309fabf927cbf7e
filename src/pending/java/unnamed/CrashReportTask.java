/*
 * Runnable that hands one crash report, the current session id and a background flag to the
 * Crashlytics controller when run.
 */
package unnamed;

import android.util.Log;

public final class CrashReportTask implements Runnable {
  public final CrashReport report;
  public final boolean isFromBackground;
  public final DataCollectionConfig dataCollection;
  public final EventMetadata settingsProvider;
  
  public CrashReportTask(DataCollectionConfig dataCollection, CrashReport report, EventMetadata settingsProvider, boolean isFromBackground) {
    this.dataCollection = dataCollection;
    this.report = report;
    this.settingsProvider = settingsProvider;
    this.isFromBackground = isFromBackground;
  }
  
  @Override
  public final void run() {
    Log.isLoggable("FirebaseCrashlytics", 3);
    // The controller field must hold a CrashlyticsController, or this cast throws
    // ClassCastException.
    CrashlyticsController crashlyticsController = (CrashlyticsController)this.dataCollection.controller;
    // The session id is read when the task runs, not when it is constructed.
    String sessionId = this.settingsProvider.sessionId;
    CrashReport crashReport = this.report;
    boolean isFromBackground = this.isFromBackground;
    crashlyticsController.processReport(crashReport, sessionId, isFromBackground);
  }
}
