package unnamed;

/**
 * Has no state and is used only through INSTANCE.
 */
public final class SingletonFactory implements AdapterFactory {
	public static final SingletonFactory INSTANCE = new SingletonFactory();
}
