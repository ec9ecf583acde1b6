package services;

/**
 * Hilt injector marker that app.di2.ModuleHolder implements. No base calls a method on it.
 */
public interface ServiceEntryPoint {
}
