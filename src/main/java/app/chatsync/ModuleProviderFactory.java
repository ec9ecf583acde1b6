/*
 * One provider class that builds two kinds of object from four injected providers, picked by kind:
 * 0 builds a ChatInteractor, and any other value builds an ImageService. Each get() call asks the
 * four providers again and constructs a new object, so nothing is cached here.
 */
package app.chatsync;

import app.service.ImageService;
import android.app.Application;

import app.data.ChatStore;
import app.data.FileStore;
import app.data.ImageStore;

import com.garnoro.close.api.facade.ImageApiFacade;

import dagger.internal.Provider;

public final class ModuleProviderFactory implements Provider {
    // Selects which object get() builds
    public final int kind;
    /**
     * The four providers are read by position, and their expected types depend on kind, so the
     * first slot must yield a ChatStore for 0 and an Application otherwise.
     */
    public final Provider parameter0;
    public final Provider parameter1;
    public final Provider parameter2;
    public final Provider parameter3;

    public ModuleProviderFactory(Provider parameter0, Provider parameter1, Provider parameter2, Provider parameter3, int kind) {
        this.kind = kind;
        this.parameter0 = parameter0;
        this.parameter1 = parameter1;
        this.parameter2 = parameter2;
        this.parameter3 = parameter3;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ChatStore chatStore = (ChatStore) parameter0.get();
                ChatMessageSyncManager syncManager = (ChatMessageSyncManager) parameter1.get();
                DateFilterBinding binding = (DateFilterBinding) parameter2.get();
                ImageService imageService = (ImageService) parameter3.get();
                return new ChatInteractor(chatStore, syncManager, binding, imageService);
            }
            // Any kind other than 0, including negative values, falls here.
            default: {
                Application application = (Application) parameter0.get();
                ImageStore imageStore = (ImageStore) parameter1.get();
                FileStore fileStore = (FileStore) parameter2.get();
                ImageApiFacade imageApiFacade = (ImageApiFacade) parameter3.get();
                return new ImageService(application, imageStore, fileStore, imageApiFacade);
            }
        }
    }
}
