/*
 * Describes one list update as a type code, a start position, a count and an optional payload,
 * with an equality that treats two mirrored one-step moves as the same operation.
 */
package unnamed;

/**
 * Represents an update operation to be applied to the list.
 */
public final class ListOperation {
    /**
     * Codes 1, 2, 4 and 8 print in toString as add, rm, up and mv; any other value prints as "??".
     */
    public int type;
    public int start;
    public int count;
    public Object payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ListOperation) {
            ListOperation op = (ListOperation) obj;
            if (type != op.type) return false;
            // For moves whose two positions differ by one, a swapped pair counts as equal without
            // comparing payload: start 3, count 4 equals start 4, count 3.
            if (type == 8
                    && Math.abs(count - start) == 1
                    && count == op.start
                    && start == op.count) return true;
            if (count != op.count) return false;
            if (start != op.start) return false;
            if (payload != null ? !payload.equals(op.payload) : op.payload != null) return false;
            return true;
        } else return false;
    }

    @Override
    public final int hashCode() {
        int result = type;
        // Moves hash the smaller of start and count first and the larger second, so swapped moves
        // share a hash as equals requires; payload is left out of the hash.
        result = 31 * result + (type == 8 ? Math.min(start, count) : start);
        result = 31 * result + (type == 8 ? Math.max(start, count) : count);
        return result;
    }

    @Override
    public final String toString() {
        String name;

        StringBuilder append =
                new StringBuilder()
                        .append(Integer.toHexString(System.identityHashCode(this)))
                        .append("[");

        switch (type) {
            case 1:
                name = "add";
                break;
            case 2:
                name = "rm";
                break;
            case 4:
                name = "up";
                break;
            case 8:
                name = "mv";
                break;
            default:
                name = "??";
                break;
        }

        return append.append(name)
                .append(",s:")
                .append(start)
                .append("c:")
                .append(count)
                .append(",p:")
                .append(payload)
                .append("]")
                .toString();
    }
}
