package app.di2;

import A6.E_2;

import com.google.common.collect.B0;
import com.google.common.collect.t_2;

/**
 * Built from the singleton component and a LazyProviderHolder. All three references are final, and
 * selfComponent always points back at this same instance.
 */
public final class ProviderMapComponent implements Ya.a_2, Ya.g_2, Za.g_2, bb.a_2, Pe.ActivityEntryPoint, activities.ActivityEntryPoint {
    public final AppSingletonComponent singletonImpl;
    public final ProviderMapComponent selfComponent;
    public final LazyProviderHolder activityRetainedImpl;

    public ProviderMapComponent(AppSingletonComponent appSingletonComponent, LazyProviderHolder lazyProviderHolder) {
        this.selfComponent = this;
        this.singletonImpl = appSingletonComponent;
        this.activityRetainedImpl = lazyProviderHolder;
    }

    // Class-name keys, each mapped to TRUE
    public final dagger.internal.b_2 a() {
        // 69 is both the checked size hint and the builder's capacity. It matches the number of m
        // calls below, so adding or removing a key means changing both 69s to keep them in step.
        t_2.c(69, "expectedSize");
        E_2 builder = new E_2(69);
        Boolean enabled = Boolean.TRUE;
        // Keys are plain strings naming a class as package.Name. Renaming or moving that class
        // does not update the string here.
        builder.m("qe.e", enabled);
        builder.m("te.g", enabled);
        builder.m("hf.k", enabled);
        builder.m("kf.k", enabled);
        builder.m("hf.w", enabled);
        builder.m("ue.d", enabled);
        builder.m("ve.g", enabled);
        builder.m("xe.h", enabled);
        builder.m("ye.s", enabled);
        builder.m("Ae.t", enabled);
        builder.m("ze.s", enabled);
        builder.m("Ce.o", enabled);
        builder.m("De.v", enabled);
        builder.m("Ie.I", enabled);
        builder.m("ef.k", enabled);
        builder.m("ff.i", enabled);
        builder.m("Ke.j", enabled);
        builder.m("Le.j", enabled);
        builder.m("lg.A", enabled);
        builder.m("Pe.F", enabled);
        builder.m("Qe.k", enabled);
        builder.m("Re.j", enabled);
        builder.m("Ve.l", enabled);
        builder.m("Ue.d", enabled);
        builder.m("We.f", enabled);
        builder.m("Xe.H", enabled);
        builder.m("tf.g", enabled);
        builder.m("vf.q", enabled);
        builder.m("vf.D", enabled);
        builder.m("vf.O", enabled);
        builder.m("vf.Z", enabled);
        builder.m("vf.g0", enabled);
        builder.m("vf.m0", enabled);
        builder.m("vf.w0", enabled);
        builder.m("wf.q", enabled);
        builder.m("sf.I", enabled);
        builder.m("yf.j", enabled);
        builder.m("mg.l", enabled);
        builder.m("Bf.h", enabled);
        builder.m("Cf.k", enabled);
        builder.m("nf.h", enabled);
        builder.m("lf.C", enabled);
        builder.m("Ef.l", enabled);
        builder.m("Df.D", enabled);
        builder.m("Hf.L", enabled);
        builder.m("If.i", enabled);
        builder.m("Af.i", enabled);
        builder.m("He.i", enabled);
        builder.m("ef.I", enabled);
        builder.m("Df.Q", enabled);
        builder.m("Kf.m", enabled);
        builder.m("Jf.A", enabled);
        builder.m("Nf.e", enabled);
        builder.m("Of.t", enabled);
        builder.m("Xf.c", enabled);
        builder.m("Yf.i", enabled);
        builder.m("Zf.e", enabled);
        builder.m("Mf.q", enabled);
        builder.m("bg.B", enabled);
        builder.m("cg.j", enabled);
        builder.m("cg.m", enabled);
        builder.m("eg.j", enabled);
        builder.m("gg.P", enabled);
        builder.m("kg.q", enabled);
        builder.m("lg.L0", enabled);
        builder.m("gf.c", enabled);
        builder.m("rf.n", enabled);
        builder.m("og.h", enabled);
        builder.m("ng.H", enabled);
        B0 keys = builder.b();
        return new dagger.internal.b_2(keys);
    }
}
