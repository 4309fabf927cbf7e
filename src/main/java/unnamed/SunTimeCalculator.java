/*
 * Computes sunrise and sunset, in epoch milliseconds, around one instant for one location,
 * following the solar-position steps its variables name: mean anomaly, ecliptic longitude, solar
 * transit, declination and hour angle. Results go into the mutable fields instead of being
 * returned. A caller reads sunriseTime, sunsetTime and status after each computeTimes call, and
 * the next call overwrites them.
 */
package unnamed;

public final class SunTimeCalculator {
    public static SunTimeCalculator sharedInstance;
    public long sunsetTime;
    public long sunriseTime;
    public int status;

    // Computes sunrise and sunset around the given time for a location; status is 0 while the sun is up, 1 otherwise.
    public final void computeTimes(double latitude, double longitude, long time) {
        // 946728000000L is the reference instant in epoch milliseconds and 8.64E07 is milliseconds
        // per day, so a time exactly one day after the reference gives 1.0.
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double withFirstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double withSecondTerm = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + withFirstTerm;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + withSecondTerm + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounds to the whole day nearest the longitude-shifted time, then adds the shift back,
        // giving the approximate transit as a day count from the reference instant.
        double approximateTransit = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double partialTransit = Math.sin(anomaly) * 0.0053 + approximateTransit;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + partialTransit;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        // 0.01745329238474369 is π/180, so latitude is taken in degrees and converted to radians
        // here.
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine of at least 1 means the sun never climbs above the target altitude, giving
        // status 1 and both times -1. A cosine of at most -1 means it never drops below, giving
        // status 0 and both times -1.
        if (cosHourAngle >= 1.0) {
            this.status = 1;
            this.sunsetTime = -1L;
            this.sunriseTime = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.status = 0;
            this.sunsetTime = -1L;
            this.sunriseTime = -1L;
            return;
        }
        // Dividing acos by 2π turns the hour angle into a fraction of a day: acos = π/2 gives
        // 0.25, putting sunrise and sunset six hours either side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        long sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        this.sunsetTime = sunset;
        long sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        this.sunriseTime = sunrise;
        // Status is 0 only when sunrise < time < sunset, so a time exactly at either edge counts
        // as status 1.
        this.status = (sunrise >= time || sunset <= time) ? 1 : 0;
    }
}
