package app.di2;

import builder.ComponentBuilder;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * Built from the singleton component and a LazyProviderHolder. All three references are final, and
 * selfComponent always points back at this same instance.
 */
public final class ProviderMapComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, Pe.ActivityEntryPoint, activities.ActivityEntryPoint {
    public final AppSingletonComponent singletonImpl;
    public final ProviderMapComponent selfComponent;
    public final LazyProviderHolder activityRetainedImpl;

    public ProviderMapComponent(AppSingletonComponent appSingletonComponent, LazyProviderHolder lazyProviderHolder) {
        this.selfComponent = this;
        this.singletonImpl = appSingletonComponent;
        this.activityRetainedImpl = lazyProviderHolder;
    }

    // Class-name keys, each mapped to TRUE
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 69 is both the checked size hint and the builder's capacity. It matches the number of put
        // calls below, so adding or removing a key means changing the 69 to keep it in step.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(69);
        Boolean enabled = Boolean.TRUE;
        // Keys are plain strings naming a class as package.Name. Renaming or moving that class
        // does not update the string here.
        builder.put("qe.e", enabled);
        builder.put("te.g", enabled);
        builder.put("hf.k", enabled);
        builder.put("kf.k", enabled);
        builder.put("hf.w", enabled);
        builder.put("ue.d", enabled);
        builder.put("ve.g", enabled);
        builder.put("xe.h", enabled);
        builder.put("ye.s", enabled);
        builder.put("Ae.t", enabled);
        builder.put("ze.s", enabled);
        builder.put("Ce.o", enabled);
        builder.put("De.v", enabled);
        builder.put("Ie.I", enabled);
        builder.put("ef.k", enabled);
        builder.put("ff.i", enabled);
        builder.put("Ke.j", enabled);
        builder.put("Le.j", enabled);
        builder.put("lg.A", enabled);
        builder.put("Pe.F", enabled);
        builder.put("Qe.k", enabled);
        builder.put("Re.j", enabled);
        builder.put("Ve.l", enabled);
        builder.put("Ue.d", enabled);
        builder.put("We.f", enabled);
        builder.put("Xe.H", enabled);
        builder.put("tf.g", enabled);
        builder.put("vf.q", enabled);
        builder.put("vf.D", enabled);
        builder.put("vf.O", enabled);
        builder.put("vf.Z", enabled);
        builder.put("vf.g0", enabled);
        builder.put("vf.m0", enabled);
        builder.put("vf.w0", enabled);
        builder.put("wf.q", enabled);
        builder.put("sf.I", enabled);
        builder.put("yf.j", enabled);
        builder.put("mg.l", enabled);
        builder.put("Bf.h", enabled);
        builder.put("Cf.k", enabled);
        builder.put("nf.h", enabled);
        builder.put("lf.C", enabled);
        builder.put("Ef.l", enabled);
        builder.put("Df.D", enabled);
        builder.put("Hf.L", enabled);
        builder.put("If.i", enabled);
        builder.put("Af.i", enabled);
        builder.put("He.i", enabled);
        builder.put("ef.I", enabled);
        builder.put("Df.Q", enabled);
        builder.put("Kf.m", enabled);
        builder.put("Jf.A", enabled);
        builder.put("Nf.e", enabled);
        builder.put("Of.t", enabled);
        builder.put("Xf.c", enabled);
        builder.put("Yf.i", enabled);
        builder.put("Zf.e", enabled);
        builder.put("Mf.q", enabled);
        builder.put("bg.B", enabled);
        builder.put("cg.j", enabled);
        builder.put("cg.m", enabled);
        builder.put("eg.j", enabled);
        builder.put("gg.P", enabled);
        builder.put("kg.q", enabled);
        builder.put("lg.L0", enabled);
        builder.put("gf.c", enabled);
        builder.put("rf.n", enabled);
        builder.put("og.h", enabled);
        builder.put("ng.H", enabled);
        ImmutableMap<String, Boolean> keys = builder.build();
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ComponentBuilder(5, this.singletonImpl, this.activityRetainedImpl));
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ComponentBuilder(5, this.singletonImpl, this.activityRetainedImpl);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new ComponentBuilder(2, this.singletonImpl, this.activityRetainedImpl, this.selfComponent);
    }
}
