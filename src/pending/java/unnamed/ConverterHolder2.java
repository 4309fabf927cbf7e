package unnamed;

public abstract class ConverterHolder2 {
    public static final ShapeSet defaultConverter;
    
    static {
        // One shared instance, created once when the class is first initialized.
        defaultConverter = new ShapeSet();
    }
}
