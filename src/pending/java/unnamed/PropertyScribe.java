/*
 * Base for vCard property scribes; each subclass handles one property class and name. Subclasses
 * parse text into a property with unmarshal, choose a data type for each version, and write the
 * value back with writeValue. The constructor also derives an XML name in the vCard 4.0 namespace.
 * Two static helpers serve subclasses: parseTemporal returns the most specific java.time type, and
 * applyPreferred rewrites preference markers in a parameter copy.
 */
package unnamed;

import ezvcard.Messages;
import ezvcard.VCardVersion;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.Temporal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;

import javax.xml.namespace.QName;

public abstract class PropertyScribe {
   public final Class valueClass;
   public final String name;
   public final QName qname;

   public PropertyScribe(Class valueClass, String name) {
      // The local part is lower-cased, so a name such as "BDAY" becomes "bday".
      QName qname = new QName("urn:ietf:params:xml:ns:vcard-4.0", name.toLowerCase());
      this.valueClass = valueClass;
      this.name = name;
      this.qname = qname;
   }

   /**
    * Returns a LocalDate when no hour matched, a LocalDateTime for a time without an offset, an
    * Instant for a "Z" offset, and otherwise an OffsetDateTime. Unmatched text, or an out-of-range
    * value such as month 13, ends in IllegalArgumentException.
    */
   public static Temporal parseTemporal(String value) {
      Matcher found = TemporalMatcher.pattern.matcher(value);
      ZoneOffset offset = null;
      TemporalMatcher temporalMatcher;
      if (found.find()) {
         temporalMatcher = new TemporalMatcher(found);
      } else {
         temporalMatcher = null;
      }

      if (temporalMatcher == null) {
         throw Messages.INSTANCE.getIllegalArgumentException(41, value);
      }

      try {
         Matcher groups = temporalMatcher.matcher;
         // Month and day each come from one of two alternative groups, through intGroupOr.
         LocalDate date = LocalDate.of(temporalMatcher.intGroup(1), temporalMatcher.intGroupOr(3, 5), temporalMatcher.intGroupOr(4, 6));
         // group 8 holds the hour; without it the value is a plain date
         if (groups.group(8) != null) {
            int hour = temporalMatcher.intGroup(8);
            int minute = temporalMatcher.intGroup(9);
            int second = temporalMatcher.intGroup(10);
            String fraction = groups.group(11);
            LocalDateTime dateTime = LocalDateTime.of(date,
                  LocalTime.of(hour, minute, second, fraction == null ? 0 : (int) Math.round(Double.parseDouble(fraction) * 1E09)));
            String offsetText = groups.group(12);
            if (offsetText != null) {
               offset = ZoneOffset.of(offsetText);
            }

            if (offset == null) {
               return dateTime;
            }

            Temporal temporal = OffsetDateTime.of(dateTime, offset);
            // ZoneOffset.of turns any zero offset, such as "+00:00", into UTC, whose id is "Z", so
            // every zero offset yields an Instant.
            return "Z".equals(offset.getId()) ? Instant.from(temporal) : temporal;
         }

         return date;
      } catch (DateTimeException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public abstract BaseContent2 unmarshal(String value, VCardDataType dataType, FieldGroup parameters, MultiTypeHolder4 warnings);

   public abstract VCardDataType getDataType(VCardVersion version);

   public void prepareParameters(BaseContent2 property, FieldGroup copy, VCardVersion version, VCardProperties vcard) {
   }

   public abstract String writeValue(BaseContent2 property, NullableSerializer context);

   /**
    * For the first two version ordinals, PREF is cleared in copy, and TYPE gains "pref" only on
    * the property with the lowest PREF index among same-class properties in vcard. For ordinal 2,
    * a TYPE value accepted by CheckPredicate(9) is removed from copy and PREF is set to "1". Any
    * other ordinal changes nothing.
    */
   public static void applyPreferred(BaseContent2 property, FieldGroup copy, VCardVersion version, VCardProperties vcard) {
      switch (version.ordinal()) {
         case 0:
         case 1: {
            BaseContent2 mostPreferred = null;
            copy.set("PREF", null);
            Iterator iterator = new ConvertingList(vcard, property.getClass()).iterator();
            Integer lowestPref = null;
            while (iterator.hasNext()) {
               BaseContent2 candidate = (BaseContent2) iterator.next();

               Integer pref;
               try {
                  // Candidates whose index throws or is null are skipped. Equal indexes are
                  // skipped too, so the first property seen with the lowest index wins; for
                  // example, indexes 3, 1, 1 pick the second property.
                  pref = candidate.parameters.getIndex();
               } catch (IllegalStateException e) {
                  continue;
               }

               if (pref == null || lowestPref != null && pref.intValue() >= lowestPref.intValue()) {
                  continue;
               }

               mostPreferred = candidate;
               lowestPref = pref;
            }

            if (property == mostPreferred) {
               // An existing TYPE value list gets "pref" appended; without one, "pref" becomes the
               // only TYPE value.
               List types = (List) copy.map.get(copy.first("TYPE"));
               if (types == null) {
                  copy.replace("TYPE", "pref");
               } else {
                  types.add("pref");
               }
            }
            break;
         }
         case 2: {
            Optional typeValue = property.parameters.getAll("TYPE").stream().filter(new CheckPredicate(9)).findFirst();
            if (typeValue.isPresent()) {
               Object removed = typeValue.get();
               Object key = copy.first("TYPE");
               Map map = copy.map;
               List values = (List) map.get(key);
               if (values != null) {
                  values.remove(removed);
                  if (values.isEmpty()) {
                     map.remove(key);
                  }
               }

               copy.set("PREF", Integer.valueOf(1).toString());
               return;
            }
            break;
         }
         default:
            return;
      }

   }

   /**
    * By default this ignores the property and uses only the version.
    */
   public VCardDataType getDataTypeFor(BaseContent2 property, VCardVersion version) {
      return this.getDataType(version);
   }
}
