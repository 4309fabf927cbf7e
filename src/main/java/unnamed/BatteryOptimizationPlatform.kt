package unnamed

/**
 * The device's battery optimisation settings as the settingsdevice presenters reach them (the
 * KMP graph's BatteryOptimizationPlatform, built as AndroidBatteryOptimization over the activity:
 * [BatteryOptimizationLauncher]). The presenters cast it to the launcher for what they call.
 */
interface BatteryOptimizationPlatform
