/*
 * Builds a ChatService from seven injected providers each time get() is called. Five are plain
 * Provider values. The purchase store comes from a ValueProvider, and the image service from a
 * ModuleProviderFactory, so that factory's switch on its kind produces it. get() reads every
 * provider in the constructor's order and passes the results straight into the ChatService
 * constructor.
 */
package app.chatsync;

import app.service.ImageService;
import app.service.ChatService;
import android.app.Application;

import dao.ChatMessageDao;
import app.data.SessionDao;
import app.data.StoreDao;

import com.garnoro.close.api.facade.ChatApiFacade;

import dagger.internal.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider applicationProvider;
    public final Provider storeDaoProvider;
    public final Provider chatApiProvider;
    public final Provider sessionDaoProvider;
    public final Provider chatMessageDaoProvider;
    public final ValueProvider purchaseStoreProvider;
    /**
     * Must be a ModuleProviderFactory whose kind is not 0, since get() casts its result to
     * ImageService and kind 0 yields a ChatInteractor.
     */
    public final ModuleProviderFactory imageServiceProvider;

    public RepositoryFactory(Provider applicationProvider, Provider storeDaoProvider, Provider chatApiProvider, Provider sessionDaoProvider, Provider chatMessageDaoProvider, ValueProvider purchaseStoreProvider, ModuleProviderFactory imageServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.storeDaoProvider = storeDaoProvider;
        this.chatApiProvider = chatApiProvider;
        this.sessionDaoProvider = sessionDaoProvider;
        this.chatMessageDaoProvider = chatMessageDaoProvider;
        this.purchaseStoreProvider = purchaseStoreProvider;
        this.imageServiceProvider = imageServiceProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, so any reuse of instances is up to the providers.
        Application application = (Application) applicationProvider.get();
        StoreDao storeDao = (StoreDao) storeDaoProvider.get();
        ChatApiFacade chatApiFacade = (ChatApiFacade) chatApiProvider.get();
        SessionDao sessionDao = (SessionDao) sessionDaoProvider.get();
        ChatMessageDao chatMessageDao = (ChatMessageDao) chatMessageDaoProvider.get();
        PurchaseStore purchaseStore = (PurchaseStore) purchaseStoreProvider.get();
        ImageService imageService = (ImageService) imageServiceProvider.get();
        return new ChatService(application, storeDao, chatApiFacade, sessionDao, chatMessageDao, purchaseStore, imageService);
    }
}
