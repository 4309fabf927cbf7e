/*
 * Keeps, in a final field, the Kronos NTP client reference passed at construction.
 */
package unnamed;

public final class KronosNtpHolder {
    public final com.lyft.kronos.internal.ntp.c ntpClient;

    public KronosNtpHolder(com.lyft.kronos.internal.ntp.c ntpClient, UniversalAdapter universalAdapter) {
        this.ntpClient = ntpClient;
    }
}
