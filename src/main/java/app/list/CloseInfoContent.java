/*
 * Compose content for a close-info row at two levels. Type 1 wraps AppTheme around a remembered
 * lambda that is a type-0 instance for the same owner. Type 0 calls NavigationHelper.render with
 * the owner's onGetCloseInfoClicked callback.
 */
package app.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.theme.AppThemeKt;
import app.ui.compose.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseInfoContent implements Function2 {
    public final int type;
    /**
     * Holder whose onGetCloseInfoClicked callback is read each time type 0 renders.
     */
    public final CloseInfoViewHolder owner;

    public CloseInfoContent(CloseInfoViewHolder closeInfoViewHolder, int type) {
        this.type = type;
        this.owner = closeInfoViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.type) {
            case 0:
                // Renders unless the low two flag bits equal 2 and getSkipping() is true, in which case
                // skipToGroupEnd() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavigationHelper.render(androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 16, 8), this.owner.onGetCloseInfoClicked, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same skip rule as case 0: flags 2 with skipping on skip, while flags 0, 1 or 3
                // render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // rememberComposableLambda keeps the inner lambda in the composition under its
                    // key, so recompositions reuse it instead of building a new one.
                    AppThemeKt.AppTheme(false, ComposableLambdaKt.rememberComposableLambda(974302137, true, new CloseInfoContent(this.owner, 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
