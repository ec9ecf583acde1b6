package activities;

/**
 * Hilt injector marker that app.di2.ProviderMapComponent implements. No base calls a method on it.
 */
public interface ActivityEntryPoint {
}
