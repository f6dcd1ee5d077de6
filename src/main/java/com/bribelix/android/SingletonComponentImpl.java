/*
 * Root of the app's dependency graph: its constructor creates every application-wide provider,
 * which are then handed to the retained-component builder and to the application and activity
 * injectors. Each providerForN wraps a ServiceFactory given this component and the id N, and every
 * one except switchingProvider is wrapped in SingletonProvider. Retrofit is reached through a
 * DelegateProvider that starts empty and is pointed at the id-2 provider partway through
 * construction; the static create methods build API services from it. The delegate object exists
 * before the providers for ids 6 and 3 are built, but it receives its target only after them.
 */
package com.bribelix.android;

import com.bribelix.android.company.api.CompanyApiService;
import com.bribelix.android.company.api.GoodsApiService;
import com.bribelix.android.company.api.OrderApiService;
import com.bribelix.android.company.api.StockApiService;
import com.bribelix.android.content.api.ContentApiService;
import com.bribelix.android.mailbox.api.MailboxApiService;
import com.bribelix.android.sell.api.BillingApiService;
import com.bribelix.android.sell.api.InvoiceApiService;
import com.bribelix.android.sell.api.SellApiService;
import com.bribelix.android.sell.api.TripApiService;
import com.bribelix.android.sell.api.WalletApiService;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import app.baseurl.AppConfigStore;
import app.baseurl.BaseUrlRepository;
import app.baseurl.SessionStore;
import app.baseurl.TokenStore;
import app.network.TokenRefreshManager;
import app.push.PushConfig;
import app.repository.ConfigRepository;
import app.repository.DashboardRepository;
import app.billing.data.BillingRepository;
import app.billing.data.PromotionRemoteDataSource;
import app.core.SalesDataProvider;
import app.core.VideoCacheFactory;
import app.core.WeChatManager;
import app.sell.repository.FinanceRepository;
import app.sell.repository.InvoiceApiHolder;
import app.sell.repository.InvoiceRepository;
import app.sell.repository.SellApiHolder;
import app.sell.repository.SellRepository;
import app.sell.repository.WalletRepository;
import app.user.UserPreferences;
import com.bribelix.android.core.config.AppConfig;
import com.bribelix.android.user.api.UserApiService;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.di.provider.DelegateProvider;
import app.di.provider.InjectionProvider;
import app.di.provider.SingletonProvider;
import app.invoice.ServiceComponentBuilderImpl;
import app.retained.ActivityRetainedComponentBuilderImpl;

/**
 * 生成的单例组件实现。
 */
