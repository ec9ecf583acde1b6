/*
 * Lambda shared by two composables that the Compose runtime calls with a Composer, with kind fixed
 * by the constructor used. Kind 0 runs CoroutineAwaiter.MapTypeSelector again and kind 1 runs
 * InfoBlocks.InfoBlock again. The slots first to fourth hold different types per kind and invoke
 * casts them back, so each constructor's slot layout must match the branch that reads it.
 */
package app.tracking;

import app.components.InfoBlocks;
import app.ui.CoroutineAwaiter;
import nu.veldezo.event_core.feature.tracking.MapType;
import nu.veldezo.event_core.feature.tracking.MapViewMode;

public final class MapViewLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final int number;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * Kind 1 layout: first holds the modifier, and second to fourth hold the three strings. The
     * last parameter, i, is not stored.
     */
    public MapViewLambda(androidx.compose.ui.Modifier modifier, int number, String text, String secondText, String thirdText, boolean flag, int i) {
        this.kind = 1;
        this.first = modifier;
        this.number = number;
        this.second = text;
        this.third = secondText;
        this.fourth = thirdText;
        this.flag = flag;
    }

    /**
     * Kind 0 layout: first holds the mode, second the map type, and third and fourth the two
     * Function1 callbacks. The sixth parameter, i, is dropped, and number is passed last to
     * MapTypeSelector.
     */
    public MapViewLambda(MapViewMode mapViewMode, MapType mapType, boolean flag, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i, int number) {
        this.kind = 0;
        this.first = mapViewMode;
        this.second = mapType;
        this.flag = flag;
        this.third = function1;
        this.fourth = function12;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The runtime's Integer is unboxed and ignored. changed is always
                // updateChangedFlags(1).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.fourth;
                CoroutineAwaiter.MapTypeSelector((MapViewMode) this.first, (MapType) this.second, this.flag, (kotlin.jvm.functions.Function1) this.third, function12, composer, changed, this.number);
                return kotlin.Unit.INSTANCE;
            }
            // The default branch serves kind 1. Its casts rely on the strings and modifier that
            // the first constructor puts into the slots.
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                boolean flag2 = this.flag;
                InfoBlocks.InfoBlock((androidx.compose.ui.Modifier) this.first, this.number, str, str2, str3, flag2, composer2, changed2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
