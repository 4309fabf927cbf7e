/*
 * Holds the log tag that Logger3 builds from "WorkerFactory".
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = Logger3.createTag("WorkerFactory");
}
