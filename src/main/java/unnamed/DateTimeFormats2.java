/*
 * Formats a kotlin Instant as a localized date, a short localized time, or a custom-pattern string
 * for a given locale and kotlinx TimeZone. Each method builds a java.time DateTimeFormatter on the
 * first call for its key and stores it in one of three static maps keyed by a Pair of style or
 * pattern with the locale. Later calls with an equal pair reuse that formatter. The instant is
 * then rebuilt as a java.time.Instant, placed in the converted zone and formatted.
 */
package unnamed;

import com.telmelia.formatter.DateTimePatterns;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.time.Instant;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;

public abstract class DateTimeFormats2 {
    /**
     * Keyed by Pair(FormatStyle, Locale); entries are added on a miss and never removed.
     */
    public static final LinkedHashMap dateFormatters = new LinkedHashMap();
    /**
     * Always keyed with FormatStyle.SHORT, so it holds at most one entry per locale.
     */
    public static final LinkedHashMap timeFormatters = new LinkedHashMap();
    /**
     * Keyed by Pair(DateTimePatterns, Locale), so a cache hit depends on how DateTimePatterns
     * defines equality.
     */
    public static final LinkedHashMap patternFormatters;

    static {
        new LinkedHashMap();
        patternFormatters = new LinkedHashMap();
    }

    public static String formatLocalizedDate(FormatStyle style, Instant instant, Locale locale, TimeZone zoneId) {
        Pair to = TuplesKt.to(style, locale);
        LinkedHashMap linkedHashMap = dateFormatters;
        DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) linkedHashMap.get(to);
        if (dateTimeFormatter == null) {
            DateTimeFormatter withLocale = DateTimeFormatter.ofLocalizedDate(style).withLocale(locale);
            linkedHashMap.put(to, withLocale);
            dateTimeFormatter = withLocale;
        }
        ZoneId zone = ConvertersKt.toJavaZoneId(zoneId);
        // Seconds and nanoseconds are copied separately so sub-second precision survives. The zone
        // then decides the calendar date: 23:30 UTC on one day falls on the next day in a
        // UTC+01:00 zone.
        java.time.Instant ofEpochSecond = java.time.Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        String format = dateTimeFormatter.format(ofEpochSecond.atZone(zone));
        return format;
    }

    public static String formatLocalizedTime(Instant instant, Locale locale, TimeZone zoneId) {
        Pair to = TuplesKt.to(FormatStyle.SHORT, locale);
        LinkedHashMap linkedHashMap = timeFormatters;
        DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) linkedHashMap.get(to);
        if (dateTimeFormatter == null) {
            DateTimeFormatter withLocale = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
            linkedHashMap.put(to, withLocale);
            dateTimeFormatter = withLocale;
        }
        ZoneId zone = ConvertersKt.toJavaZoneId(zoneId);
        java.time.Instant ofEpochSecond = java.time.Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        String format = dateTimeFormatter.format(ofEpochSecond.atZone(zone));
        return format;
    }

    public static String formatWithPattern(DateTimePatterns dateTimePatterns, Instant instant, Locale locale, TimeZone zoneId) {
        Pair to = TuplesKt.to(dateTimePatterns, locale);
        LinkedHashMap linkedHashMap = patternFormatters;
        DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) linkedHashMap.get(to);
        if (dateTimeFormatter == null) {
            // The pattern letters are parsed here, so a malformed pattern fails on the first call
            // for that pair and nothing is put in the cache.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(dateTimePatterns.pattern, locale);
            linkedHashMap.put(to, ofPattern);
            dateTimeFormatter = ofPattern;
        }
        ZoneId zone = ConvertersKt.toJavaZoneId(zoneId);
        java.time.Instant ofEpochSecond = java.time.Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        String format = dateTimeFormatter.format(ofEpochSecond.atZone(zone));
        return format;
    }
}
