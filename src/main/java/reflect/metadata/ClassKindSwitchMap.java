/*
 * Table used to switch on KotlinClassHeader$Kind by ordinal. MULTIFILE_CLASS_PART maps to 1,
 * FILE_FACADE maps to 2, and every other kind stays 0.
 */
package reflect.metadata;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

public abstract class ClassKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    // Maps header kinds to switch case indices.
    static {
        int[] is = new int[KotlinClassHeader$Kind.values().length];
        try {
            // Swallowing NoSuchFieldError leaves a kind that is absent from the runtime enum at 0
            // instead of failing class initialisation.
            is[KotlinClassHeader$Kind.MULTIFILE_CLASS_PART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[KotlinClassHeader$Kind.FILE_FACADE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = is;
    }
}
