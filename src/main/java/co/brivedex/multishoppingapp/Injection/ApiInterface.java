/*
 * Declares for Retrofit the HTTP calls to the shop server for carts, addresses, one-time-code
 * login, locations, profile, wallet and gateway payments, orders, markets, products, favorites,
 * news, chat, blog posts and contact forms. SingletonModule builds the Retrofit instance that
 * turns this interface into working calls. It resolves each relative path against its base URL and
 * sends each request through the OkHttp client, whose interceptor adds the bearer token and the
 * fixed headers. Each method returns an RxJava2 Observable, so calling the method sends nothing.
 * The request goes out when a subscriber subscribes, and each new subscription sends it again.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CityListResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.CommentData;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CountryListResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderPaymentRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.multishoppingapp.Models.BaseModel.PostSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChatRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;
import co.brivedex.multishoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.multishoppingapp.Models.Messages.Messages;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressRequest;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationRequest;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderListRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.Models.product.BookmarkResponse;
import co.brivedex.multishoppingapp.Models.product.CartRequest;
import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.Models.profile.UserGroupResponse;
import co.brivedex.multishoppingapp.data.MarketIdsRequest;
import co.brivedex.multishoppingapp.data.model.InviteResponse;
import co.brivedex.multishoppingapp.data.login.VerifyOtpResponse;
import co.brivedex.multishoppingapp.data.otp.SendOtpResponse;
import co.brivedex.multishoppingapp.data.payment.BankListResponse;
import co.brivedex.multishoppingapp.data.payment.GatewayResponse;
import co.brivedex.multishoppingapp.data.payment.TransactionResponse;
import co.brivedex.multishoppingapp.data.payment.WalletChargeRequest;
import co.brivedex.multishoppingapp.data.rate.RateRequest;
import co.brivedex.multishoppingapp.data.web.WebContentResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Bodies and replies go through the Gson converter, which uses LOWER_CASE_WITH_UNDERSCORES naming.
 * A Java field such as regionId therefore travels as region_id unless it carries its own
 * serialized name. The Gson factory accepts any type and is registered before the scalars factory,
 * so Gson parses every reply declared here, plain Object included.
 */
public interface ApiInterface {

    /**
     * The CartRequest is written as a JSON body, and the JSON reply is mapped onto Cart.
     */
    @POST("shop/cart/details")
    Observable<Cart> getBasketDetail(@Body CartRequest request);

    /**
     * Shares its path with the POST overload below that takes a MarketIdsRequest. This one is a
     * GET with no body, and Java picks between the two by argument count.
     */
    @GET("users/addresses")
    Observable<Address> getAddressList();

    /**
     * Deletes through a GET, with the id placed in the path: id 15 gives
     * users/addresses/15/delete.
     */
    @GET("users/addresses/{id}/delete")
    Observable<BaseResponse> deleteAddress(@Path("id") int id);

    @POST("users/addresses/save")
    Observable<Address> addNewAddress(@Body AddressRequest request);

    /**
     * Sends exactly the same kind of request as addNewAddress, with the same path and body type.
     * The server can only tell the two apart by what the AddressRequest holds.
     */
    @POST("users/addresses/save")
    Observable<Address> editAddress(@Body AddressRequest request);

    @POST("shop/orders/save")
    Observable<OrderCreate> sendOrder(@Body OrderRequest request);

    @GET("locations/countries")
    Observable<CountryListResponse> getCountryCode();


    /**
     * POSTs the market ids as a JSON body to the same path as the no-argument GET, and parses the
     * reply into the same Address type.
     */
    @POST("users/addresses")
    Observable<Address> getAddressList(@Body MarketIdsRequest marketIds);


    /**
     * The province id fills the path, so province 4 gives locations/cities/4.
     */
    @GET("locations/cities/{province_id}")
    Observable<CityListResponse> getCities(@Path("province_id") int province);


    /**
     * Form-encoded, so the number is sent as mobile=... in the request body. A null mobile leaves
     * the field out entirely.
     */
    @FormUrlEncoded
    @POST("users/send/otp")
    Observable<SendOtpResponse> sendOtp(@Field("mobile") String mobile);

    @GET("locations/provinces/{country_id}")
    Observable<ProvinceResponse> getStates(@Path("country_id") int countryId);

    @GET("locations/regions/{city_id}")
    Observable<RegionResponse> getRegions(@Path("city_id") int cityId);


    /**
     * This no-argument overload of getCities uses a different path from the province-scoped one,
     * but both parse into CityListResponse.
     */
    @GET("locations/cities/exist/worker")
    Observable<CityListResponse> getCities();

