/*
 * Holds a static registry of vCard property scribes, built once at class load and indexed three
 * ways: by upper-cased name, by value class and by qname. Each scribe pairs a property name and an
 * int variant with the property class it handles; the LANG and IMPP entries use different
 * constructor shapes. register writes the same scribe into all three maps. Instances also carry
 * parsers and serializers maps, which start empty.
 */
package unnamed;

import java.util.HashMap;

public final class VCardPropertyRegistry {

    /**
     * Keyed by scribe name upper-cased with toUpperCase(), which uses the default locale.
     */
    public static final HashMap propertiesByName;
    /**
     * Keyed by the property value class, for lookups from a property object to its scribe.
     */
    public static final HashMap propertiesByKey;
    /**
     * Keyed by the scribe's qname.
     */
    public static final HashMap propertiesByCode;

    /**
     * Per-instance maps, separate from the static registry and empty on construction.
     */
    public final HashMap parsers = new HashMap(0);
    public final HashMap serializers = new HashMap(0);

    static {
        // The maps must exist before the register calls below, which write into all three.
        propertiesByName = new HashMap<>();
        propertiesByKey = new HashMap<>();
        propertiesByCode = new HashMap<>();
        // Each call passes the property name, an int passed through to the scribe's constructor,
        // and the property class.
        register(new GeneralPropertyScribe("ADR", 0, AddressProperty.class));
        register(new GeneralPropertyScribe("AGENT", 1, AgentProperty.class));
        register(new DatePropertyScribe("ANNIVERSARY", 0, AnniversaryProperty.class));
        register(new DatePropertyScribe("BDAY", 1, BirthdayProperty.class));
        register(new UriPropertyScribe("CALADRURI", 0, CalendarAddressUriProperty.class));
        register(new UriPropertyScribe("CALURI", 1, CalendarUriProperty.class));
        register(new ListPropertyScribe("CATEGORIES", 0, CategoriesProperty.class));
        register(new TextPropertyScribe("CLASS", 0, ClassProperty.class));
        register(new GeneralPropertyScribe("CLIENTPIDMAP", 2, ClientPidMapProperty.class));
        register(new TextPropertyScribe("EMAIL", 1, EmailProperty.class));
        register(new UriPropertyScribe("FBURL", 2, FreeBusyUrlProperty.class));
        register(new TextPropertyScribe("FN", 3, FormattedNameProperty.class));
        register(new GeneralPropertyScribe("GENDER", 3, GenderProperty.class));
        register(new GeneralPropertyScribe("GEO", 4, GeoProperty.class));
        // IMPP uses a constructor that takes the class first and no int.
        register(new ImppPropertyScribe(ImppProperty.class, "IMPP"));
        register(new BinaryPropertyScribe("KEY", 0, KeyProperty.class));
        register(new TextPropertyScribe("KIND", 6, KindProperty.class));
        register(new TextPropertyScribe("LABEL", 7, LabelProperty.class));
        // LANG passes a PropertyDataType.LANGUAGE_TAG value instead of an int.
        register(new TextPropertyScribe(LanguageProperty.class, "LANG", PropertyDataType.LANGUAGE_TAG));
        register(new ImagePropertyScribe("LOGO", 0, LogoProperty.class));
        register(new TextPropertyScribe("MAILER", 9, MailerProperty.class));
        register(new TextPropertyScribe("MEMBER", 10, MemberProperty.class));
        register(new ListPropertyScribe("NICKNAME", 1, NicknameProperty.class));
        register(new TextPropertyScribe("NOTE", 11, NoteProperty.class));
        register(new GeneralPropertyScribe("ORG", 5, OrganizationProperty.class));
        register(new ImagePropertyScribe("PHOTO", 1, PhotoProperty.class));
        register(new TextPropertyScribe("PRODID", 13, ProductIdProperty.class));
        register(new TextPropertyScribe("PROFILE", 14, ProfileProperty.class));
        register(new GeneralPropertyScribe("RELATED", 7, RelatedProperty.class));
        register(new GeneralPropertyScribe("REV", 8, RevisionProperty.class));
        register(new TextPropertyScribe("ROLE", 15, RoleProperty.class));
        register(new TextPropertyScribe("SORT-STRING", 16, SortStringProperty.class));
        register(new BinaryPropertyScribe("SOUND", 1, SoundProperty.class));
        // NAME and N (below) are separate keys that map to different property classes.
        register(new TextPropertyScribe("NAME", 17, NameProperty.class));
        register(new UriPropertyScribe("SOURCE", 3, SourceProperty.class));
        register(new GeneralPropertyScribe("N", 9, StructuredNameProperty.class));
        register(new GeneralPropertyScribe("TEL", 10, TelephoneProperty.class));
        register(new GeneralPropertyScribe("TZ", 11, TimezoneProperty.class));
        register(new TextPropertyScribe("TITLE", 18, TitleProperty.class));
        register(new UriPropertyScribe("UID", 4, UidProperty.class));
        register(new UriPropertyScribe("URL", 5, UrlProperty.class));
        register(new GeneralPropertyScribe("XML", 12, XmlProperty.class));
        register(new PlacePropertyScribe("BIRTHPLACE", 0, BirthplaceProperty.class));
        register(new DatePropertyScribe("DEATHDATE", 2, DeathdateProperty.class));
        register(new PlacePropertyScribe("DEATHPLACE", 1, DeathplaceProperty.class));
        register(new TextPropertyScribe("EXPERTISE", 2, ExpertiseProperty.class));
        register(new TextPropertyScribe("ORG-DIRECTORY", 12, OrgDirectoryProperty.class));
        register(new TextPropertyScribe("INTEREST", 5, Interest.class));
        register(new TextPropertyScribe("HOBBY", 4, Hobby.class));
    }

    public VCardPropertyRegistry() {
        new HashMap<>(0);
    }

    /**
     * A key already present in any map is overwritten, so a later registration with the same name,
     * class or qname wins in that map.
     */
    public static void register(PropertyScribe scribe) {
        // Names are upper-cased on registration; a lookup finds a match only if its key is
        // upper-cased the same way.
        String upperName = scribe.name.toUpperCase();
        propertiesByName.put(upperName, scribe);
        propertiesByKey.put(scribe.valueClass, scribe);
        propertiesByCode.put(scribe.qname, scribe);
    }
}
