/*
 * Builds a SmartAccessStore from five injected providers plus a new SmartAccessState created on
 * every get() call. The chat service comes from RepositoryFactory, so each store also gets a newly
 * built ChatService.
 */
package app.chatsync;

import app.service.ChatService;
import app.di.SettingsProvider;

import com.garnoro.close.sa.api.facade.SmartAccessApiFacade;

import dagger.internal.Provider;

public final class SmartAccessStoreFactory implements Provider {
    public final Provider viewModelHolderProvider;
    public final RepositoryFactory chatServiceProvider;
    /**
     * Declared as a SettingsProvider, but its result is cast to MessageStore in get().
     */
    public final SettingsProvider messageStoreProvider;
    public final ValueProvider databaseHolderProvider;
    public final Provider smartAccessApiProvider;

    public SmartAccessStoreFactory(Provider viewModelHolderProvider, RepositoryFactory chatServiceProvider, SettingsProvider messageStoreProvider, ValueProvider databaseHolderProvider, Provider smartAccessApiProvider) {
        this.viewModelHolderProvider = viewModelHolderProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.databaseHolderProvider = databaseHolderProvider;
        this.smartAccessApiProvider = smartAccessApiProvider;
    }

    @Override
    public final Object get() {
        ViewModelHolder viewModelHolder = (ViewModelHolder) viewModelHolderProvider.get();
        ChatService chatService = (ChatService) chatServiceProvider.get();
        MessageStore messageStore = (MessageStore) messageStoreProvider.get();
        DatabaseHolder databaseHolder = (DatabaseHolder) databaseHolderProvider.get();
        // State is constructed here rather than injected, so no two stores built by this factory
        // share a SmartAccessState object.
        SmartAccessState state = new SmartAccessState();
        SmartAccessApiFacade facade = (SmartAccessApiFacade) smartAccessApiProvider.get();
        return new SmartAccessStore(viewModelHolder, chatService, messageStore, databaseHolder, state, facade);
    }
}
