package activities;

/**
 * Hilt injector for SplashActivity: listener.InjectionListener (kind 1) casts the activity
 * component to this. app.di2.ProviderMapComponent implements it.
 */
public interface ActivityEntryPoint {
}
