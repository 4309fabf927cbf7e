/*
 * Describes a component: the interfaces it provides and requires, instantiation and type codes, a
 * Converter factory and a set of registrar names. The constructor stores the three sets as
 * unmodifiable views. The builder methods start a ComponentBuilder from one interface.
 * createGlobal describes an existing object that provides the given interfaces and needs no
 * dependencies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
    public final String name;
    public final Set<ClassPair> providedInterfaces;
    public final Set<ClassPair> requiredInterfaces;
    public final int type;
    public final int instantiation;
    public final Converter factory;
    public final Set<String> registrars;

    /**
     * Note the parameter order: instantiation comes before type here, while the fields declare
     * type first.
     */
    public ComponentInfo(
            String nameHint, Set<ClassPair> provided, Set<ClassPair> required,
            int instantiation, int type, Converter factory, Set<String> registrars) {
        this.name = nameHint;
        // unmodifiableSet only blocks changes made through this field; whoever holds the set
        // passed in can still change it. createGlobal passes fresh copies for that reason.
        this.providedInterfaces = Collections.unmodifiableSet(provided);
        this.requiredInterfaces = Collections.unmodifiableSet(required);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.registrars = Collections.unmodifiableSet(registrars);
    }

    public static ComponentBuilder builder(ClassPair ifaceType) {
        return new ComponentBuilder(ifaceType, new ClassPair[0]);
    }

    public static ComponentBuilder builder(Class<?> ifaceType) {
        return new ComponentBuilder(ifaceType, new Class[0]);
    }

    public static ComponentInfo createGlobal(Object singleton, Class<?> ifaceType,
                                             Class<?>... moreIfaces) {
        HashSet<String> registrars = new HashSet<>();
        HashSet<ClassPair> provided = new HashSet<>();
        HashSet<ClassPair> required = new HashSet<>();
        provided.add(ClassPair.forType(ifaceType));
        for (Class<?> iface: moreIfaces) {
            // Each extra interface is checked for null; the first interface is added without this
            // check.
            ConversionUtils.requireNotNull(iface, "Null interface");
            provided.add(ClassPair.forType(iface));
        }
        ConstantProvider factory = new ConstantProvider(singleton, 1);
        // A global component has no name, no required interfaces, instantiation and type 0 and no
        // registrars.
        return new ComponentInfo(
            null, new HashSet<>(provided), new HashSet<>(required),
            0, 0, factory, registrars);
    }

    @Override
    public String toString() {
        // For example, createGlobal(obj, Foo.class).toString() gives "Component<[pair for Foo]>{0,
        // type=0, deps=[]}", where the bracketed part is the ClassPair's own text.
        return "Component<" + Arrays.toString(providedInterfaces.toArray()) + ">{" + instantiation +
                ", type=" + type + ", deps=" + Arrays.toString(requiredInterfaces.toArray()) + "}";
    }
}
