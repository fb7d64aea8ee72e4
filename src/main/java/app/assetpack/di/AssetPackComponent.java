package app.assetpack.di;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import inject.MapBuilder;
import inject.Provider;
import inject.ProviderUtil;

/**
 * Hand-built dependency graph for the asset pack extraction service; each provider is created only
 * after every provider it takes, except the two MapBuilder delegates.
 */
public final class AssetPackComponent implements ServiceInjector {
    public final Provider bufferProvider;
    public final Provider builderProvider;
    public final Provider cacheProvider;
    public final Provider chunkProvider;
    public final Provider clientProvider;
    public final Provider clockProvider;
    public final Provider coordinatorProvider;
    public final Provider dispatcherProvider;
    public final Provider module;
    public final Provider executorProvider;
    public final Provider compositeProvider;
    public final Provider verifierProvider;
    public final Provider mergerProvider;
    public final Provider taskRunnerProvider;
    public final Provider fetcherProvider;
    public final Provider handlerProvider;
    public final Provider sessionDelegate;
    public final Provider stateStoreProvider;
    public final Provider extractorDelegate;
    public final Provider idProvider;
    public final Provider interceptorProvider;
    public final Provider loaderProvider;
    public final Provider recorderProvider;
    public final Provider repositoryProvider;
    public final Provider scopeProvider;
    public final AssetPackComponent selfRef;
    public final Provider settingsProvider;
    public final Provider sinkProvider;
    public final Provider streamProvider;
    public final Provider assetPackProvider;

    /**
     * Field assignment order matters: a provider passed to a factory must already be assigned, or
     * the factory captures null.
     */
    public AssetPackComponent(AssetPackModule appContext, ComponentBuilder builder) {
        this.selfRef = this;

        this.module = new ModuleProvider(appContext);

        this.settingsProvider = ProviderUtil.wrap(new SettingsFactory(module));

        this.executorProvider = ProviderUtil.wrap(new ExecutorFactory(
                module,
                settingsProvider));

        this.clockProvider = ProviderUtil.wrap(ClockFactory.getInstance());

        this.dispatcherProvider = ProviderUtil.wrap(dispatch.DispatcherFactory.getInstance());

        this.repositoryProvider = ProviderUtil.wrap(new RepositoryFactory(
                executorProvider,
                settingsProvider,
                dispatcherProvider));

        this.coordinatorProvider = ProviderUtil.wrap(new CoordinatorFactory(
                module,
                clockProvider,
                repositoryProvider));

        this.interceptorProvider = ProviderUtil.wrap(new ConfigProvider(module));

        // Bound further down, once the providers it depends on exist.
        this.sessionDelegate = new MapBuilder();

        this.stateStoreProvider = ProviderUtil.wrap(StateStoreFactory.getInstance());

        this.compositeProvider = ProviderUtil.wrap(
                new CompositeProvider(executorProvider, sessionDelegate, clockProvider, stateStoreProvider));

        // Bound further down, once the providers it depends on exist.
        this.extractorDelegate = new MapBuilder();

        this.verifierProvider = ProviderUtil.wrap(
                new VerifierFactory(executorProvider, sessionDelegate, extractorDelegate, clockProvider, repositoryProvider));

        this.handlerProvider = ProviderUtil.wrap(
                new HandlerFactory(executorProvider));

        this.loaderProvider = ProviderUtil.wrap(
                new LoaderFactory(executorProvider));

        this.builderProvider = ProviderUtil.wrap(
                new BuilderFactory(executorProvider, sessionDelegate, compositeProvider, stateStoreProvider, clockProvider, dispatcherProvider, repositoryProvider));

        this.chunkProvider = ProviderUtil.wrap(
                new PairProvider(executorProvider, sessionDelegate));

        this.streamProvider = ProviderUtil.wrap(
                new StreamFactory(executorProvider, sessionDelegate, compositeProvider, stateStoreProvider, clockProvider));

        this.sinkProvider = ProviderUtil.wrap(
                new SinkFactory(sessionDelegate));

        this.mergerProvider = ProviderUtil.wrap(
                new MergerFactory(compositeProvider, executorProvider, sinkProvider, dispatcherProvider));

        this.taskRunnerProvider = ProviderUtil.wrap(
                new TaskRunnerFactory(compositeProvider, sessionDelegate, verifierProvider, handlerProvider, loaderProvider, builderProvider, chunkProvider, streamProvider, mergerProvider));

        this.idProvider = ProviderUtil.wrap(IdFactory.getInstance());

        this.bufferProvider = ProviderUtil.wrap(InstanceHolder.getInstance());

        // Binding happens here because the extractor factory needs taskRunnerProvider, which is
        // only assigned just above.
        MapBuilder.add(extractorDelegate, ProviderUtil.wrap(new ExtractorFactory(
                module,
                compositeProvider,
                taskRunnerProvider,
                sessionDelegate,
                clockProvider,
                idProvider,
                stateStoreProvider,
                bufferProvider,
                repositoryProvider)));

        this.fetcherProvider = ProviderUtil.wrap(new FetcherFactory(
                interceptorProvider, extractorDelegate, clockProvider, module, settingsProvider, stateStoreProvider, repositoryProvider));

        // The session factory needs fetcherProvider, and the fetcher needs the bound extractor
        // delegate, so this binding must come after both.
        MapBuilder.add(sessionDelegate, ProviderUtil.wrap(new SessionFactory(module, coordinatorProvider, fetcherProvider)));

        this.recorderProvider = ProviderUtil.wrap(new report.RecorderFactory(module));

        this.clientProvider = ProviderUtil.wrap(new ClientFactory(executorProvider, sessionDelegate, extractorDelegate, recorderProvider, compositeProvider, clockProvider, idProvider, stateStoreProvider, dispatcherProvider, repositoryProvider));

        this.cacheProvider = ProviderUtil.wrap(new CacheFactory(clientProvider, module));

        this.scopeProvider = ProviderUtil.wrap(new ScopeFactory(module));

        // This is the provider behind injectMembers, so it is assigned last, once clientProvider
        // and scopeProvider exist.
        this.assetPackProvider = ProviderUtil.wrap(
                new AssetPackHandlerFactory(module, executorProvider, clientProvider, scopeProvider));
    }

    /**
     * Populates the service's handler field from the graph; call only after construction has
     * finished.
     */
    @Override
    public final void injectMembers(AssetPackExtractionService service) {
        service.ٴ = ((AssetPackHandler) (this.assetPackProvider.get()));
    }
}
