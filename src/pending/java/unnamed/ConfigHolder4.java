/*
 * Payload that always reports JobConfigs.DEFAULT and gives each instance a LockHolder around its
 * own new Object.
 */
package unnamed;

public final class ConfigHolder4 implements Payload {

    public final LockHolder lock;

    public ConfigHolder4() {
        Object o = new Object();
        lock = new LockHolder(o);
    }

    @Override
    public final JobConfig getConfig() {
        return JobConfigs.DEFAULT;
    }
}
