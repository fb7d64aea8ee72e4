/*
 * Wires the object graph behind AssetPackExtractionService: the constructor builds the providers
 * once, most wrapped in DoubleCheck.provider so each yields a single cached instance, and
 * injectMembers pulls the finished handler into the service. Providers chain from the module
 * through executor, clock and repository, then the extraction steps, up to the handler. Session
 * and extractor depend on each other through fetcher, so they start as DelegateFactory
 * placeholders and are bound late. The constructor calls get() on no provider, so no object is
 * built until injection.
 */
package app.assetpack.di;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Hand-built dependency graph for the asset pack extraction service; each provider is created only
 * after every provider it takes, except the two DelegateFactory delegates.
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
    /**
     * Not wrapped in DoubleCheck; ConfigProvider casts it back to ModuleProvider, so it must stay
     * that type or ConfigProvider.get() throws ClassCastException.
     */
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
    public final Provider configProvider;
    public final Provider loaderProvider;
    public final Provider recorderProvider;
    public final Provider repositoryProvider;
    public final Provider scopeProvider;
    public final AssetPackComponent selfRef;
    public final Provider settingsProvider;
    public final Provider sinkProvider;
    public final Provider streamProvider;
    public final Provider assetPackHandlerProvider;

    public AssetPackComponent(AssetPackModule assetPackModule, ComponentBuilder builder) {
        this.selfRef = this;

        this.module = new ModuleProvider(assetPackModule);

        // DoubleCheck.provider caches the first object get() returns and hands the same one back
        // afterwards, with locking so concurrent first calls still build it once; every provider
        // wrapped this way is one instance per component.
        this.settingsProvider = DoubleCheck.provider(new SettingsFactory(module));

        this.executorProvider = DoubleCheck.provider(new ExecutorFactory(
                module,
                settingsProvider));

        this.clockProvider = DoubleCheck.provider(ClockFactory.getInstance());

        this.dispatcherProvider = DoubleCheck.provider(dispatch.DispatcherFactory.getInstance());

        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(
                executorProvider,
                settingsProvider,
                dispatcherProvider));

        this.coordinatorProvider = DoubleCheck.provider(new CoordinatorFactory(
                module,
                clockProvider,
                repositoryProvider));

        this.configProvider = DoubleCheck.provider(new ConfigProvider(module));

        // Bound further down, once the providers it depends on exist.
        this.sessionDelegate = new DelegateFactory();

        this.stateStoreProvider = DoubleCheck.provider(StateStoreFactory.getInstance());

        // Taking sessionDelegate before it is bound is harmless here: CompositeProvider only wraps
        // it in DoubleCheck.lazy, and a DelegateFactory throws IllegalStateException only if get()
        // is called before setDelegate.
        this.compositeProvider = DoubleCheck.provider(
                new CompositeProvider(executorProvider, sessionDelegate, clockProvider, stateStoreProvider));

        // Bound further down, once the providers it depends on exist.
        this.extractorDelegate = new DelegateFactory();

        this.verifierProvider = DoubleCheck.provider(
                new VerifierFactory(executorProvider, sessionDelegate, extractorDelegate, clockProvider, repositoryProvider));

        this.handlerProvider = DoubleCheck.provider(
                new HandlerFactory(executorProvider));

        this.loaderProvider = DoubleCheck.provider(
                new LoaderFactory(executorProvider));

        this.builderProvider = DoubleCheck.provider(
                new BuilderFactory(executorProvider, sessionDelegate, compositeProvider, stateStoreProvider, clockProvider, dispatcherProvider, repositoryProvider));

        this.chunkProvider = DoubleCheck.provider(
                new PairProvider(executorProvider, sessionDelegate));

        this.streamProvider = DoubleCheck.provider(
                new StreamFactory(executorProvider, sessionDelegate, compositeProvider, stateStoreProvider, clockProvider));

        this.sinkProvider = DoubleCheck.provider(
                new SinkFactory(sessionDelegate));

        this.mergerProvider = DoubleCheck.provider(
                new MergerFactory(compositeProvider, executorProvider, sinkProvider, dispatcherProvider));

        this.taskRunnerProvider = DoubleCheck.provider(
                new TaskRunnerFactory(compositeProvider, sessionDelegate, verifierProvider, handlerProvider, loaderProvider, builderProvider, chunkProvider, streamProvider, mergerProvider));

        this.idProvider = DoubleCheck.provider(IdFactory.getInstance());

        this.bufferProvider = DoubleCheck.provider(InstanceHolder.getInstance());

        // The extractor factory takes sessionDelegate, still unbound; fetcher then takes this
        // extractor, and session takes fetcher, closing the cycle. setDelegate throws
        // IllegalStateException if a delegate is already set, so each placeholder is bound exactly
        // once.
        DelegateFactory.setDelegate(extractorDelegate, DoubleCheck.provider(new ExtractorFactory(
                module,
                compositeProvider,
                taskRunnerProvider,
                sessionDelegate,
                clockProvider,
                idProvider,
                stateStoreProvider,
                bufferProvider,
                repositoryProvider)));

        // Must be assigned before the session binding below, which passes this field; assigned
        // later, SessionFactory would receive null.
        this.fetcherProvider = DoubleCheck.provider(new FetcherFactory(
                configProvider, extractorDelegate, clockProvider, module, settingsProvider, stateStoreProvider, repositoryProvider));

        // Last binding of the cycle; from here on every provider that took sessionDelegate
        // resolves to this single SessionFactory-built instance.
        DelegateFactory.setDelegate(sessionDelegate, DoubleCheck.provider(new SessionFactory(module, coordinatorProvider, fetcherProvider)));

        this.recorderProvider = DoubleCheck.provider(new report.RecorderFactory(module));

        this.clientProvider = DoubleCheck.provider(new ClientFactory(executorProvider, sessionDelegate, extractorDelegate, recorderProvider, compositeProvider, clockProvider, idProvider, stateStoreProvider, dispatcherProvider, repositoryProvider));

        this.cacheProvider = DoubleCheck.provider(new CacheFactory(clientProvider, module));

        this.scopeProvider = DoubleCheck.provider(new ScopeFactory(module));

        this.assetPackHandlerProvider = DoubleCheck.provider(
                new AssetPackHandlerFactory(module, executorProvider, clientProvider, scopeProvider));
    }

    @Override
    public final void injectMembers(AssetPackExtractionService service) {
        // The first get() builds the handler and, through it, the module, executor, client and
        // scope chain it needs; later injections from this component reuse that same handler
        // because the provider is DoubleCheck-wrapped. The cast requires the factory to yield an
        // AssetPackHandler.
        service.ٴ = (AssetPackHandler) this.assetPackHandlerProvider.get();
    }
}
