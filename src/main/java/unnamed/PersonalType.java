/*
 * Tagged string constant whose equality depends on type alone. Any two PersonalType instances are
 * equal, share one fixed hash code and print as "Personal", whatever string was given to the
 * constructor.
 */
package unnamed;

public final class PersonalType extends TaggedString {
    public static final PersonalType PERSONAL = new PersonalType("personal");

    public PersonalType(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 284421654;
    }

    @Override
    public String toString() {
        return "Personal";
    }
}
