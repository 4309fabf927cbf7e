/*
 * A single Predicate whose test is chosen by kind, with target holding the object that case needs,
 * cast to its own type on every call. The cases cover reflective field filtering, orphan temp-file
 * cleanup, delegation to a function, vCard property and parameter matching, list removal and
 * version identity.
 */
package unnamed;

import ezvcard.VCardVersion;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class MultiPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public MultiPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(final Object value) {
        Object target = this.target;
        switch (this.kind) {
            // Keeps only public static fields that are declared in the target class and have that
            // same class as their type.
            case 0: {
                FieldLookupCache cache = (FieldLookupCache) target;
                Field field = (Field) value;
                Class targetClass = cache.targetClass;
                int modifiers = field.getModifiers();
                return Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers)
                        && field.getDeclaringClass() == targetClass && field.getType() == targetClass;
            }
            // As a side effect, a temp file whose original still exists is deleted and rejected,
            // so only orphans pass. A name shorter than 4 characters would make substring throw.
            case 1: {
                OrphanFileConfig config = (OrphanFileConfig) target;
                File file = (File) value;
                File directory = config.directory;
                String name = file.getName();
                // Name of the file this temp file belongs to, without its 4-character suffix
                String originalName = name.substring(0, name.length() - 4);
                if (new File(directory, originalName).exists()) {
                    if (!file.delete()) {
                        config.logger.warning("Could not delete duplicate orphan temp file: '" + file.getName() + "'");
                    }
                    return false;
                }
                return true;
            }
            case 2:
                return (Boolean) ((SingleArgFunction) target).invoke(value);
            // Compares as sets, so the order and any duplicates of the type values in the
            // parameters do not matter.
            case 3: {
                Set expected = (HashSet) target;
                BaseContent2 property = (AddressProperty) value;
                PropertyParameters parameters = property.parameters;
                TypeParameterList types = new TypeParameterList(Objects.requireNonNull(parameters), 0);
                return expected.equals(new HashSet<>(types));
            }
            // True only if the value was in the list, and each call removes just its first
            // occurrence.
            case 4:
                return ((ArrayList) target).remove((BaseContent2) value);
            // Values must match in count and then element by element after mapping and sorting, so
            // order is ignored. A null list never matches.
            case 5: {
                FieldGroup group = (PropertyParameters) target;
                Map.Entry entry = (Map.Entry) value;
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                ValueList groupValues = group.valuesFor(key);
                String constant = TextConstants.VALUE;
                return values != null && values.size() == groupValues.size()
                        && ((List) values.stream().map(new ValueMapper(18)).sorted().collect(Collectors.toList()))
                        .equals((List) groupValues.stream().map(new ValueMapper(18)).sorted().collect(Collectors.toList()));
            }
            // Any kind other than 0 to 5 compares the version by identity.
            default: {
                VCardVersion version = (VCardVersion) target;
                return (VCardVersion) value == version;
            }
        }
    }
}
