/*
 * Parses and formats geographic URIs made of comma-separated coordinates followed by
 * semicolon-separated name=value parameters. parse reads the input one character at a time through
 * a GeoUriParser, whose scanner, buffer and builder hold the state, and then builds a GeoUri with
 * final fields. format writes the same layout back through a GeoUriWriter. equals and hashCode
 * both pass the parameters through ObjectUtils.normalizedMap, so the two stay consistent.
 */
package unnamed;

import ezvcard.Messages;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

public final class GeoUri {
    /**
     * One flag per 7-bit character code, so the table has 128 entries.
     */
    public static final boolean[] unreservedChars = new boolean[128];
    public final Double latitude;
    public final Double longitude;
    public final Double altitude;
    public final String crs;
    public final Double uncertainty;
    public final Map parameters;

    public GeoUri(GeoUriBuilder geoUriBuilder) {
        // A missing latitude or longitude becomes 0.0, so neither field is ever null. Altitude,
        // crs and uncertainty keep null to mean absent, and format relies on that to leave them
        // out.
        Double zero = 0.0;
        Double d = (Double) geoUriBuilder.latitude;
        this.latitude = d == null ? zero : d;
        Double d2 = (Double) geoUriBuilder.longitude;
        this.longitude = d2 != null ? d2 : zero;
        this.altitude = (Double) geoUriBuilder.altitude;
        this.crs = (String) geoUriBuilder.crs;
        this.uncertainty = (Double) geoUriBuilder.uncertainty;
        // A read-only view over the builder's LinkedHashMap, so format sees the parameters in
        // insertion order; the cast fails if the builder holds any other map type.
        this.parameters = Collections.unmodifiableMap((LinkedHashMap) geoUriBuilder.parameters);
    }

    static {
        // Feeds the code points of ASCII digits (48-57), uppercase letters (65-90), lowercase
        // letters (97-122) and the listed punctuation to the same filler.
        CharAllowedFiller filler = new CharAllowedFiller(0);
        IntStream.rangeClosed(48, 57).forEach(filler);
        IntStream.rangeClosed(65, 90).forEach(filler);
        IntStream.rangeClosed(97, 122).forEach(filler);
        "!$&'()*+-.:[]_~".chars().forEach(filler);
    }

    public static GeoUri parse(String str) {
        GeoUriParser parser = new GeoUriParser(str);
        BufferHolder buffer;
        GeoUriBuilder builder;
        // Each pass pre-increments scanner.pos and reads that character; the loop ends when no
        // character is left after pos.
        while (true) {
            StringScanner scanner = parser.scanner;
            int pos = scanner.pos;
            String input = scanner.input;
            int length = input.length();
            buffer = parser.buffer;
            builder = parser.builder;
            if (pos + 1 >= length) {
                break;
            }
            char charAt = input.charAt(++scanner.pos);
            // A comma separates coordinates only before the first semicolon; inside parameters it
            // is kept as part of the value.
            if (charAt == ',' && !parser.inParameters) {
                parser.flushCoordinate();
            } else if (charAt == ';') {
                // Inside parameters, a semicolon closes the current one. With no '=' seen,
                // non-empty text becomes a name with an empty value, and empty text, such as from
                // ";;", is dropped.
                if (parser.inParameters) {
                    StringBuilder sb = (StringBuilder) buffer.payload;
                    String value = sb.toString();
                    sb.setLength(0);
                    String name = parser.paramName;
                    if (name == null) {
                        if (!value.isEmpty()) {
                            parser.addParameter(value, "");
                        }
                    } else {
                        parser.addParameter(name, value);
                    }
                    parser.paramName = null;
                } else {
                    // The first semicolon ends the coordinates. Entering parameter mode requires
                    // longitude to be set already; otherwise parse throws instead of building.
                    parser.flushCoordinate();
                    if ((Double) builder.longitude == null) {
                        throw Messages.INSTANCE.b(21);
                    }
                    parser.inParameters = true;
                }
            } else if (charAt == '=' && parser.inParameters && parser.paramName == null) {
                StringBuilder sb = (StringBuilder) buffer.payload;
                String name = sb.toString();
                sb.setLength(0);
                parser.paramName = name;
            } else {
                ((StringBuilder) buffer.payload).append(charAt);
            }
        }
        // The input has no trailing delimiter, so the last parameter or coordinate still in the
        // buffer is flushed here under the same rules as inside the loop.
        if (parser.inParameters) {
            StringBuilder sb = (StringBuilder) buffer.payload;
            String value = sb.toString();
            sb.setLength(0);
            String name = parser.paramName;
            if (name == null) {
                if (!value.isEmpty()) {
                    parser.addParameter(value, "");
                }
            } else {
                parser.addParameter(name, value);
            }
        } else {
            parser.flushCoordinate();
            if ((Double) builder.longitude == null) {
                throw Messages.INSTANCE.b(21);
            }
        }
        return new GeoUri(builder);
    }

    public final String format() {
        GeoUriWriter writer = new GeoUriWriter(this);
        StringBuilder sb = (StringBuilder) writer.builder;
        DelegateHolder delegateHolder = (DelegateHolder) writer.formatHolder;
        // Latitude and longitude go through the writer's NumberFormat, while altitude is appended
        // in Double's own string form, so 12.0 is written as "12.0".
        double doubleValue = this.latitude;
        sb.append(((NumberFormat) delegateHolder.delegate).format(doubleValue));
        sb.append(',');
        double doubleValue1 = this.longitude;
        NumberFormat numberFormat = (NumberFormat) delegateHolder.delegate;
        sb.append(numberFormat.format(doubleValue1));
        Double d = this.altitude;
        if (d != null) {
            sb.append(',');
            sb.append(d);
        }
        String str = this.crs;
        // A crs of wgs84 in any letter case is left out of the output; any other crs is written as
        // a crs parameter.
        if (str != null && !str.equalsIgnoreCase("wgs84")) {
            writer.appendParameter("crs", str);
        }
        Double d2 = this.uncertainty;
        if (d2 != null) {
            writer.appendParameter("u", numberFormat.format(d2.doubleValue()));
        }
        // The remaining parameters are written after crs and u, in the map's iteration order.
        this.parameters.forEach(new BiConsumerAdapter(writer, 3));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GeoUri.class == obj.getClass()) {
            GeoUri geoUri = (GeoUri) obj;
            if (Objects.equals(this.latitude, geoUri.latitude) && Objects.equals(this.longitude, geoUri.longitude) && Objects.equals(this.altitude, geoUri.altitude) && ObjectUtils.stringsEqual(this.crs, geoUri.crs) && Objects.equals(this.uncertainty, geoUri.uncertainty)) {
                Map map = this.parameters;
                Map map2 = geoUri.parameters;
                if (map == null) {
                    if (map2 == null) {
                        return true;
                    }
                } else if (map2 != null && map.size() == map2.size() && ObjectUtils.normalizedMap(map).equals(ObjectUtils.normalizedMap(map2))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Map map = this.parameters;
        // Parameters enter the hash through the same normalizedMap that equals uses, so maps that
        // equals treats as equal also hash alike.
        return ObjectUtils.hash(new Object[]{this.latitude, this.longitude, this.altitude, this.crs, this.uncertainty}) + (31 * (31 + (map == null ? 0 : ObjectUtils.normalizedMap(map).hashCode())));
    }

    @Override
    public final String toString() {
        return format();
    }
}
