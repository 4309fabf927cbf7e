package unnamed;

public abstract class SpanAttributeKeys {

    /** Field keys:
     *  - attributes: field=1, tag=10
     *  - droppedAttributesCount: field=2, tag=16
     *  - entityRefs: field=3, tag=26
     */
    public static final ProtoFieldInfo attributesKey = ProtoFieldInfo.create(1, 10, "attributes");

    static {
        // Tags are (field << 3) | wire type, e.g. 2 << 3 | 0 = 16; these two results are
        // discarded.
        ProtoFieldInfo.create(2, 16, "droppedAttributesCount");
        ProtoFieldInfo.create(3, 26, "entityRefs");
    }
}