    @GET("users/user-groups/{parent_id}")
    Observable<UserGroupResponse> getUserGroup(@Path("parent_id") int parentId);


    /**
     * Shares the login path with verifyOtpCodeRegister. This form carries only the number, the
     * code, and the push and device strings.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<VerifyOtpResponse> verifyOtpCode(@Field("mobile") String mobile,
                                                @Field("otp") String code,
                                                @Field("push_id") String push,
                                                @Field("device") String device);

    /**
     * Same endpoint as verifyOtpCode, plus registration fields. The int ids are always written, so
     * 0 is sent as 0, while null strings are dropped. Each element of userGroups becomes its own
     * pair: ["3","5"] gives user_groups=3&user_groups=5.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<VerifyOtpResponse> verifyOtpCodeRegister(@Field("mobile") String mobile,
                                                        @Field("otp") String code,
                                                        @Field("region_id") int regionId,
                                                        @Field("city_id") int cityId,
                                                        @Field("reagent_code") String inviteCode,
                                                        @Field("last_name") String name,
                                                        @Field("user_groups") List<String> userGroups,
                                                        @Field("push_id") String push,
                                                        @Field("device") String device);

    /**
     * users/update is also reached by updateProfile as multipart and by updateCityProfile. This
     * variant sends form fields, and userGroups repeats per element as in verifyOtpCodeRegister.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateSignupProfile(@Field("last_name") String name,
                                            @Field("province_id") int provinceId,
                                            @Field("city_id") int cityId,
                                            @Field("reagent_code") String code,
                                            @Field("user_groups") List<String> userGroups);


    // payment Packages
    @GET("wallet/transactions")
    Observable<TransactionResponse> getTransactions();

    @GET("payment/banks")
    Observable<BankListResponse> getBankList();

    /**
     * The WalletChargeRequest goes as JSON, and the reply is read as a GatewayResponse, the same
     * type orderPayment returns.
     */
    @POST("payment/wallet/charge")
    Observable<GatewayResponse> setWalletChargeRequest(@Body WalletChargeRequest request);


    /**
     * Annotation order does not matter in Retrofit. This is a form-encoded POST with a single
     * field, so id 42 is sent as id=42.
     */
    @POST("shop/products/details")
    @FormUrlEncoded
    Observable<ProductDetailResponse> getProductDetail(@Field("id") int id);


    @GET("application/index")
    Observable<co.brivedex.multishoppingapp.data.model.WalletResponse> getAppMenu();

    @GET("application/start")
    Observable<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    @GET("application/slideshow")
    Observable<co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse> getSlider();

    /**
     * Returns the same type as getSlider, with the slideshow id added as a path segment.
     */
    @GET("application/slideshow/{slideshow_id}")
    Observable<co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse> getVitrinoPlusCategory(@Path("slideshow_id") int slideshowId);

    @GET("application/usual/{content}")
    Observable<WebContentResponse> getApiWebContent(@Path("content") String type);

    /**
     * Uses the same path as getApiWebContent but reads the reply as Object. Gson then builds maps,
     * lists, strings, booleans and doubles, so an integer in the JSON arrives as a Double.
     */
    @GET("application/usual/{content}")
    Observable<Object> about_Contanct(@Path("content") String content);

    @GET("application/invite/friends")
    Observable<InviteResponse> inviteFriend();

    @POST("payment/pay/order")
    Observable<GatewayResponse> orderPayment(@Body OrderPaymentRequest request);

    @POST("shop/orders/list")
    Observable<OrderBase> getOrderList(@Body OrderListRequest request);

    /**
     * Sends the same request as getOrderList, so any paging has to be carried inside the
     * OrderListRequest body.
     */
    @POST("shop/orders/list")
    Observable<OrderBase> getOrderListMore(@Body OrderListRequest request);

    @GET("shop/orders/statuses")
    Observable<Statuses> getStatuses();

    /**
     * Both values are URL-encoded into the path: order 9 with status yes gives
     * shop/orders/9/received/yes. A slash inside status is sent as %2F rather than as an extra
     * segment.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    Observable<BaseResponse> setOrderStatus(@Path("order_id") int orderId,
                                            @Path("status") String status);

    @GET("shop/orders/{id}/view")
    Observable<OrderDetailBase> getOrderDetail(@Path("id") int orderId);

    /**
     * The order id travels in the path, and the RateRequest goes as the JSON body.
     */
    @POST("shop/orders/{order_id}/rate-comment")
    Observable<BaseResponse> setRate(@Path("order_id") int orderId,
                                     @Body RateRequest rateRequest);

