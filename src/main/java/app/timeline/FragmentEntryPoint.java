package app.timeline;

/**
 * Hilt injector for TimelineFragment: Hilt_TimelineFragment casts the fragment component to this
 * before it fills the fragment's injected fields. app.di2.AppComponent implements it.
 */
public interface FragmentEntryPoint {
}
