/*
 * Singleton capability type with id zapier, whose equality depends on class alone and whose hash
 * code is constant.
 */
package unnamed;

public final class ZapierProvider extends CapabilityType {
    public static final ZapierProvider ZAPIER;
    @Override
    public boolean equals(Object other) {
        if (this==other) {return true;}
        // Any ZapierProvider equals any other, whatever id it was built with.
        return (other instanceof ZapierProvider);
    }
    @Override
    public int hashCode() {
        return 92424105;
    }
    @Override
    public String toString() {
        return "Zapier";
    }
    public ZapierProvider(String id){super(id);}
    static {
        ZAPIER = new ZapierProvider("zapier");
    }
}
