/*
 * Assembles a ViewModelHolder from ten injected providers, reading each once per get() call and
 * passing the values to its constructor in a fixed order. The chat service comes from a
 * RepositoryFactory, which builds a new ChatService, and the image service comes from a
 * ModuleProviderFactory whose result is cast to ImageService. Because each get() builds a new
 * ViewModelHolder and re-reads every provider, any sharing of instances between holders is decided
 * by the providers, not here.
 */
package app.chatsync;

import app.service.ChatUserService;
import app.service.ImageService;
import app.service.ChatService;
import android.content.Context;

import app.data.PreferencesStore;
import app.di.ContextProvider;
import app.di.SettingsProvider;
import di.factory.SwitchingProvider;

import com.garnoro.close.api.facade.UserApiFacade;

import dagger.internal.Provider;

public final class SessionFactory implements Provider {
    public final ContextProvider contextProvider;
    public final Provider preferencesStoreProvider;
    public final ValueProvider databaseHolderProvider;
    public final RepositoryFactory chatServiceProvider;
    public final Provider syncCacheProvider;
    public final SwitchingProvider invitationSyncerProvider;
    /**
     * Its result is cast to ImageService, so it must not be set up with kind 0, which yields a
     * ChatInteractor.
     */
    public final ModuleProviderFactory imageServiceProvider;
    public final SettingsProvider publisherSyncerProvider;
    public final ValueProvider userStoreProvider;
    public final Provider userApiProvider;

    public SessionFactory(ContextProvider contextProvider, Provider preferencesStoreProvider, ValueProvider databaseHolderProvider, RepositoryFactory chatServiceProvider, Provider syncCacheProvider, SwitchingProvider invitationSyncerProvider, ModuleProviderFactory imageServiceProvider, SettingsProvider publisherSyncerProvider, ValueProvider userStoreProvider, Provider userApiProvider) {
        this.contextProvider = contextProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.databaseHolderProvider = databaseHolderProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.syncCacheProvider = syncCacheProvider;
        this.invitationSyncerProvider = invitationSyncerProvider;
        this.imageServiceProvider = imageServiceProvider;
        this.publisherSyncerProvider = publisherSyncerProvider;
        this.userStoreProvider = userStoreProvider;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public final Object get() {
        // Every cast throws ClassCastException if a provider yields a different type.
        Context context = (Context) contextProvider.get();
        PreferencesStore preferencesStore = (PreferencesStore) preferencesStoreProvider.get();
        DatabaseHolder databaseHolder = (DatabaseHolder) databaseHolderProvider.get();
        // RepositoryFactory.get() constructs a new ChatService on each call, so this holder gets
        // its own ChatService instance.
        ChatService chatService = (ChatService) chatServiceProvider.get();
        SyncCache syncCache = (SyncCache) syncCacheProvider.get();
        InvitationSyncer invitationSyncer = (InvitationSyncer) invitationSyncerProvider.get();
        ImageService imageService = (ImageService) imageServiceProvider.get();
        PublisherSyncer publisherSyncer = (PublisherSyncer) publisherSyncerProvider.get();
        ChatUserService userStore = (ChatUserService) userStoreProvider.get();
        UserApiFacade userApiFacade = (UserApiFacade) userApiProvider.get();
        return new ViewModelHolder(context, preferencesStore, databaseHolder, chatService, syncCache, invitationSyncer, imageService, publisherSyncer, userStore, userApiFacade);
    }
}
