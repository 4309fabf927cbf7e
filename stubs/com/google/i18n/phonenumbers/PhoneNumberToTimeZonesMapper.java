package com.google.i18n.phonenumbers;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for libphonenumber's time zone mapper (com.googlecode.libphonenumber:geocoder, which
 * the registry does not serve): it knows no number's time zones, so every number maps to the
 * library's unknown zone "Etc/Unknown", as the real mapper answers for a number it cannot place.
 */
public class PhoneNumberToTimeZonesMapper {
    public static final String UNKNOWN_TIMEZONE = "Etc/Unknown";

    private static final PhoneNumberToTimeZonesMapper INSTANCE = new PhoneNumberToTimeZonesMapper();

    public static synchronized PhoneNumberToTimeZonesMapper getInstance() {
        return INSTANCE;
    }

    public List<String> getTimeZonesForNumber(Phonenumber.PhoneNumber number) {
        return Collections.singletonList(UNKNOWN_TIMEZONE);
    }
}
