package unnamed;

public abstract class BooleanDescriptors {

    /**
     * One shared instance named "Boolean" is created when the class loads.
     */
    public static final CustomMessageException booleanDescriptor = new CustomMessageException("Boolean");
}
