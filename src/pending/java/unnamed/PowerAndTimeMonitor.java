/*
 * Computes a two-valued state, 1 or 2, from one of two sources chosen by the constructor. One
 * source is power-save mode read through the PowerManager. The other is night time read through a
 * SectionStateHandler that carries cached twilight data, a LocationManager and a Context. The mode
 * field decides which broadcast actions getFilter lists and how computeState casts and reads
 * source. In twilight mode a location-based answer is cached in the handler's TwilightState until
 * its nextUpdateTime; after that, a fresh location fix and sunrise and sunset times give both the
 * state and the next refresh time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class PowerAndTimeMonitor extends ComponentBase {
    /**
     * 0 for power-save mode, 1 for twilight; the type held in source follows it.
     */
    public final int mode;
    public final DisplayState listener;
    public final Object source;

    public PowerAndTimeMonitor(DisplayState listener, Context context) {
        super(listener);
        this.mode = 0;
        this.listener = listener;
        // The service comes from the application context, so the caller's context is not retained.
        this.source = (PowerManager)context.getApplicationContext().getSystemService("power");
    }

    public PowerAndTimeMonitor(DisplayState listener, SectionStateHandler state) {
        super(listener);
        this.mode = 1;
        this.listener = listener;
        this.source = state;
    }

    @Override
    public final IntentFilter getFilter() {
        switch (this.mode) {
            case 0: {
                IntentFilter filter = new IntentFilter();
                // Power mode listens only for power-save changes.
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            }
            default: {
                IntentFilter filter = new IntentFilter();
                // Twilight mode listens for clock and time-zone changes, plus the per-minute tick.
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
        }
    }

    @Override
    public final int computeState() {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0: {
                PowerManager pm = (PowerManager)source;
                boolean isPowerSave = PowerSaveCheck.isPowerSaveMode(pm);
                // 2 marks power save on, 1 marks it off.
                return isPowerSave ? 2 : 1;
            }
            default: {
                SectionStateHandler handler = (SectionStateHandler)source;
                TwilightState holder = (TwilightState)handler.state;
                LocationManager locationManager = (LocationManager)handler.locationManager;
                boolean isNight;
                // The cached answer is used while nextUpdateTime lies in the future, so location
                // is not queried on every tick.
                if (holder.nextUpdateTime > System.currentTimeMillis()) {
                    isNight = holder.isNight;
                } else {
                    Context context = (Context)handler.context;
                    int coarseLocPermission = MiscUtils.checkPermissionStatus(context, "android.permission.ACCESS_COARSE_LOCATION");

                    Location location = null;
                    Location lastKnownLocation;
                    // A status of 0 from checkPermissionStatus is taken as granted. Without coarse
                    // permission, with the provider off, or if the call throws, the network fix is
                    // null.
                    if (coarseLocPermission == 0) {
                        try {
                            boolean netEnabled = locationManager.isProviderEnabled("network");
                            if (netEnabled) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                lastKnownLocation = null;
                            }
                        } catch (Exception retrieveNetworkLocationException) {
                            lastKnownLocation = null;
                        }
                    } else {
                        lastKnownLocation = null;
                    }

                    int fineLocPermission = MiscUtils.checkPermissionStatus(context, "android.permission.ACCESS_FINE_LOCATION");
                    // The GPS fix is tried on its own and needs fine permission; any failure
                    // leaves it null.
                    if (fineLocPermission == 0) {
                        try {
                            boolean gpsEnabled = locationManager.isProviderEnabled("gps");
                            if (gpsEnabled) {
                                Location gpsloc = locationManager.getLastKnownLocation("gps");
                                location = gpsloc;
                            }
                        } catch (Exception retrieveGpsLocationException) {
                        }
                    }

                    // Prefer the GPS fix when it is newer than the network one or the only one.
                    if (location != null && lastKnownLocation != null) {
                        long gpsTime = location.getTime();
                        long netTime = lastKnownLocation.getTime();
                        if (gpsTime > netTime) {
                            lastKnownLocation = location;
                        }
                    } else if (location != null) {
                        lastKnownLocation = location;
                    }

                    isNight = false;
                    if (lastKnownLocation != null) {
                        long now = System.currentTimeMillis();
                        // The calculator is created on first use and reused afterwards.
                        if (SunTimeCalculator.sharedInstance == null) {
                            SunTimeCalculator.sharedInstance = new SunTimeCalculator();
                        }
                        SunTimeCalculator calc = SunTimeCalculator.sharedInstance;

                        long oneDayInMillis = 86400000L;
                        calc.computeTimes(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now - oneDayInMillis);
                        calc.computeTimes(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now);

                        // After the computation for now, a status of 1 counts as night.
                        if (calc.status == 1) {
                            isNight = true;
                        }

                        // Today's times are saved before the next call, which overwrites
                        // sunriseTime with tomorrow's value.
                        long todaySunriseTime = calc.sunriseTime;
                        long todaySunsetTime = calc.sunsetTime;
                        calc.computeTimes(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now + oneDayInMillis);
                        long tomorrowSunriseTime = calc.sunriseTime;

                        long updateTime;
                        // With sunrise 06:00 and sunset 18:00, the next change at 20:00 is
                        // tomorrow's sunrise, at 12:00 today's sunset, and at 05:00 today's
                        // sunrise, each plus one minute. A -1 in either time gives a plain
                        // twelve-hour wait.
                        if (todaySunriseTime != -1L && todaySunsetTime != -1L) {
                            long nextChange;
                            if (now > todaySunsetTime) {
                                nextChange = tomorrowSunriseTime;
                            } else if (now > todaySunriseTime) {
                                nextChange = todaySunsetTime;
                            } else {
                                nextChange = todaySunriseTime;
                            }
                            updateTime = nextChange + 60000L;
                        } else {
                            long twelveHoursInMillis = 43200000L;
                            updateTime = now + twelveHoursInMillis;
                        }
                        // Only a location-based result is cached. The fallback below stores
                        // nothing, so it runs again on every call.
                        holder.isNight = isNight;
                        holder.nextUpdateTime = updateTime;
                    } else {
                        String tag = "TwilightManager";
                        String message = "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.";
                        Log.i(tag, message);
                        Calendar calendar = Calendar.getInstance();
                        // Field 11 is Calendar.HOUR_OF_DAY, so night covers 22:00 through 05:59.
                        int hour = calendar.get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                // The cached or freshly computed flag maps to 2 for night and 1 for day.
                return isNight ? 2 : 1;
            }
        }
    }

    @Override
    public final void refresh() {
        int mode = this.mode;
        DisplayState listener = this.listener;
        switch (mode) {
            case 0:
                // Both modes make the same applyState(true, true) call on the listener.
                listener.applyState(true, true);
                return;
            default:
                listener.applyState(true, true);
                return;
        }
    }
}
