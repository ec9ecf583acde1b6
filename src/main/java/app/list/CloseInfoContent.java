package app.list;

import app.theme.AppThemeKt;
import app.ui.compose.NavigationHelper;

public final class CloseInfoContent implements sc.n_2 {
    public final int type;
    public final CloseInfoViewHolder owner;

    public CloseInfoContent(CloseInfoViewHolder closeInfoViewHolder, int type) {
        this.type = type;
        this.owner = closeInfoViewHolder;
    }

    @Override // sc.n_2
    public final Object invoke(Object obj, Object obj2) {
        F0.k_2 composer = (F0.k_2) obj;
        // Type 1 wraps a type 0 instance in AppTheme. Type 0 draws the close info row.
        switch (this.type) {
            case 0:
                // Renders unless the low two flag bits equal 2 and x() is true, in which case N()
                // runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !((F0.o_2) composer).x()) {
                    // onGetCloseInfoClicked is read from the owner at each render.
                    NavigationHelper.render(androidx.compose.foundation.layout.a_2.h(S0.k_2.a, 16, 8), this.owner.onGetCloseInfoClicked, composer, 6, 0);
                } else {
                    ((F0.o_2) composer).N();
                }
                return ec.p_2.a;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((F0.o_2) composer).x()) {
                    AppThemeKt.AppTheme(false, N0.e_2.e(974302137, new CloseInfoContent(this.owner, 0), composer), composer, 48);
                } else {
                    ((F0.o_2) composer).N();
                }
                return ec.p_2.a;
        }
    }
}
