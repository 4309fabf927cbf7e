/*
 * Parses a geo: URI into a GeoBuilder, collecting coordinates and parameters. The constructor
 * requires the geo: prefix in any letter case and starts the scanner just after it.
 * flushCoordinate moves the buffered text into the first empty slot among latitude, longitude and
 * altitude. addParameter decodes percent escapes before storing crs, u or any other key.
 */
package unnamed;

import ezvcard.Messages;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeoUriParser {

    public static final Pattern PERCENT_ESCAPE = Pattern.compile("(?i)%([0-9a-f]{2})");
    public final GeoBuilder geo;
    public String pendingName;
    public boolean hasPendingName;
    public final MultiTypeHolder3 buffer;
    public final PluralRuleParser scanner;

    public GeoUriParser(String geoUri) {
        // Strings shorter than four characters fail the same way as a wrong prefix, so "geo" alone
        // is rejected.
        if (geoUri.length() < 4 || !geoUri.substring(0, 4).equalsIgnoreCase("geo:")) {
            throw Messages.INSTANCE.b(18, "geo:");
        } else {
            this.geo = new GeoBuilder(null, null);
            this.buffer = new MultiTypeHolder3(10);
            this.scanner = new PluralRuleParser(geoUri, 4);
        }
    }

    public static Double parseCoordinate(String s, String name) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(Messages.INSTANCE.a(22, name), e);
        }
    }

    public final void addParameter(String key, String value) {
        Matcher matcher = PERCENT_ESCAPE.matcher(value);
        StringBuffer sb = null;
        while (matcher.find()) {
            if (sb == null) {
                sb = new StringBuffer(value.length());
            }
            // Each %XX escape becomes the single character with that code, so "a%20b" turns into
            // "a b". The buffer is only created once a match is found, so a value with no escapes
            // is kept as it is.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(Character.toString((char) Integer.parseInt(matcher.group(1), 16))));
        }
        if (null != sb) {
            matcher.appendTail(sb);
            value = sb.toString();
        }

        if ("crs".equalsIgnoreCase(key)) {
            this.geo.crs = value;
        } else if ("u".equalsIgnoreCase(key)) {
            try {
                // A u value that is not a number is kept as an ordinary parameter instead of
                // causing a failure.
                this.geo.uncertainty = Double.valueOf(value);
            } catch (NumberFormatException exception) {
                GeoBuilder builder = this.geo;
                ((LinkedHashMap) builder.parameters).put(key, value);
            }
        } else {
            GeoBuilder builder = this.geo;
            ((LinkedHashMap) builder.parameters).put(key, value);
        }
    }

    public final void flushCoordinate() {
        MultiTypeHolder3 scanner = this.buffer;
        StringBuilder builder = (StringBuilder) scanner.payload;
        String raw = builder.toString();
        builder.setLength(0);

        // Once all three slots are filled, later text is still cleared from the buffer but goes
        // into no slot.
        if (geo.latitude == null)
            geo.latitude = parseCoordinate(raw, "A");
        else if (geo.longitude == null)
            geo.longitude = parseCoordinate(raw, "B");
        else if (geo.altitude == null)
            geo.altitude = parseCoordinate(raw, "C");
    }
}
