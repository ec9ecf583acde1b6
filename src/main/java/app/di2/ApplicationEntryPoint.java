package app.di2;

import nu.veldezo.eventapp.EventApplication;

/**
 * Application injector. Hilt_EventApplication casts the singleton component to this and hands it
 * the application once, on the first onCreate.
 */
public interface ApplicationEntryPoint {
    void injectEventApplication(EventApplication eventApplication);
}