    /**
     * Part names set the wire fields. Any argument passed as null is left out of the body. The two
     * unnamed file parts must carry their own part names.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfile(
            @Part("first_name") RequestBody fname,
            @Part("last_name") RequestBody lName,
            @Part("email") RequestBody email,
            @Part("tel") RequestBody tel,
            @Part("birth_date") RequestBody birth,
            @Part("delete_avatar") RequestBody deleteAvatar,
            @Part("gender") RequestBody gender,
            @Part("region_id") RequestBody region,
            @Part("city_id") RequestBody city,
            @Part("province_id") RequestBody province,
            @Part("user_groups") RequestBody userGroups,
            @Part("sheba") RequestBody sheba,
            @Part("account_number") RequestBody accountNumber,
            @Part MultipartBody.Part avatar, @Part MultipartBody.Part image);


    @GET("users/profile")
    Observable<Profile> getProfile();

    /**
     * The third method on users/update. Here only the two location ids are sent, as form fields.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateCityProfile(@Field("city_id") int cityId,
                                          @Field("province_id") int provinceId);

    @GET("shop/markets/{market_id}/details")
    Observable<MarketResponse> getMarketInformation(@Path("market_id") int marketId);

    /**
     * The first page is requested with a query string fixed in the path, while getCommentListMore
     * puts the page in a path segment. Market 7 gives shop/markets/7/comments?page=0 here and
     * shop/markets/7/comments/2 for page 2 there.
     */
    @GET("shop/markets/{market}/comments?page=0")
    Observable<CommentData> getCommentList(@Path("market") int marketId);

    @GET("shop/markets/{market}/comments/{page}")
    Observable<CommentData> getCommentListMore(@Path("market") int marketId, @Path("page") int pageNumber);

    @POST("shop/markets/search")
    Observable<MarketAdvanceSearch> getAdvanceMarkets(@Body MarketSearchRequest request);

    /**
     * Takes the same MarketSearchRequest type as getAdvanceMarkets but calls the product search
     * path and parses into ProductAdvanceSearch.
     */
    @POST("shop/products/search")
    Observable<ProductAdvanceSearch> getProductGroupAdvanceSearch(@Body MarketSearchRequest request);

    @POST("shop/product-groups/search")
    Observable<co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse> getAdvanceGroups(@Body CategoryRequest request);

    /**
     * A POST with no parameter, for which Retrofit sends an empty body. getNews works the same
     * way.
     */
    @POST("notifications")
    Observable<Messages> getNotifications();

    @GET("shop/markets/favorites")
    Observable<Favorite> getFavoriteList();

    /**
     * Changes state through a GET. The interceptor puts Cache-control: no-cache on each request,
     * so OkHttp goes to the network instead of replying from its cache. addProductToFav behaves
     * the same.
     */
    @GET("shop/markets/{id}/favorite")
    Observable<ProductFavoriteResponse> addFavoriteMarket(@Path("id") int marketId);

    @GET("shop/products/{product_id}/bookmark")
    Observable<BookmarkResponse> addProductToFav(@Path("product_id") int productId);

    @POST("news/search")
    Observable<NewsResponse> getNews();

    @POST("chat/send/message")
    Observable<SendChat> sendChatToWorker(@Body SendChatRequest request);

    @POST("chat/get/messages")
    Observable<Chat> getChatList(@Body ChatListRequest request);

    @GET("chat/conversations")
    Observable<ChatConversations> getConversation();

    @POST("application/save-contact-us-message")
    Observable<co.brivedex.multishoppingapp.Models.BaseModel.ContactUsResponse> getContactUs(@Body ContactUsRequest request);

    /**
     * Uses the same path as getContactUs with different body and reply types. Only the request
     * object decides which form the server receives.
     */
    @POST("application/save-contact-us-message")
    Observable<CooperationResponse> sendCooperationRequest(@Body CooperationRequest request);

    @GET("blog/categories")
    Observable<CategoryLearn> getLearnCategories();

    /**
     * Lists blog posts by POSTing a PostSearchRequest as JSON.
     */
    @POST("blog/posts/search")
    Observable<SubCategoryLearn> getLearnSubCategories(@Body PostSearchRequest request);

    /**
     * Uses the same single form field pattern as getProductDetail, so post 3 is sent as id=3.
     */
    @FormUrlEncoded
    @POST("blog/posts/get")
    Observable<PostDetail> getPostDetail(@Field("id") int postId);


}
