package com.google.i18n.phonenumbers;

import android.icu.util.TimeZone;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for libphonenumber's time zone mapper (com.googlecode.libphonenumber:geocoder, which
 * the registry does not serve): a number maps to the time zones of its region, the region as
 * libphonenumber reads it from the number and the zones as the platform's ICU lists them for that
 * region. A number with no region, or a region with no zone, maps to the library's unknown zone
 * "Etc/Unknown", as the real mapper answers for a number it cannot place.
 */
public class PhoneNumberToTimeZonesMapper {
    public static final String UNKNOWN_TIMEZONE = "Etc/Unknown";

    private static final PhoneNumberToTimeZonesMapper INSTANCE = new PhoneNumberToTimeZonesMapper();

    public static synchronized PhoneNumberToTimeZonesMapper getInstance() {
        return INSTANCE;
    }

    public List<String> getTimeZonesForNumber(Phonenumber.PhoneNumber number) {
        String region = PhoneNumberUtil.getInstance().getRegionCodeForNumber(number);
        if (region == null || region.equals(PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY)) {
            return Collections.singletonList(UNKNOWN_TIMEZONE);
        }
        List<String> zones = new ArrayList<>(TimeZone.getAvailableIDs(TimeZone.SystemTimeZoneType.CANONICAL_LOCATION, region, null));
        return zones.isEmpty() ? Collections.singletonList(UNKNOWN_TIMEZONE) : zones;
    }
}
