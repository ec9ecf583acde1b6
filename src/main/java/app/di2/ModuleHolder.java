/*
 * Service-level component implementing the service entry points; it only stores the application
 * component it was created with.
 */
package app.di2;

public final class ModuleHolder implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent, services.ServiceEntryPoint, background.ServiceEntryPoint {
    public final AppSingletonComponent componentRef;

    public ModuleHolder(AppSingletonComponent appSingletonComponent) {
        this.componentRef = appSingletonComponent;
    }
}
