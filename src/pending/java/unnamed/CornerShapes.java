/*
 * Static helpers that build RoundedShape values from absolute corner sizes, plus a shared DEFAULT
 * shape made from percent sizes.
 */
package unnamed;

public abstract class CornerShapes
{

    public CornerShapes()
    {
    }

    public static final RoundedShape allCorners(float f)
    {
        // One size object is shared by all four corners rather than built four times.
        AbsoluteCornerSize absolutecornersize = new AbsoluteCornerSize(f);
        return new RoundedShape(absolutecornersize, absolutecornersize, absolutecornersize, absolutecornersize);
    }

    public static final RoundedShape corners(float f, float f1, float f2, float f3)
    {
        return new RoundedShape(new AbsoluteCornerSize(f), new AbsoluteCornerSize(f1), new AbsoluteCornerSize(f2), new AbsoluteCornerSize(f3));
    }

    /**
     * Bits of i replace arguments with defaults: bits 1 and 2 zero the first two sizes, and bits 4
     * and 8 zero the last two, which otherwise are 5. For example, i = 4 with f = 3, f1 = 7 gives
     * corners(3, 7, 0, 5).
     */
    public static RoundedShape cornersWithDefaults(float f, float f1, int i)
    {
        if((i & 1) != 0)
            f = 0.0F;
        if((i & 2) != 0)
            f1 = 0.0F;
        float f2;
        if((i & 4) != 0)
            f2 = 0.0F;
        else
            f2 = 5F;
        float f3;
        if((i & 8) != 0)
            f3 = 0.0F;
        else
            f3 = 5F;
        return corners(f, f1, f2, f3);
    }

    // All four corners at 50 percent.
    public static final RoundedShape DEFAULT;

    static 
    {
        // As with allCorners, one size object serves all four corners.
        PercentCornerSize percentcornersize = new PercentCornerSize(50F);
        DEFAULT = new RoundedShape(percentcornersize, percentcornersize, percentcornersize, percentcornersize);
    }
}
