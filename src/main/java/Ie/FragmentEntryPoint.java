package Ie;

/**
 * Hilt injector marker that app.di2.AppComponent implements. No base calls a method on it.
 */
public interface FragmentEntryPoint {
}
