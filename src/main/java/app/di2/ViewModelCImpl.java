package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * View-model component, built by builder.ComponentBuilder (kind 5) from the singleton component,
 * a LazyProviderHolder and the view model's SavedStateHandle. SwitchingProvider reads
 * savedStateHandle and appSingletonComponent from it.
 */
public final class ViewModelCImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final SavedStateHandle savedStateHandle;
    public final AppSingletonComponent appSingletonComponent;
    public final LazyProviderHolder activityRetainedImpl;
    public final ViewModelCImpl selfRef;

    public ViewModelCImpl(AppSingletonComponent appSingletonComponent, LazyProviderHolder lazyProviderHolder, SavedStateHandle savedStateHandle) {
        this.selfRef = this;
        this.appSingletonComponent = appSingletonComponent;
        this.activityRetainedImpl = lazyProviderHolder;
        this.savedStateHandle = savedStateHandle;
    }

    // The same 69 keys, in the same order, as ProviderMapComponent.getViewModelKeys(); the key's
    // position is the SwitchingProvider id that builds its view model.
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(69);
        builder.put("qe.e", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 0));
        builder.put("te.g", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 1));
        builder.put("hf.k", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 2));
        builder.put("kf.k", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 3));
        builder.put("hf.w", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 4));
        builder.put("ue.d", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 5));
        builder.put("ve.g", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 6));
        builder.put("xe.h", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 7));
        builder.put("ye.s", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 8));
        builder.put("Ae.t", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 9));
        builder.put("ze.s", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 10));
        builder.put("Ce.o", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 11));
        builder.put("De.v", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 12));
        builder.put("Ie.I", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 13));
        builder.put("ef.k", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 14));
        builder.put("ff.i", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 15));
        builder.put("Ke.j", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 16));
        builder.put("Le.j", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 17));
        builder.put("lg.A", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 18));
        builder.put("Pe.F", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 19));
        builder.put("Qe.k", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 20));
        builder.put("Re.j", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 21));
        builder.put("Ve.l", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 22));
        builder.put("Ue.d", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 23));
        builder.put("We.f", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 24));
        builder.put("Xe.H", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 25));
        builder.put("tf.g", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 26));
        builder.put("vf.q", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 27));
        builder.put("vf.D", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 28));
        builder.put("vf.O", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 29));
        builder.put("vf.Z", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 30));
        builder.put("vf.g0", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 31));
        builder.put("vf.m0", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 32));
        builder.put("vf.w0", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 33));
        builder.put("wf.q", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 34));
        builder.put("sf.I", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 35));
        builder.put("yf.j", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 36));
        builder.put("mg.l", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 37));
        builder.put("Bf.h", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 38));
        builder.put("Cf.k", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 39));
        builder.put("nf.h", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 40));
        builder.put("lf.C", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 41));
        builder.put("Ef.l", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 42));
        builder.put("Df.D", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 43));
        builder.put("Hf.L", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 44));
        builder.put("If.i", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 45));
        builder.put("Af.i", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 46));
        builder.put("He.i", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 47));
        builder.put("ef.I", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 48));
        builder.put("Df.Q", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 49));
        builder.put("Kf.m", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 50));
        builder.put("Jf.A", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 51));
        builder.put("Nf.e", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 52));
        builder.put("Of.t", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 53));
        builder.put("Xf.c", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 54));
        builder.put("Yf.i", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 55));
        builder.put("Zf.e", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 56));
        builder.put("Mf.q", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 57));
        builder.put("bg.B", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 58));
        builder.put("cg.j", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 59));
        builder.put("cg.m", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 60));
        builder.put("eg.j", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 61));
        builder.put("gg.P", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 62));
        builder.put("kg.q", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 63));
        builder.put("lg.L0", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 64));
        builder.put("gf.c", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 65));
        builder.put("rf.n", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 66));
        builder.put("og.h", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 67));
        builder.put("ng.H", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 68));
        ImmutableMap<String, javax.inject.Provider<ViewModel>> providers = builder.build();
        return LazyClassKeyMap.of(providers);
    }

    // No view model here takes assisted arguments.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
