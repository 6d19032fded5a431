/*
 * Declares the backend's HTTP endpoints for Retrofit, with each method returning an RxJava
 * Observable that performs the call when subscribed. Every path starts with "/", so Retrofit
 * resolves it against the host root of the base URL and drops any path the base URL carries. Most
 * parameters go as query strings even on POST requests; only the @Body methods send JSON bodies.
 * Observable<Void> methods report only success or failure. Where a boxed Long query value such as
 * purchaseTime is null, Retrofit leaves that parameter out.
 */
package net.pelraria.common.api;

import java.util.List;

import net.pelraria.common.model.AddOpenChat;
import net.pelraria.common.model.AttendanceEvent;
import net.pelraria.common.model.BotCheck;
import net.pelraria.common.model.Chat;
import net.pelraria.common.model.CountryPurchaseResponse;
import net.pelraria.common.model.CountryResponse;
import net.pelraria.common.model.FriendRequest;
import net.pelraria.common.model.GetUser;
import net.pelraria.common.model.OpenChat;
import net.pelraria.common.model.PointInfo;
import net.pelraria.common.model.PointProperty;
import net.pelraria.common.model.PointValidationResponse;
import net.pelraria.common.model.Product;
import net.pelraria.common.model.Properties;
import net.pelraria.common.model.Report;
import net.pelraria.common.model.ReportMacro;
import net.pelraria.common.model.SavePointResponse;
import net.pelraria.common.model.SecureResponse;
import net.pelraria.common.model.SignOutResponse;
import net.pelraria.common.model.Typing;
import net.pelraria.common.model.User;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * ApiClient implements this interface both through Retrofit and through a forwarding proxy, so
 * every method added here must also be added to that proxy.
 */
public interface APIService {
    /**
     * Secure Key
     */
    @GET("/v1/secure")
    Observable<SecureResponse> getSecureKey();

    /**
     * User
     */
    @POST("/v1/users")
    Observable<User> getUser(@Body GetUser getUser);

    /**
     * Both sign-out reasons travel in the URL query; the POST carries no body.
     */
    @POST("/v1/users/sign_out")
    Observable<SignOutResponse> signOut(@Query("reasonType") int reasonType, @Query("reasonMessage") String reasonMessage);

    /**
     * Same return type as the POST overload above, but this one is a GET with no body. Callers
     * choose between them only by argument list.
     */
    @GET("/v1/users/me")
    Observable<User> getUser();

    /**
     * The new nickname is sent as a query parameter and the updated User comes back.
     */
    @POST("/v1/users/change/nickname")
    Observable<User> modifyNickName(@Query("nickName") String nickName);

    /**
     * Properties
     */
    @GET("/v1/properties")
    Observable<Properties> getProperties(@Query("clientType") int clientType, @Query("locale") String locale);

    /**
     * Report
     */
    @POST("/v1/report")
    Observable<Void> reportPartner(@Body Report report);


    /**
     * 친구 찾기
     */
    @POST("/v1/users/send_message")
    Observable<Void> sendMessageByFindFriend(@Query("receiveUserId") String receiverUserId, @Query("message") String message);

    /**
     * The Java parameter names differ from the wire keys: oldVersionId is sent as receiveUserId
     * and newCryptKey as message.
     */
    @POST("/v1/users/reconnect")
    Observable<Void> reconnectPartner(@Query("receiveUserId") String oldVersionId,
                               @Query("message") String newCryptKey);

    /**
     * The boolean is sent as the text true or false in the query string.
     */
    @POST("/v1/users/change/exposure")
    Observable<Void> sendSearchExposure(@Query("exposure") boolean exposure);

    /**
     * 검색
     *
     * @param nickname 닉네임
     */
    @GET("/v1/users/search")
    Observable<List<User>> searchUser(@Query("nickname") String nickname,
                                                   @Query("lastAccessAt") long lastAccessAt);

    /**
     * 국가 리스트
     */
    @GET("/v1/country")
    Observable<CountryResponse> getCountryList();

    /**
     * The purchase time is sent as a raw long with no conversion.
     */
    @POST("/v1/country/purchase")
    Observable<CountryPurchaseResponse> purchaseLanguage(@Query("purchaseTime") long purchaseTime);

    /**
     * 매크로신고
     */
    @POST("/v1/report/macro")
    Observable<Void> reportMacro(@Body ReportMacro reportMacro);

    /**
     * 첫 메시지 신고
     */
    @POST("/v1/report/first_message")
    Observable<Void> reportFirstMessage(@Query("message") String toUser);

    /**
     * Unlike the neighbouring report calls, the BotCheck object is serialized to a JSON body.
     */
    @POST("/v1/bot-check")
    Observable<Void> sendBotCheck(@Body BotCheck botCheck);

    /**
     * 친구
     */
    @POST("/v1/friends/request")
    Observable<Void> requestFriend(@Query("friendUserId") String friendUserId);

