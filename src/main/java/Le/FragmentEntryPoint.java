package Le;

/**
 * Hilt injector for TracxPlusSubscribeFragment: Hilt_TracxPlusSubscribeFragment casts the fragment component to this
 * before it fills the fragment's injected fields. app.di2.AppComponent implements it.
 */
public interface FragmentEntryPoint {
}
