/*
 * A plugin named "crash". On install it registers a battery broadcast receiver and replaces the
 * process-wide default uncaught-exception handler. The new handler is built from the collected
 * receivers and the holder's logger provider.
 */
package unnamed;

import android.content.IntentFilter;

import com.telmelia.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class CrashHandlerPlugin implements Plugin {
    public final ArrayList events = new ArrayList<>();
    public final String name;

    public CrashHandlerPlugin() {
        this.name = "crash";
    }

    @Override
    public final void install(BaseApplication baseApplication, DelegatingHolder holder) {
        AttributeKey attributeKey = BatteryReceiver.ATTRIBUTE_KEY;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        File filesDir = baseApplication.getFilesDir();
        // requireNonNull makes install throw NullPointerException when there is no files
        // directory. The receiver is also kept in events, which goes into the entry list given to
        // the crash handler.
        BatteryReceiver batteryReceiver = new BatteryReceiver(Objects.requireNonNull(filesDir));
        baseApplication.registerReceiver(batteryReceiver, intentFilter);
        this.events.add(batteryReceiver);
        JsonEntryList entryList = new JsonEntryList(1, this.events);
        // holder.primary must be a LoggerProviderWrapper; otherwise the cast throws
        // ClassCastException before any handler is set.
        LoggerProviderWrapper loggerProvider = (LoggerProviderWrapper) holder.primary;
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingExceptionHandler(new MultiplexFunction1(17, entryList, loggerProvider)));
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
