/*
 * Deserializes objects from a stream, resolving each class name first through the class loader
 * that loaded this class and falling back to the default ObjectInputStream resolution only when
 * that lookup throws ClassNotFoundException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class ClassLoaderObjectInputStream extends ObjectInputStream {
    @Override // java.io.ObjectInputStream
    public final Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        Class<?> cls;
        try {
            // Passing false for initialize leaves the class's static initializers unrun until the
            // class is first used.
            cls = Class.forName(objectStreamClass.getName(), false, ClassLoaderObjectInputStream.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null) {
            cls = super.resolveClass(objectStreamClass);
        }
        return cls;
    }

    public ClassLoaderObjectInputStream(InputStream in) throws IOException {
        super(in);
    }
}
