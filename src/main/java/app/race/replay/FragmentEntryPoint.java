package app.race.replay;

/**
 * Hilt injector for RaceReplayFullScreenFragment: Hilt_RaceReplayFullScreenFragment casts the fragment component to this
 * before it fills the fragment's injected fields. app.di2.AppComponent implements it.
 */
public interface FragmentEntryPoint {
}
