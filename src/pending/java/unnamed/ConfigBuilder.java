/*
 * Builder contract: set a name, build a CompoundItem, or copy the builder; self returns this same
 * instance.
 */
package unnamed;

public interface ConfigBuilder {
    ConfigBuilder withName(String name);

    default ConfigBuilder self() {
        return this;
    }

    CompoundItem build();

    ConfigBuilder copy();
}
