package Pe;

import nu.veldezo.event_core.feature.main.MainActivity;

/**
 * Hilt injector of MainActivity, which app.di2.ProviderMapComponent implements: main.BaseActivity
 * casts the activity component to this and calls injectMainActivity once the activity's context is
 * available.
 */
public interface ActivityEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
