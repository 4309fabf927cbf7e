/*
 * Lookup table from Failure ordinals to switch case numbers, sized to the enum's constant count;
 * any slot left at zero matches no case.
 */
package unnamed;

import com.telmelia.domain.api.workspace.usecase.CreateOrUpdateContactItemUseCase;

public abstract class ContactFailureSwitchMap {
    public static final int[] $SwitchMap$com$openphone$domain$api$workspace$usecase$CreateOrUpdateContactItemUseCase$Failure;

    static {
        int[] mapping = new int[CreateOrUpdateContactItemUseCase.Failure.values().length];
        // Reading General can raise NoSuchFieldError, which is caught so the table is still
        // assigned, with every slot then zero.
        try {
            CreateOrUpdateContactItemUseCase.Failure failure = CreateOrUpdateContactItemUseCase.Failure.General;
            // General sits at ordinal 1 and maps to switch case 1.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$domain$api$workspace$usecase$CreateOrUpdateContactItemUseCase$Failure = mapping;
    }
}
