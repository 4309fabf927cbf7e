/*
 * Singleton capability marker for round-robin calling. Equality is by class alone, so any two
 * RoundRobinCallingFlag instances are equal regardless of the name passed in, and hashCode is a
 * matching fixed constant.
 */
package unnamed;

public final class RoundRobinCallingFlag extends CapabilityType {
    public static final RoundRobinCallingFlag ROUND_ROBIN_CALLING;

    static {
        ROUND_ROBIN_CALLING = new RoundRobinCallingFlag("roundRobinCalling");
    }

    public RoundRobinCallingFlag(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return other instanceof RoundRobinCallingFlag ? true : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1324930892;
    }

    @Override
    public String toString() {
        return "RoundRobinCalling";
    }
}
