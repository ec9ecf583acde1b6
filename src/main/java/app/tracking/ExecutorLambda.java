/*
 * Lambda the Compose runtime calls with a Composer. It forwards the stored three strings, two
 * counts, time and callback to g_2.d in constructor order, followed by the composer and a changed
 * mask.
 */
package app.tracking;

public final class ExecutorLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String secondText;
    public final int count;
    public final String thirdText;
    public final int secondCount;
    public final long time;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The final parameter, i, is not stored, so invoke never sees it.
     */
    public ExecutorLambda(String text, String secondText, int count, String thirdText, int secondCount, long time, kotlin.jvm.functions.Function0 callback, int i) {
        this.text = text;
        this.secondText = secondText;
        this.count = count;
        this.thirdText = thirdText;
        this.secondCount = secondCount;
        this.time = time;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changed is always updateChangedFlags(1). The Integer from the runtime is unboxed and
        // discarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        long time = this.time;
        kotlin.jvm.functions.Function0 callback = this.callback;
        androidx.camera.core.impl.utils.executor.g_2.d(this.text, this.secondText, this.count, this.thirdText, this.secondCount, time, callback, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