    /**
     * Same single-query shape as requestFriend, only the path differs.
     */
    @POST("/v1/friends/accept")
    Observable<Void> acceptFriend(@Query("friendUserId") String friendUserId);

    /**
     * Returns one User for the given id, not a list.
     */
    @GET("/v1/friends")
    Observable<User> getFriend(@Query("friendUserId") String friendUserId);

    /**
     * A POST with the id in the query, not an HTTP DELETE.
     */
    @POST("/v1/friends/delete")
    Observable<Void> deleteFriend(@Query("friendUserId") String friendUserId);

    /**
     * Returns FriendRequest entries rather than User objects.
     */
    @GET("/v1/friends/list")
    Observable<List<FriendRequest>> getFriendList();

    /**
     * 오픈 채팅
     */
    @POST("/v1/openchat/create")
    Observable<OpenChat> createOpenChat(@Body AddOpenChat addOpenChat);

    /**
     * lastTopicId is sent under the key openChatId and countryCode under locale.
     */
    @GET("/v1/openchat/list")
    Observable<List<OpenChat>> getOpenChatList(@Query("openChatId") long lastTopicId,
                                                      @Query("locale") String countryCode);

    /**
     * The id travels as a query parameter, not in the path.
     */
    @POST("/v1/openchat/delete")
    Observable<Void> deleteOpenChat(@Query("openChatId") long openChatId);

    /**
     * topicId goes out as openChatId and reportReason as reportReasonType.
     */
    @POST("/v1/openchat/report")
    Observable<Void> reportOpenChat(@Query("openChatId") long topicId,
                                             @Query("reportUserId") String reportUserId,
                                             @Query("reportReasonType") int reportReason,
                                             @Query("message") String message);

    /**
     * Same query shape as sendMessageByFindFriend, but posted to the open-chat path.
     */
    @POST("/v1/openchat/send_message")
    Observable<Void> sendMessageByOpenChat(@Query("receiveUserId") String receiverUserId,
                                                    @Query("message") String message);

    /**
     * 스타플러스
     */
    @GET("/v1/event/starplus")
    Observable<List<Integer>> getStarPlus();

    /**
     * 광고
     */
    @POST("/v1/ad_click")
    Observable<Void> clickAd(@Query("id") long id);

    /**
     * 출석체크
     */
    @POST("/v1/event/attend")
    Observable<AttendanceEvent> getAttendance(@Query("timeZoneId") String timezoneId);

    /**
     * 채팅
     */
    @POST("/v2/message/send")
    Observable<Void> sendChat(@Body Chat chat);

    /**
     * Each String argument becomes a named form part. The file part carries its own name and
     * filename, for example as built by ApiClient.createImagePart.
     */
    @Multipart
    @POST("/v2/image/send")
    Observable<Void> sendImage(@Part("partnerUserId") String partnerUserId,
                                        @Part("partnerToken") String partnerToken,
                                        @Part("stamp") String stamp,
                                        @Part okhttp3.MultipartBody.Part image);

    /**
     * Same four-part layout as sendImage, with the audio file in the last part.
     */
    @Multipart
    @POST("/v2/audio/send")
    Observable<Void> sendVoice(@Part("partnerUserId") String partnerUserId,
                                        @Part("partnerToken") String partnerToken,
                                        @Part("stamp") String stamp,
                                        @Part okhttp3.MultipartBody.Part voice);

    /**
     * Sends two file parts, the video and its thumbnail, in the order given.
     */
    @Multipart
    @POST("/v2/video/send")
    Observable<Void> sendVideo(@Part("partnerUserId") String partnerUserId,
                                        @Part("partnerToken") String partnerToken,
                                        @Part("stamp") String stamp,
                                        @Part okhttp3.MultipartBody.Part video,
                                        @Part okhttp3.MultipartBody.Part thumbnail);

    /**
     * 타입
     */
    @POST("/v1/typing")
    Observable<Void> typing(@Body Typing typing);

    /**
     * 포인트 저장
     */
    @POST("/v1/point/save")
    Observable<SavePointResponse> sendPointInfo(@Body PointInfo pointInfo);

    /**
     * 결제 확인
     */
    @GET("/v1/point/validation")
    Observable<PointValidationResponse> getPointValidation(@Query("packageName") String packageName,
                                                                    @Query("productId") String productId,
                                                                    @Query("token") String token,
                                                                    @Query("orderId") String orderId,
                                                                    @Query("purchaseTime") Long purchaseTime);

    /**
     * 포인트 속성
     */
    @GET("/v1/point/properties")
    Observable<List<PointProperty>> getPointProperties();

    /**
     * 포인트 소모
     */
    @POST("/v1/point/consume")
    Observable<Void> consumePoint(@Query("point") int point);

    /**
     * 상품 리스트
     */
    @GET("/v1/product/list")
    Observable<List<Product>> getProductList();
}
