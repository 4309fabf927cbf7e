/*
 * Plain mutable container of three public fields, null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class DataHolder {
    public ArrayList entries;
    public HolderScope info;
    public Object payload;
}
