/*
 * Immutable pair of an enum number and its JSON name. Both values take part in equality, hashing
 * and text.
 */
package unnamed;

public final class ProtoEnumInfo {
    public final int enumNumber;
    public final String jsonName;

    public ProtoEnumInfo(int i2, String str) {
        this.enumNumber = i2;
        this.jsonName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoEnumInfo)) {
            return false;
        }
        ProtoEnumInfo protoEnumInfo = (ProtoEnumInfo) obj;
        // jsonName must be non-null, because equals and hashCode call methods on it.
        return this.enumNumber == protoEnumInfo.enumNumber && this.jsonName.equals(protoEnumInfo.jsonName);
    }

    @Override
    public final int hashCode() {
        // The number is mixed with the constant 1000003 and combined with the name's hash. The int
        // multiplication may wrap, which only scrambles bits further.
        return ((this.enumNumber ^ 1000003) * 1000003) ^ this.jsonName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProtoEnumInfo{enumNumber=").append(this.enumNumber).append(", jsonName=");
        return StringBuilderHelpers.appendAndBuild(this.jsonName, "}", builder);
    }
}
