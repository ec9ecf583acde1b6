/*
 * Lambda the Compose runtime calls with a Composer to run CoroutineAwaiter.TrackingItem again,
 * using the stored modifier companion, count, text, time, flag and callback.
 */
package app.tracking;

import app.ui.CoroutineAwaiter;

public final class TrackingLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier.Companion value;
    public final int count;
    public final String text;
    public final long time;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The final parameter, i, is not stored.
     */
    public TrackingLambda(androidx.compose.ui.Modifier.Companion value, int count, String text, long time, boolean flag, kotlin.jvm.functions.Function0 callback, int i) {
        this.value = value;
        this.count = count;
        this.text = text;
        this.time = time;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changed is always updateChangedFlags(1). The Integer from the runtime is unboxed and
        // otherwise unused.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean flag = this.flag;
        kotlin.jvm.functions.Function0 callback = this.callback;
        CoroutineAwaiter.TrackingItem(this.value, this.count, this.text, this.time, flag, callback, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
