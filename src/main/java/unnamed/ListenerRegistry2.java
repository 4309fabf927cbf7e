/*
 * Holds process-wide static state: a java.util.logging logger named after the class, a raw
 * listener list, a lock object and a flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class ListenerRegistry2 {

    public static final Logger logger = Logger.getLogger(ListenerRegistry2.class.getName());
    public static final ArrayList listeners = new ArrayList();
    public static final Object lock = new Object();
    public static boolean enabled;

}