public final class SingletonComponentImpl
        extends SingletonComponentBase {
  /**
   * Lets retainedComponentBuilder pass this component through a field instead of a bare this
   * reference; it always equals this.
   */
  public final SingletonComponentImpl singletonComponentSelf = this;

  public final ApplicationContextModule contextModule;

  /**
   * The number in each providerFor name matches the ServiceFactory id given in the constructor,
   * not the declaration order; ids 2 and 9 have no providerFor field, because id 2 feeds
   * retrofitDelegate and id 9 is switchingProvider.
   */
  public final InjectionProvider<SessionStore> providerFor0;

  public final InjectionProvider<TokenStore> providerFor4;

  public final InjectionProvider<BaseUrlRepository> providerFor5;

  public final InjectionProvider<AppConfig> providerFor7;

  public final InjectionProvider<PushConfig> providerFor8;

  /**
   * Its delegate field stays null from creation until the id-2 provider is assigned further down
   * the constructor.
   */
  public final DelegateProvider<Retrofit> retrofitDelegate;

  /**
   * The only factory not wrapped in SingletonProvider: this is the raw ServiceFactory with id 9,
   * with no caching from that wrapper.
   */
  public final ServiceFactory<UserApiService> switchingProvider;

  public final InjectionProvider<TokenRefreshManager> providerFor6;

  public final InjectionProvider<OkHttpClient> providerFor3;

  public final InjectionProvider<AppConfigStore> providerFor10;

  public final InjectionProvider<ConfigRepository> providerFor1;

  public final InjectionProvider<UserPreferences> providerFor11;

  public final InjectionProvider<WeChatManager> providerFor12;

  public final InjectionProvider<BillingRepository> providerFor13;

  public final InjectionProvider<SellRepository> providerFor14;

  public final InjectionProvider<SalesDataProvider> providerFor15;

  public final InjectionProvider<PromotionRemoteDataSource> providerFor16;

  /**
   * providerFor17 and providerFor20 are two further Retrofit providers with their own ids,
   * separate from the id-2 Retrofit behind retrofitDelegate that the create methods use.
   */
  public final InjectionProvider<Retrofit> providerFor17;

  public final InjectionProvider<FinanceRepository> providerFor18;

  public final InjectionProvider<DashboardRepository> providerFor19;

  public final InjectionProvider<Retrofit> providerFor20;

  public final InjectionProvider<WalletRepository> providerFor21;

  public final InjectionProvider<InvoiceApiHolder> providerFor22;

  public final InjectionProvider<InvoiceRepository> providerFor23;

  public final InjectionProvider<SellApiHolder> providerFor24;

  public final InjectionProvider<VideoCacheFactory> providerFor25;

  public SingletonComponentImpl(ApplicationContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    this.providerFor0 = SingletonProvider.of(new ServiceFactory(this, 0));
    this.providerFor4 = SingletonProvider.of(new ServiceFactory(this, 4));
    this.providerFor5 = SingletonProvider.of(new ServiceFactory(this, 5));
    this.providerFor7 = SingletonProvider.of(new ServiceFactory(this, 7));
    this.providerFor8 = SingletonProvider.of(new ServiceFactory(this, 8));
    this.retrofitDelegate = new DelegateProvider();
    this.switchingProvider = new ServiceFactory(this, 9);
    this.providerFor6 = SingletonProvider.of(new ServiceFactory(this, 6));
    this.providerFor3 = SingletonProvider.of(new ServiceFactory(this, 3));
    // Local reference to the delegate field, used for the one-time assignment below.
    DelegateProvider<Retrofit> delegateProvider = this.retrofitDelegate;
    // Raw-typed SingletonProvider around factory id 2; it becomes the delegate's target.
    InjectionProvider retrofitProvider = SingletonProvider.of(new ServiceFactory(this, 2));
    // the Retrofit delegate may be set only once
    if (delegateProvider.delegate != null) {
      throw new IllegalStateException();
    }
    // From here on the delegate field is non-null, and every provider created below is built after
    // it has been filled.
    delegateProvider.delegate = retrofitProvider;
    this.providerFor10 = SingletonProvider.of(new ServiceFactory(this, 10));
    this.providerFor1 = SingletonProvider.of(new ServiceFactory(this, 1));
    this.providerFor11 = SingletonProvider.of(new ServiceFactory(this, 11));
    this.providerFor12 = SingletonProvider.of(new ServiceFactory(this, 12));
    this.providerFor13 = SingletonProvider.of(new ServiceFactory(this, 13));
    this.providerFor14 = SingletonProvider.of(new ServiceFactory(this, 14));
    this.providerFor15 = SingletonProvider.of(new ServiceFactory(this, 15));
    this.providerFor16 = SingletonProvider.of(new ServiceFactory(this, 16));
    this.providerFor17 = SingletonProvider.of(new ServiceFactory(this, 17));
    this.providerFor18 = SingletonProvider.of(new ServiceFactory(this, 18));
    this.providerFor19 = SingletonProvider.of(new ServiceFactory(this, 19));
    this.providerFor20 = SingletonProvider.of(new ServiceFactory(this, 20));
    this.providerFor21 = SingletonProvider.of(new ServiceFactory(this, 21));
    this.providerFor22 = SingletonProvider.of(new ServiceFactory(this, 22));
    this.providerFor23 = SingletonProvider.of(new ServiceFactory(this, 23));
    this.providerFor24 = SingletonProvider.of(new ServiceFactory(this, 24));
    this.providerFor25 = SingletonProvider.of(new ServiceFactory(this, 25));
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder; the constructor argument is passed as is, and the link back
    // to this component is set through the builder's field.
    ActivityRetainedComponentBuilderImpl builder = new ActivityRetainedComponentBuilderImpl(0);
    builder.singletonComponent = singletonComponentSelf;
    return builder;
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // A new service builder on each call, given fixed arguments and no reference to this
    // component.
    return new ServiceComponentBuilderImpl(19, false);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns the same empty set on every call; nothing is built per call.
    return Collections.emptySet();
  }

  /**
   * Fills the application's injected fields from the singleton providers, so every field shares
   * the one instance that the rest of the graph receives.
   */
  @Override
  public final void injectBribelixApplication(BribelixApplication instance) {
    instance.setAuthStateManager((SessionStore) providerFor0.get());
    instance.setConfigRepository((ConfigRepository) providerFor1.get());
    instance.setTokenRefreshManager((TokenRefreshManager) providerFor6.get());
    // The setter names do not follow the provided types: setTimPushManager receives the PushConfig
    // from providerFor8, and setBaseUrlManager receives the BaseUrlRepository from providerFor5.
    instance.setTimPushManager((PushConfig) providerFor8.get());
    instance.setBaseUrlManager((BaseUrlRepository) providerFor5.get());
    instance.setTokenManager((TokenStore) providerFor4.get());
  }

    /**
     * Resolves Retrofit through retrofitDelegate rather than providerFor17 or providerFor20;
     * Retrofit.create returns a new proxy on every call and throws IllegalArgumentException if the
     * class is not an interface, so callers that want one shared service instance have to keep it
     * themselves.
     */
    public static BillingApiService createBillingApiService(SingletonComponentImpl singletonComponent) {
        return (BillingApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(BillingApiService.class);
    }

    public static CompanyApiService createCompanyApiService(SingletonComponentImpl singletonComponent) {
        return (CompanyApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(CompanyApiService.class);
    }

    public static ContentApiService createContentApiService(SingletonComponentImpl singletonComponent) {
        return (ContentApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(ContentApiService.class);
    }

    public static GoodsApiService createGoodsApiService(SingletonComponentImpl singletonComponent) {
        return (GoodsApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(GoodsApiService.class);
    }

    /**
     * Nothing is cached here either; each call yields a new InvoiceApiService proxy from the
     * delegate's Retrofit.
     */
    public static InvoiceApiService createInvoiceApiService(SingletonComponentImpl singletonComponent) {
        return (InvoiceApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(InvoiceApiService.class);
    }

    public static MailboxApiService createMailboxApiService(SingletonComponentImpl singletonComponent) {
        return (MailboxApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(MailboxApiService.class);
    }

    public static OrderApiService createOrderApiService(SingletonComponentImpl singletonComponent) {
        return (OrderApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(OrderApiService.class);
    }

    public static SellApiService createSellApiService(SingletonComponentImpl singletonComponent) {
        return (SellApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(SellApiService.class);
    }

    public static StockApiService createStockApiService(SingletonComponentImpl singletonComponent) {
        return (StockApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(StockApiService.class);
    }

    public static TripApiService createTripApiService(SingletonComponentImpl singletonComponent) {
        return (TripApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(TripApiService.class);
    }

    /**
     * All eleven create methods have this shape and differ only in the interface class passed to
     * Retrofit.create.
     */
    public static WalletApiService createWalletApiService(SingletonComponentImpl singletonComponent) {
        return (WalletApiService) ((Retrofit) singletonComponent.retrofitDelegate.get()).create(WalletApiService.class);
    }
}
