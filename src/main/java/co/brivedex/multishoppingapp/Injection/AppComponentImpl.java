/*
 * Fills the dependency fields of activities, fragments and bottom sheets from a ComponentGraph
 * plus one ApiInterface that is cached per component. A caller gets a builder from builder(),
 * hands it a ComponentGraph through componentGraph, and calls build(). build() constructs the
 * component, and initialize then wires a Retrofit provider into a DoubleCheck-wrapped ApiInterface
 * provider. Each public UiInjector method forwards to a private helper. The helper pulls values
 * from the graph, null-checks each one, passes it to that screen's injector or setter class, and
 * returns the same instance. All screens that receive an api from one component share the same
 * ApiInterface object, while the graph methods are called again on every injection.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.multishoppingapp.Sheets.NewsDetailsSheetSetters;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheetSetters;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheetInjector;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateSheetInjector;
import co.brivedex.multishoppingapp.Sheets.countryCodeSheet.CountryCodeSheet;
import co.brivedex.multishoppingapp.Sheets.countryCodeSheet.CountryCodeSheetInjector;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheetInjector;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheetInjector;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivityInjector;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivityInjector;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivityInjector;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivityInjector;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivityInjector;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivityInjector;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivityInjector;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestActivity;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestActivityInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivityInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCodeInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegisterInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreenInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivityInjector;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivityInjector;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivityInjector;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivityInjector;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivityInjector;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivityInjector;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivityInjector;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivityInjector;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivityInjector;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivityInjector;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivityInjector;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivityInjector;
import co.brivedex.multishoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.multishoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.multishoppingapp.features.fragments.article.detailArticle.DetailArticleFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.multishoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.MarketDetailParentGroupProductFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.GroupFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.ProductListInjector;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketOnMap.MarketOnMapFragment;
import co.brivedex.multishoppingapp.features.fragments.marketOnMap.MarketOnMapFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.multishoppingapp.features.fragments.news.NewsFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.market.MarketFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.vitrinoPlus.VitrinoPlusFragment;
import co.brivedex.multishoppingapp.features.fragments.vitrinoPlus.VitrinoPlusInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements UiInjector {
    /**
     * Set in initialize to a DoubleCheck wrapper, so the first get() builds the ApiInterface and
     * every later get() returns that same object. It cannot be final because Java only allows a
     * final field to be assigned in the constructor or an initializer, not inside a helper such as
     * initialize.
     */
    private Provider<ApiInterface> apiInterfaceProvider;

    /**
     * Source of the request manager, currency provider, database and Retrofit for every helper.
     * Its methods are called at injection time, once per value per injected screen, rather than
     * once when the component is built.
     */
    private final ComponentGraph component;

    /**
     * Defers to the ComponentGraph for Retrofit and is handed only to ApiInterfaceFactory in
     * initialize. The helpers that need Retrofit, MainActivity and the two OTP screens, call
     * component.retrofit() directly instead.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Private, so instances come only from AppComponentBuilder.build(). initialize must run here
     * before any inject method is used, because every helper that sets an api dereferences
     * apiInterfaceProvider and would throw NullPointerException if it were still unset.
     */
    private AppComponentImpl(AppModule appModule, ComponentGraph component) {
        this.component = component;
        initialize(appModule, component);
    }

    /**
     * Sets the image loader, preferences and database from the graph, then the shared api. Java
     * evaluates each checkNotNull before its setter runs, so a null from the graph throws
     * NullPointerException after the earlier setters have already run. For example, if database()
     * returns null, the fragment keeps its image loader and preferences but gets no database or
     * api.
     */
    private BasketFragment injectBasketFragment2(BasketFragment instance) {
        BasketFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        BasketFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        BasketFragmentInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        BasketFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The data manager slot is filled from currencyProvider() and the request manager slot from
     * requestManager(). The api is fetched last, after both checks pass. If no screen has asked
     * for an api yet on this component, this get() is the one that creates the shared
     * ApiInterface.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
        CategoryFragmentInjector.injectDataManager(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        CategoryFragmentInjector.injectRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        CategoryFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Takes the same three values as the category fragment, through preferences and image loader
     * setters. A null currencyProvider() stops the method before the fragment receives anything.
     */
    private CategoryLearnFragment injectCategoryLearnFragment2(CategoryLearnFragment instance) {
        CategoryLearnFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        CategoryLearnFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        CategoryLearnFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Needs only the api, so no graph method is called and no null check can fail here. An
     * exception can surface only from the first apiInterfaceProvider.get() on this component, if
     * creating the ApiInterface throws.
     */
    private ChangeCitySheet injectChangeCitySheet2(ChangeCitySheet instance) {
        ChangeCitySheetInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Checks and sets the image loader first, then preferences, then the api. A null
     * requestManager() therefore leaves the activity with none of its three fields set.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
        ChatActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        ChatActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        ChatActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets only the api. The ApiInterface given here is the same object given to every other
     * screen injected through this component.
     */
    private CityListSheet injectCityListSheet2(CityListSheet instance) {
        CityListSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The injector class is CityStateSheetInjector, not named after CityStateListSheet, and only
     * the api is set through it.
     */
    private CityStateListSheet injectCityStateListSheet2(CityStateListSheet instance) {
        CityStateSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Gives the fragment an image loader and the api, with no preferences or database. The request
     * manager check runs first, so a null there blocks the api as well.
     */
    private CommentListFragment injectCommentListFragment2(CommentListFragment instance) {
        CommentListFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        CommentListFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The api is set before the preferences check. A null currencyProvider() therefore leaves the
     * activity holding an api but no preferences when the exception is thrown.
     */
    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
        ContactUsActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        ContactUsActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the image loader before the api, the reverse of the contact screen's order. A null
     * requestManager() means the activity never receives its api.
     */
    private ConversationActivity injectConversationActivity2(ConversationActivity instance) {
        ConversationActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        ConversationActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Uses the same order as the contact screen, api first and then preferences. A graph failure
     * still leaves the api in place.
     */
    private CooperationRequestActivity injectCooperationRequestActivity2(CooperationRequestActivity instance) {
        CooperationRequestActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        CooperationRequestActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the api before the image loader is checked. A null requestManager() leaves the sheet
     * with only its api.
     */
    private CountryCodeSheet injectCountryCodeSheet2(CountryCodeSheet instance) {
        CountryCodeSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        CountryCodeSheetInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Receives only the api, so injecting this fragment never calls a ComponentGraph method.
     */
    private DetailArticleFragment injectDetailArticleFragment2(DetailArticleFragment instance) {
        DetailArticleFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Checks and sets four values: preferences, database, image loader, then api. If the second
     * check, database(), fails, only preferences have been set on the activity.
     */
    private DetailProductActivity injectDetailProductActivity2(DetailProductActivity instance) {
        DetailProductActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        DetailProductActivityInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        DetailProductActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        DetailProductActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Uses set-prefixed injector methods instead of inject-prefixed ones. The behaviour is the
     * same: the request manager is checked and set, then the shared api is set.
     */
    private FavoriteFragment injectFavoriteFragment2(FavoriteFragment instance) {
        FavoriteFragmentInjector.setRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        FavoriteFragmentInjector.setApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Request manager, preferences and database come from the graph in that order, and the api
     * comes last. The api is therefore set only when all three graph values are non-null.
     */
    private FavoriteProductFragment injectFavoriteProductFragment2(FavoriteProductFragment instance) {
        FavoriteProductFragmentInjector.injectRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        FavoriteProductFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        FavoriteProductFragmentInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        FavoriteProductFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets only the request manager through setGlide and never touches apiInterfaceProvider.
     * Injecting this activity can fail only on a null requestManager() and never creates the
     * ApiInterface.
     */
    private FullscreenImageActivity injectFullscreenImageActivity2(FullscreenImageActivity instance) {
        FullscreenImageActivityInjector.setGlide(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The data manager slot takes currencyProvider(), followed by database and request manager,
     * with the api set after all three checks pass.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
        HomeFragmentInjector.injectDataManager(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        HomeFragmentInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        HomeFragmentInjector.injectRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        HomeFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The api goes in through setApiService before the request manager is checked for the
     * setGlideManager slot. A null requestManager() leaves only the api set.
     */
    private InformationFragment injectInformationFragment2(InformationFragment instance) {
        InformationFragmentInjector.setApiService(instance, apiInterfaceProvider.get());
        InformationFragmentInjector.setGlideManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the api through setApiInterface. No graph method is called.
     */
    private InviteActivity injectInviteActivity2(InviteActivity instance) {
        InviteActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The user session slot is filled from currencyProvider() after the api is set, and the image
     * loader comes last. A null in either graph value leaves the api already assigned.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
        LoginActivityInjector.setUserSession(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        LoginActivityInjector.setImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Receives five values, more than any other helper in this class: database, preferences,
     * request manager, the shared api and Retrofit. Retrofit is read straight from
     * component.retrofit() with its own null check, not through retrofitProvider. A null Retrofit
     * therefore fails here even if the ApiInterface was already built.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivityInjector.setDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.setPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.setGlide(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
        MainActivityInjector.setRetrofit(instance,
                Preconditions.checkNotNull(component.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the api. An address-management screen injected later gets the same ApiInterface
     * object.
     */
    private ManageAddressActivity injectManageAddressActivity2(ManageAddressActivity instance) {
        ManageAddressActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets preferences and then the image loader from the graph, with the api last. Any null from
     * the graph leaves the activity without its api.
     */
    private MarketDetailParentActivity injectMarketDetailParentActivity2(MarketDetailParentActivity instance) {
        MarketDetailParentActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        MarketDetailParentActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        MarketDetailParentActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The injector used here is GroupFragmentInjector, and it sets only the api through
     * injectApiInterface.
     */
    private MarketDetailParentGroupProductFragment injectMarketDetailParentGroupProductFragment2(MarketDetailParentGroupProductFragment instance) {
        GroupFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The api is set first. The preferences slot is filled from currencyProvider(), then
     * database and request manager follow.
     */
    private MarketDetailProductListFragment injectMarketDetailProductListFragment2(MarketDetailProductListFragment instance) {
        ProductListInjector.setApiService(instance, apiInterfaceProvider.get());
        ProductListInjector.setPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        ProductListInjector.setDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        // Reached only after the api, preferences and database are set. A null requestManager()
        // leaves those three in place and this slot empty.
        ProductListInjector.setRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The api sits between the two graph values. A null currencyProvider() blocks everything, but
     * a null requestManager() leaves preferences and api set.
     */
    private MarketListFragment injectMarketListFragment2(MarketListFragment instance) {
        MarketListFragmentInjector.setPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        MarketListFragmentInjector.setApiInterface(instance, apiInterfaceProvider.get());
        MarketListFragmentInjector.setRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The preferences slot is filled from currencyProvider(). All three graph values are
     * checked before the api is set.
     */
    private MarketOnMapFragment injectMarketOnMapFragment2(MarketOnMapFragment instance) {
        // The request manager is checked first, so a null requestManager() stops the method before
        // any of the four fields is set.
        MarketOnMapFragmentInjector.injectRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        MarketOnMapFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        MarketOnMapFragmentInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        MarketOnMapFragmentInjector.injectApiService(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets the image loader, then the api. This is the same shape as the conversation screen, but
     * through MessageActivityInjector.
     */
    private MessageActivity injectMessageActivity2(MessageActivity instance) {
        MessageActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        MessageActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets only the api, through NewAddressActivityInjector.
     */
    private NewAddressActivity injectNewAddressActivity2(NewAddressActivity instance) {
        NewAddressActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Uses NewsDetailsSheetSetters rather than an injector class and sets only the image loader.
     * It never asks for the ApiInterface.
     */
    private NewsDetailsSheet injectNewsDetailsSheet2(NewsDetailsSheet instance) {
        NewsDetailsSheetSetters.setImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The data repository slot takes currencyProvider(), and the request manager follows. The api
     * is set only after both checks pass.
     */
    private NewsFragment injectNewsFragment2(NewsFragment instance) {
        NewsFragmentInjector.injectDataRepository(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        NewsFragmentInjector.injectRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        NewsFragmentInjector.injectApiService(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Image loader, preferences, then api. A null currencyProvider() leaves the activity with only
     * its image loader.
     */
    private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
        OrderDetailActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Follows the same order as the order detail screen: image loader, preferences, api.
     */
    private OrderListFragment injectOrderListFragment2(OrderListFragment instance) {
        OrderListFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        OrderListFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        OrderListFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets only the api on the order list parent activity.
     */
    private OrderListParentActivity injectOrderListParentActivity2(OrderListParentActivity instance) {
        OrderListParentActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets the api, then preferences, then Retrofit read directly from the graph. If retrofit()
     * returns null, the api and preferences are already set when the NullPointerException is
     * thrown.
     */
    private OtpCode injectOtpCode2(OtpCode instance) {
        OtpCodeInjector.injectApi(instance, apiInterfaceProvider.get());
        OtpCodeInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        OtpCodeInjector.injectRetrofit(instance,
                Preconditions.checkNotNull(component.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Runs the same api, preferences and Retrofit sequence as the plain OTP screen, through
     * OtpCodeWithRegisterInjector. The two screens therefore fail at the same points.
     */
    private OtpCodeWithRegister injectOtpCodeWithRegister2(OtpCodeWithRegister instance) {
        OtpCodeWithRegisterInjector.injectApi(instance, apiInterfaceProvider.get());
        OtpCodeWithRegisterInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        OtpCodeWithRegisterInjector.injectRetrofit(instance,
                Preconditions.checkNotNull(component.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The api is set first, followed by three graph checks in the order preferences, database,
     * image loader. Each failing check leaves every earlier value assigned.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
        PaymentActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        PaymentActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        PaymentActivityInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        PaymentActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the currency provider, through PaymentTypeSheetSetters. It does not touch the
     * ApiInterface provider.
     */
    private PaymentTypeSheet injectPaymentTypeSheet2(PaymentTypeSheet instance) {
        PaymentTypeSheetSetters.setCurrencyProvider(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The api comes first, then the repository slot filled from currencyProvider(), then the app
     * database and the request manager.
     */
    private ProductFragment injectProductFragment2(ProductFragment instance) {
        ProductFragmentInjector.setApiInterface(instance, apiInterfaceProvider.get());
        ProductFragmentInjector.setRepository(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        ProductFragmentInjector.setAppDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        ProductFragmentInjector.setRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Data manager from currencyProvider(), then glide manager from requestManager(), then the
     * api. Both graph values must be non-null before the api is set.
     */
    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
        ProfileEditFragmentInjector.injectDataManager(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        ProfileEditFragmentInjector.injectGlideManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileEditFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The database is set after the api, so a null database() leaves the fragment with its data
     * manager, request manager and api already set.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
        ProfileFragmentInjector.injectDataManager(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        ProfileFragmentInjector.injectRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        ProfileFragmentInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the api, through ProvinceListSheetInjector.
     */
    private ProvinceListSheet injectProvinceListSheet2(ProvinceListSheet instance) {
        ProvinceListSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Api, then image loader, then preferences. A graph failure at either check leaves the api in
     * place.
     */
    private RateServiceActivity injectRateServiceActivity2(RateServiceActivity instance) {
        RateServiceActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        RateServiceActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        RateServiceActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the api on the region list sheet.
     */
    private RegionListSheet injectRegionListSheet2(RegionListSheet instance) {
        RegionListSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The search activity receives only the api. Its search fragments are injected separately,
     * with their own values.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
        SearchActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The injector here is MarketFragmentInjector. It sets the image loader, then preferences,
     * then the api.
     */
    private SearchMarketFragment injectSearchMarketFragment2(SearchMarketFragment instance) {
        MarketFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        MarketFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        MarketFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Image loader, preferences and database are checked in that order, and the api is set after
     * all three.
     */
    private SearchProductFragment injectSearchProductFragment2(SearchProductFragment instance) {
        SearchProductFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        SearchProductFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        SearchProductFragmentInjector.injectDatabase(instance,
                Preconditions.checkNotNull(component.database(), "Cannot return null from a non-@Nullable component method"));
        SearchProductFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The api is set before the image loader. A null requestManager() leaves only the api on the
     * sheet.
     */
    private SelectBankSheet injectSelectBankSheet2(SelectBankSheet instance) {
        SelectBankSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        SelectBankSheetInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The api sits between the image loader and preferences. A null currencyProvider() therefore
     * leaves the image loader and api set.
     */
    private ShopsAroundMapActivity injectShopsAroundMapActivity2(ShopsAroundMapActivity instance) {
        ShopsAroundMapActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        ShopsAroundMapActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        ShopsAroundMapActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the api, then preferences. If this is the first api request on a new component, this
     * call is where the ApiInterface gets created.
     */
    private SplashScreen injectSplashScreen2(SplashScreen instance) {
        SplashScreenInjector.injectApi(instance, apiInterfaceProvider.get());
        SplashScreenInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Takes the same preferences, image loader and api sequence as the category learn fragment,
     * through its own injector.
     */
    private SubCategoryLearnFragment injectSubCategoryLearnFragment2(SubCategoryLearnFragment instance) {
        SubCategoryLearnFragmentInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        SubCategoryLearnFragmentInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        SubCategoryLearnFragmentInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Sets only the image loader. Like the fullscreen image screen, it never triggers creation of
     * the ApiInterface.
     */
    private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
        UpdateActivityInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the api on the user group list sheet.
     */
    private UserGroupListSheet injectUserGroupListSheet2(UserGroupListSheet instance) {
        UserGroupListSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * The preference helper slot takes currencyProvider(), then the request manager, and the api
     * is set last through set-prefixed methods.
     */
    private VitrinoPlusFragment injectVitrinoPlusFragment2(VitrinoPlusFragment instance) {
        VitrinoPlusInjector.setPreferenceHelper(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        VitrinoPlusInjector.setRequestManager(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        VitrinoPlusInjector.setApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Preferences first, then the api. A null currencyProvider() leaves the wallet screen with
     * neither.
     */
    private WalletActivity injectWalletActivity2(WalletActivity instance) {
        WalletActivityInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        WalletActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Api, image loader, preferences. The two graph checks come after the api is already assigned.
     */
    private WalletChargeSheet injectWalletChargeSheet2(WalletChargeSheet instance) {
        WalletChargeSheetInjector.injectApi(instance, apiInterfaceProvider.get());
        WalletChargeSheetInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.requestManager(), "Cannot return null from a non-@Nullable component method"));
        WalletChargeSheetInjector.injectPreferences(instance,
                Preconditions.checkNotNull(component.currencyProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the api through WebActivityInjector.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
        WebActivityInjector.injectApi(instance, apiInterfaceProvider.get());
        return instance;
    }

    /**
     * Entry point for building a component. componentGraph must be called on the returned builder
     * before build().
     */
    public static AppComponentImpl.AppComponentBuilder builder() {
        // Each call returns a fresh builder with no graph and no module set, so separate builders
        // never share state.
        return new AppComponentImpl.AppComponentBuilder();
    }

    /**
     * Called once from the constructor. DoubleCheck does not call the wrapped factory until the
     * first apiInterfaceProvider.get(), so building the component does not by itself create the
     * ApiInterface.
     */
    private void initialize(AppModule appModule, final ComponentGraph g) {
        // Must come before the next statement because the ApiInterface factory is created with
        // this provider as an argument.
        this.retrofitProvider = new AppComponentImpl.RetrofitProvider(g);
        // the api interface is created once per component and then reused
        this.apiInterfaceProvider = DoubleCheck.provider(ApiInterfaceFactory.create(appModule, this.retrofitProvider));
    }

    /**
     * Sets nothing on the activity and calls neither the graph nor the api provider, so this call
     * cannot throw or create the ApiInterface.
     */
    @Override
    public void injectBaseActivity(BaseActivity fragment) {
    }

    @Override
    public void injectDetailProductActivity(DetailProductActivity fragment) {
        // Apart from the two empty methods, every UiInjector method here forwards to its private
        // helper and ignores the returned instance. The helper changes the argument in place.
        injectDetailProductActivity2(fragment);
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment fragment) {
        injectFavoriteFragment2(fragment);
    }

    @Override
    public void injectCityListSheet(CityListSheet fragment) {
        injectCityListSheet2(fragment);
    }

    @Override
    public void injectMainActivity(MainActivity fragment) {
        // Every call fetches all five values again. Injecting the same MainActivity twice
        // overwrites its fields with whatever the graph returns at that moment, while the api
        // stays the same object.
        injectMainActivity2(fragment);
    }

    @Override
    public void injectSubCategoryLearnFragment(SubCategoryLearnFragment fragment) {
        injectSubCategoryLearnFragment2(fragment);
    }

    @Override
    public void injectPaymentTypeSheet(PaymentTypeSheet fragment) {
        // This sheet gets no api, so injecting it leaves the ApiInterface uncreated if nothing
        // else has asked for it.
        injectPaymentTypeSheet2(fragment);
    }

    @Override
    public void injectOrderListFragment(OrderListFragment fragment) {
        injectOrderListFragment2(fragment);
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity fragment) {
        injectOrderDetailActivity2(fragment);
    }

    @Override
    public void injectRateServiceActivity(RateServiceActivity fragment) {
        injectRateServiceActivity2(fragment);
    }

    @Override
    public void injectDetailArticleFragment(DetailArticleFragment fragment) {
        injectDetailArticleFragment2(fragment);
    }

    /**
     * Sets nothing on the sheet it is given. Sheets receive values only through their
     * sheet-specific methods, such as injectNewsDetailsSheet.
     */
    @Override
    public void injectSheet(BaseSheet fragment) {
    }

    @Override
    public void injectVitrinoPlusFragment(VitrinoPlusFragment fragment) {
        injectVitrinoPlusFragment2(fragment);
    }

    @Override
    public void injectRegionListSheet(RegionListSheet fragment) {
        injectRegionListSheet2(fragment);
    }

    @Override
    public void injectChatActivity(ChatActivity fragment) {
        injectChatActivity2(fragment);
    }

    @Override
    public void injectNewsDetailsSheet(NewsDetailsSheet fragment) {
        // Like the payment type sheet, this path fills one graph value and never reads the api
        // provider.
        injectNewsDetailsSheet2(fragment);
    }

    @Override
    public void injectMarketDetailProductListFragment(MarketDetailProductListFragment fragment) {
        injectMarketDetailProductListFragment2(fragment);
    }

    @Override
    public void injectShopsAroundMapActivity(ShopsAroundMapActivity fragment) {
        injectShopsAroundMapActivity2(fragment);
    }

    @Override
    public void injectCommentListFragment(CommentListFragment fragment) {
        injectCommentListFragment2(fragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment fragment) {
        injectCategoryFragment2(fragment);
    }

    @Override
    public void injectNewsFragment(NewsFragment fragment) {
        injectNewsFragment2(fragment);
    }

    @Override
    public void injectChangeCitySheet(ChangeCitySheet fragment) {
        injectChangeCitySheet2(fragment);
    }

    @Override
    public void injectSelectBankSheet(SelectBankSheet fragment) {
        injectSelectBankSheet2(fragment);
    }

    @Override
    public void injectBasketFragment(BasketFragment fragment) {
        injectBasketFragment2(fragment);
    }

    @Override
    public void injectConversationActivity(ConversationActivity fragment) {
        injectConversationActivity2(fragment);
    }

    @Override
    public void injectOrderListParentActivity(OrderListParentActivity fragment) {
        injectOrderListParentActivity2(fragment);
    }

    @Override
    public void injectWebActivity(WebActivity fragment) {
        injectWebActivity2(fragment);
    }

    @Override
    public void injectWalletChargeSheet(WalletChargeSheet fragment) {
        injectWalletChargeSheet2(fragment);
    }

    @Override
    public void injectProductFragment(ProductFragment fragment) {
        injectProductFragment2(fragment);
    }

    @Override
    public void injectSearchActivity(SearchActivity fragment) {
        injectSearchActivity2(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
        injectHomeFragment2(fragment);
    }

    @Override
    public void injectWalletActivity(WalletActivity fragment) {
        injectWalletActivity2(fragment);
    }

    @Override
    public void injectUserGroupListSheet(UserGroupListSheet fragment) {
        injectUserGroupListSheet2(fragment);
    }

    @Override
    public void injectFullscreenImageActivity(FullscreenImageActivity fragment) {
        // Can fail only on a null requestManager(), since the helper reads nothing else.
        injectFullscreenImageActivity2(fragment);
    }

    @Override
    public void injectInviteActivity(InviteActivity fragment) {
        injectInviteActivity2(fragment);
    }

    @Override
    public void injectUpdateActivity(UpdateActivity fragment) {
        injectUpdateActivity2(fragment);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity fragment) {
        injectContactUsActivity2(fragment);
    }

    @Override
    public void injectSearchMarketFragment(SearchMarketFragment fragment) {
        injectSearchMarketFragment2(fragment);
    }

    @Override
    public void injectLoginActivity(LoginActivity fragment) {
        injectLoginActivity2(fragment);
    }

    @Override
    public void injectMarketDetailParentGroupProductFragment(MarketDetailParentGroupProductFragment fragment) {
        injectMarketDetailParentGroupProductFragment2(fragment);
    }

    @Override
    public void injectSplashScreen(SplashScreen fragment) {
        injectSplashScreen2(fragment);
    }

    @Override
    public void injectSearchProductFragment(SearchProductFragment fragment) {
        injectSearchProductFragment2(fragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
        injectProfileFragment2(fragment);
    }

    @Override
    public void injectCooperationRequestActivity(CooperationRequestActivity fragment) {
        injectCooperationRequestActivity2(fragment);
    }

    @Override
    public void injectMarketListFragment(MarketListFragment fragment) {
        injectMarketListFragment2(fragment);
    }

    @Override
    public void injectMarketOnMapFragment(MarketOnMapFragment fragment) {
        injectMarketOnMapFragment2(fragment);
    }

    @Override
    public void injectNewAddressActivity(NewAddressActivity fragment) {
        injectNewAddressActivity2(fragment);
    }

    @Override
    public void injectInformationFragment(InformationFragment fragment) {
        injectInformationFragment2(fragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment fragment) {
        injectProfileEditFragment2(fragment);
    }

    @Override
    public void injectFavoriteProductFragment(FavoriteProductFragment fragment) {
        injectFavoriteProductFragment2(fragment);
    }

    @Override
    public void injectOtpCodeWithRegister(OtpCodeWithRegister fragment) {
        injectOtpCodeWithRegister2(fragment);
    }

    @Override
    public void injectCountryCodeSheet(CountryCodeSheet fragment) {
        injectCountryCodeSheet2(fragment);
    }

    @Override
    public void injectMessageActivity(MessageActivity fragment) {
        injectMessageActivity2(fragment);
    }

    @Override
    public void injectProvinceListSheet(ProvinceListSheet fragment) {
        injectProvinceListSheet2(fragment);
    }

    @Override
    public void injectOtpCode(OtpCode fragment) {
        injectOtpCode2(fragment);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity fragment) {
        injectPaymentActivity2(fragment);
    }

    @Override
    public void injectCityStateListSheet(CityStateListSheet fragment) {
        injectCityStateListSheet2(fragment);
    }

    @Override
    public void injectMarketDetailParentActivity(MarketDetailParentActivity fragment) {
        injectMarketDetailParentActivity2(fragment);
    }

    @Override
    public void injectManageAddressActivity(ManageAddressActivity fragment) {
        injectManageAddressActivity2(fragment);
    }

    @Override
    public void injectCategoryLearnFragment(CategoryLearnFragment fragment) {
        injectCategoryLearnFragment2(fragment);
    }

    /**
     * A static nested class, so it keeps only the ComponentGraph reference and not the enclosing
     * component.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final ComponentGraph component;

        RetrofitProvider(ComponentGraph component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            // Calls component.retrofit() on every get(), with no caching at this level. A null
            // result throws NullPointerException carrying the shown message.
            return Preconditions.checkNotNull(this.component.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the inputs for one component. Only componentGraph is exposed for setting, and
     * build() supplies the module itself.
     */
    public static final class AppComponentBuilder {
        /**
         * No builder method assigns this field. It stays null until the first build() creates a
         * default AppModule.
         */
        private AppModule appModule;

        /**
         * Required input. It stays null until componentGraph is called, and build() rejects it
         * while null.
         */
        private ComponentGraph dependencies;

        public AppComponentBuilder componentGraph(ComponentGraph g) {
            // Rejects null at once with NullPointerException, so a missing graph is reported at
            // the caller rather than later at build().
            Preconditions.checkNotNull(g);
            // A second call replaces the earlier graph. Only the last one given is used by
            // build().
            this.dependencies = g;
            return this;
        }

        /**
         * Private, so code outside AppComponentImpl can obtain a builder only through builder().
         */
        private AppComponentBuilder() {
        }

        /**
         * Returns the component typed as UiInjector, so callers see only the inject methods.
         * Calling build() twice on one builder yields two components that share the AppModule and
         * graph but each hold their own DoubleCheck, so screens injected through different
         * components get different ApiInterface objects.
         */
        public UiInjector build() {
            // Only the first build() on a builder takes this branch. A later build() reuses the
            // AppModule created here.
            if (this.appModule == null)
                this.appModule = new AppModule();
            // Throws IllegalStateException naming ComponentGraph if componentGraph was never
            // called.
            Preconditions.checkBuilderRequirement(this.dependencies, ComponentGraph.class);
            // The constructor runs initialize before returning, so the component is ready for
            // inject calls as soon as build() returns.
            return new AppComponentImpl(this.appModule, this.dependencies);
        }
    }
}
