/*
 * Immutable pair of a marker class and a type class, used as a value key. Equality and hashing
 * combine both classes, and forType fills the marker with PreviewMarker. toString prints only the
 * type name when the marker is PreviewMarker, and otherwise prefixes it with "@" and the marker
 * name.
 */
package unnamed;

public final class ClassPair {
    public final Class marker;
    public final Class type;

    public ClassPair(Class marker, Class type) {
        this.marker = marker;
        this.type = type;
    }

    public static ClassPair forType(Class type) {
        final ClassPair instance = new ClassPair(PreviewMarker.class, type);
        return instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ClassPair.class == obj.getClass()) {
            final ClassPair common = (ClassPair) obj;
            return type.equals(common.type) && marker.equals(common.marker);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a marker hash of 5 and a type hash of 2 give 5 + 62 = 67. Equal pairs always
        // hash alike because equals compares the same two fields.
        return marker.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class<?> type = this.type;
        Class<?> annotation = this.marker;
        if (annotation == PreviewMarker.class) {
            return type.getName();
        }
        return "@" + annotation.getName() + " " + type.getName();
    }
}
