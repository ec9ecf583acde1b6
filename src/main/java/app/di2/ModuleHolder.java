package app.di2;

/**
 * A service entry point that holds only a reference to the singleton component.
 */
public final class ModuleHolder implements bb.a_2, services.ServiceEntryPoint, background.ServiceEntryPoint {
    public final AppSingletonComponent componentRef;

    public ModuleHolder(AppSingletonComponent appSingletonComponent) {
        this.componentRef = appSingletonComponent;
    }
}
