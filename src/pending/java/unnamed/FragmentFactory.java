/*
 * Resolves fragment classes by name through a cache keyed first by class loader and then by class
 * name. Lookup failures become Fragment$InstantiationException with a message naming the class.
 * Instances are created by handing a class name to androidx.fragment.app.p.instantiate.
 */
package unnamed;

import androidx.fragment.app.Fragment$InstantiationException;

public final class FragmentFactory {

    public static final KeyArray classCache = new KeyArray(0);
    public final androidx.fragment.app.x host;

    public FragmentFactory(androidx.fragment.app.x host) {
        this.host = host;
    }

    public static Class loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        KeyArray loaderMap = classCache;
        KeyArray classMap = (KeyArray) loaderMap.get(classLoader);
        if (classMap == null) {
            classMap = new KeyArray(0);
            loaderMap.put(classLoader, classMap);
        }
        Class out = (Class) classMap.get(className);
        if (out == null) {
            // The false argument loads the class without running its static initialisers; caching
            // the result lets later lookups with the same loader and name skip Class.forName.
            out = Class.forName(className, false, classLoader);
            classMap.put(className, out);
        }
        return out;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            // A missing class and a class of the wrong type get separate messages, and each keeps
            // the original exception as its cause.
            String msg = StringFormatter.concat3("Unable to instantiate fragment ", className, ": make sure class name exists");
            throw new Fragment$InstantiationException(msg, e);
        } catch (ClassCastException e2) {
            String msg2 = StringFormatter.concat3("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment");
            throw new Fragment$InstantiationException(msg2, e2);
        }
    }

    public final androidx.fragment.app.p instantiate(String className) {
        return androidx.fragment.app.p.instantiate(this.host.x.e, className, null);
    }
}
