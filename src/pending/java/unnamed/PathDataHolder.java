/*
 * Holds a named array of PathSegment values. The copy constructor and setPathData both build new
 * PathSegment objects from their input. The exception is setPathData given data of the same shape
 * (same count, same type at each index, same parameter lengths), where it overwrites the existing
 * segments' values.
 */
package unnamed;

public abstract class PathDataHolder extends BasePath {
    public PathSegment[] pathData = null;
    public int verbCount;
    public String pathName;

    public PathDataHolder() {
        this.verbCount = 0;
    }

    /**
     * The source's pathData must be set: a null array throws NullPointerException at
     * source.length.
     */
    public PathDataHolder(PathDataHolder pathDataHolder) {
        this.verbCount = 0;
        this.pathName = pathDataHolder.pathName;
        PathSegment[] source = pathDataHolder.pathData;
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        this.pathData = copy;
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] newData) {
        PathSegment[] current = this.pathData;
        boolean sameShape = false;
        // A null array on either side counts as a different shape; newData itself must be
        // non-null, since both paths read its length.
        if (current != null && newData != null && current.length == newData.length) {
            int i = 0;
            while (true) {
                if (i >= current.length) {
                    sameShape = true;
                    break;
                } else if (current[i].type != newData[i].type || current[i].params.length != newData[i].params.length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (sameShape) {
            // Same segment layout: copy values in place.
            PathSegment[] target = this.pathData;
            // Existing PathSegment objects are kept, so anyone holding them sees the new values
            // and no new segments are allocated.
            for (int i = 0; i < newData.length; i++) {
                target[i].type = newData[i].type;
                int j = 0;
                while (true) {
                    float[] params = newData[i].params;
                    if (j < params.length) {
                        target[i].params[j] = params[j];
                        j++;
                    } else {
                        break;
                    }
                }
            }
            return;
        }
        PathSegment[] copy = new PathSegment[newData.length];
        for (int i = 0; i < newData.length; i++) {
            copy[i] = new PathSegment(newData[i]);
        }
        this.pathData = copy;
    }
}
