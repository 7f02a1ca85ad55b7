/*
 * Lists the activities, fragments and bottom sheets that can be handed over for setup, with one
 * void method per type, each taking that object as its only argument. Nothing is returned, so
 * anything an implementation supplies can only be written into the object that was passed in. Each
 * method has its own name, so the compiler ties every call to exactly one parameter type. The two
 * methods that take BaseActivity and BaseSheet accept subclasses as well.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.countryCodeSheet.CountryCodeSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.multishoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.multishoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.multishoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.MarketDetailParentGroupProductFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketOnMap.MarketOnMapFragment;
import co.brivedex.multishoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;
import co.brivedex.multishoppingapp.features.fragments.vitrinoPlus.VitrinoPlusFragment;

/**
 * Declaration order carries no meaning here. Each method stands alone, with its own name and a
 * single parameter.
 */
public interface UiInjector {

    /**
     * The method is chosen by the static type of the argument, so a MainActivity held in a
     * BaseActivity variable can only be passed to injectBaseActivity.
     */
    void injectMainActivity(MainActivity activity);

    void injectBasketFragment(BasketFragment basketFragment);

    void injectRateServiceActivity(RateServiceActivity rateServiceActivity);

    void injectContactUsActivity(ContactUsActivity contactUsActivity);

    void injectMessageActivity(MessageActivity messageActivity);

    /**
     * Accepts only a PaymentTypeSheet or a subtype of it. The general sheet path is injectSheet.
     */
    void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet);

    void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    void injectFullscreenImageActivity(FullscreenImageActivity fullscreenImageActivity);

    void injectMarketDetailParentActivity(MarketDetailParentActivity marketDetailParentActivity);

    void injectSearchActivity(SearchActivity searchActivity);

    void injectFavoriteFragment(FavoriteFragment favoriteFragment);

    void injectCityListSheet(CityListSheet cityListSheet);

    void injectNewAddressActivity(NewAddressActivity newAddressActivity);

    void injectProfileFragment(ProfileFragment profileFragment);

    void injectProfileEditFragment(ProfileEditFragment profileEditFragment);

    void injectNewsFragment(NewsFragment newsFragment);

    void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet);

    /**
     * OtpCode and OtpCodeWithRegister have separate methods, and an instance of one fits the
     * other's method only if one type extends the other.
     */
    void injectOtpCode(OtpCode otpCode);

    void injectFavoriteProductFragment(FavoriteProductFragment favoriteProductFragment);

    void injectProductFragment(ProductFragment productFragment);

    void injectDetailArticleFragment(DetailArticleFragment detailArticleFragment);

    void injectInviteActivity(InviteActivity inviteActivity);

    void injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister);

    void injectOrderListFragment(OrderListFragment orderListFragment);

    void injectMarketDetailParentGroupProductFragment(MarketDetailParentGroupProductFragment marketDetailParentGroupProductFragment);

    void injectMarketOnMapFragment(MarketOnMapFragment marketOnMapFragment);

    void injectOrderListParentActivity(OrderListParentActivity orderListParentActivity);

    void injectSubCategoryLearnFragment(SubCategoryLearnFragment subCategoryLearnFragment);

    void injectCategoryLearnFragment(CategoryLearnFragment categoryLearnFragment);

    void injectChangeCitySheet(ChangeCitySheet changeCitySheet);

    void injectManageAddressActivity(ManageAddressActivity manageAddressActivity);

    /**
     * Takes the BaseActivity supertype, so any subclass can be passed here as well as to its own
     * named method. This method is declared only in terms of BaseActivity.
     */
    void injectBaseActivity(BaseActivity baseActivity);

    void injectDetailProductActivity(DetailProductActivity detailProductActivity);

    void injectWalletActivity(WalletActivity walletActivity);

    void injectMarketListFragment(MarketListFragment marketListFragment);

    void injectChatActivity(ChatActivity chatActivity);

    void injectConversationActivity(ConversationActivity conversationActivity);

    void injectHomeFragment(HomeFragment homeFragment);

    void injectSearchProductFragment(SearchProductFragment searchProductFragment);

    void injectCooperationRequestActivity(CooperationRequestActivity cooperationRequestActivity);

    void injectWebActivity(WebActivity webActivity);

    void injectProvinceListSheet(ProvinceListSheet provinceListSheet);

    void injectSelectBankSheet(SelectBankSheet selectBankSheet);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectSplashScreen(SplashScreen splashScreen);

    void injectCommentListFragment(CommentListFragment commentListFragment);

    void injectInformationFragment(InformationFragment informationFragment);

    void injectCountryCodeSheet(CountryCodeSheet countryCodeSheet);

    void injectNewsDetailsSheet(NewsDetailsSheet newsDetailsSheet);

    void injectShopsAroundMapActivity(ShopsAroundMapActivity shopsAroundMapActivity);

    void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet);

    void injectCategoryFragment(CategoryFragment categoryFragment);

    /**
     * Only the parameter name differs in style from the other methods, and it does not affect
     * callers.
     */
    void injectMarketDetailProductListFragment(MarketDetailProductListFragment fragment);

    void injectPaymentActivity(PaymentActivity paymentActivity);

    void injectRegionListSheet(RegionListSheet regionListSheet);

    void injectCityStateListSheet(CityStateListSheet cityStateListSheet);

    void injectSearchMarketFragment(SearchMarketFragment searchMarketFragment);

    void injectVitrinoPlusFragment(VitrinoPlusFragment vitrinoPlusFragment);

    /**
     * Takes the BaseSheet supertype, so any sheet subclass can be passed, unlike the named sheet
     * methods such as injectWalletChargeSheet, which accept only their own type.
     */
    void injectSheet(BaseSheet baseSheet);

    /**
     * Like the others, it returns nothing, and the UpdateActivity instance passed in is the only
     * object it can act on.
     */
    void injectUpdateActivity(UpdateActivity updateActivity);
}
