/*
 * Holds the optional sections the status banner can show and picks one of them to display, where a
 * null section is simply absent.
 */
package unnamed

data class StatusBannerState(
    val outageWarningSection: OutageWarningStyle?,
    val customBannerSection: CustomBannerSection?,
    val deviceOfflineSection: DeviceOfflineSection?,
    val pushNotificationWarningSection: PushNotificationsPermissionWarning?,
    val onCallSection: OnCall?,
    val accountWarningSection: AccountWarning?,
    val inAppUpdateSection: InAppUpdateSection?,
    val googlePlayServicesSection: GooglePlayServicesSection?,
) {
    /**
     * Computed once at construction: the first non-null section in declaration order. With both
     * deviceOfflineSection and onCallSection set, the device-offline section wins and is the only
     * active one.
     */
    val activeSection = listOfNotNull(
        outageWarningSection,
        customBannerSection,
        deviceOfflineSection,
        pushNotificationWarningSection,
        onCallSection,
        accountWarningSection,
        inAppUpdateSection,
        googlePlayServicesSection,
    ).firstOrNull()

    /** The banner shows exactly when some section is set (each set section shows its own row). */
    val isBannerVisible: Boolean
        get() = activeSection != null

    /**
     * Prints every section under the label State and leaves activeSection out.
     */
    override fun toString(): String =
        "State(outageWarningSection=$outageWarningSection, customBannerSection=$customBannerSection, " +
            "deviceOfflineSection=$deviceOfflineSection, pushNotificationWarningSection=$pushNotificationWarningSection, " +
            "onCallSection=$onCallSection, accountWarningSection=$accountWarningSection, " +
            "inAppUpdateSection=$inAppUpdateSection, googlePlayServicesSection=$googlePlayServicesSection)"
}
