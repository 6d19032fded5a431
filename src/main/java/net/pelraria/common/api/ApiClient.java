/*
 * Builds one Retrofit implementation of APIService the first time getService is called, and hands
 * callers a proxy that forwards every method to it. Each request passes through the header
 * interceptors in the order they are added in initService. Each interceptor calls back into one of
 * the static add*Header methods here. Header values are read from settings, preferences and device
 * checks on every request, so changes there take effect at once. The base URL, by contrast, is
 * read only when the service is built.
 */
package net.pelraria.common.api;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.base.AppInfo;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.helper.DeviceUtils;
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

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class ApiClient {

    /**
     * Each interceptor is a singleton whose intercept method calls the matching package-private
     * add*Header method below, so all header logic lives in this class.
     */
    private static final okhttp3.Interceptor userAgentInterceptor = UserAgentInterceptor.getInstance();
    private static final okhttp3.Interceptor uuidInterceptor = UuidInterceptor.getInstance();
    private static final okhttp3.Interceptor clientTypeInterceptor = ClientTypeHeaderInterceptor.getInstance();
    private static final okhttp3.Interceptor tokenInterceptor = TokenHeaderInterceptor.getInstance();
    private static final okhttp3.Interceptor userIdInterceptor = UserIdHeaderInterceptor.getInstance();
    private static final okhttp3.Interceptor appVersionInterceptor = AppVersionHeaderInterceptor.getInstance();
    private static final okhttp3.Interceptor installerInterceptor = InstallerHeaderInterceptor.getInstance();
    private static final okhttp3.Interceptor rootedInterceptor = RootedHeaderInterceptor.getInstance();

    /**
     * Written only inside the synchronized getService path and null until its first call.
     */
    private static APIService retrofitService;
    /**
     * Every forwarding method reads retrofitService at call time. Callers only obtain this object
     * through getService, which builds retrofitService first.
     */
    private static APIService serviceProxy = new APIService() {
        @Override
        public Observable<Void> sendChat(Chat chat) {
            return retrofitService.sendChat(chat);
        }

        @Override
        public Observable<Void> sendImage(String partnerUserId, String partnerToken, String stamp, okhttp3.MultipartBody.Part image) {
            return retrofitService.sendImage(partnerUserId, partnerToken, stamp, image);
        }

        @Override
        public Observable<Void> sendVoice(String partnerUserId, String partnerToken, String stamp, okhttp3.MultipartBody.Part image) {
            return retrofitService.sendVoice(partnerUserId, partnerToken, stamp, image);
        }

        @Override
        public Observable<Void> sendVideo(String partnerUserId, String partnerToken, String stamp, okhttp3.MultipartBody.Part image, okhttp3.MultipartBody.Part thumbnail) {
            return retrofitService.sendVideo(partnerUserId, partnerToken, stamp, image, thumbnail);
        }

        @Override
        public Observable<Void> typing(Typing typing) {
            return retrofitService.typing(typing);
        }

        @Override
        public Observable<Void> reportPartner(Report report) {
            return retrofitService.reportPartner(report);
        }

        @Override
        public Observable<Void> sendBotCheck(BotCheck botCheck) {
            return retrofitService.sendBotCheck(botCheck);
        }

        @Override
        public Observable<Properties> getProperties(int clientType, String locale) {
            return retrofitService.getProperties(clientType, locale);
        }

        @Override
        public Observable<User> getUser(GetUser getUser) {
            return retrofitService.getUser(getUser);
        }

        @Override
        public Observable<SignOutResponse> signOut(int reasonType, String reasonMessage) {
            return retrofitService.signOut(reasonType, reasonMessage);
        }

        @Override
        public Observable<User> getUser() {
            return retrofitService.getUser();
        }

        @Override
        public Observable<User> modifyNickName(String nickName) {
            return retrofitService.modifyNickName(nickName);
        }

        @Override
        public Observable<SavePointResponse> sendPointInfo(PointInfo pointInfo) {
            return retrofitService.sendPointInfo(pointInfo);
        }

        @Override
        public Observable<PointValidationResponse> getPointValidation(String packageName, String productId, String token, String orderId, Long purchaseTime) {
            return retrofitService.getPointValidation(packageName, productId, token, orderId, purchaseTime);
        }

        @Override
        public Observable<List<PointProperty>> getPointProperties() {
            return retrofitService.getPointProperties();
        }

        @Override
        public Observable<Void> consumePoint(int point) {
            return retrofitService.consumePoint(point);
        }

        @Override
        public Observable<List<Product>> getProductList() {
            return retrofitService.getProductList();
        }

        @Override
        public Observable<CountryResponse> getCountryList() {
            return retrofitService.getCountryList();
        }

        @Override
        public Observable<CountryPurchaseResponse> purchaseLanguage(long purchaseTime) {
            return retrofitService.purchaseLanguage(purchaseTime);
        }

        @Override
        public Observable<Void> requestFriend(String friendUserId) {
            return retrofitService.requestFriend(friendUserId);
        }

        @Override
        public Observable<Void> acceptFriend(String friendUserId) {
            return retrofitService.acceptFriend(friendUserId);
        }

        @Override
        public Observable<List<FriendRequest>> getFriendList() {
            return retrofitService.getFriendList();
        }

        @Override
        public Observable<User> getFriend(String friendUserId) {
            return retrofitService.getFriend(friendUserId);
        }

        @Override
        public Observable<Void> deleteFriend(String friendUserId) {
            return retrofitService.deleteFriend(friendUserId);
        }

        @Override
        public Observable<OpenChat> createOpenChat(AddOpenChat addOpenChat) {
            return retrofitService.createOpenChat(addOpenChat);
        }

        @Override
        public Observable<Void> deleteOpenChat(long openChatId) {
            return retrofitService.deleteOpenChat(openChatId);
        }

        @Override
        public Observable<List<OpenChat>> getOpenChatList(long openChatId, String locale) {
            return retrofitService.getOpenChatList(openChatId, locale);
        }

        @Override
        public Observable<Void> reportOpenChat(long lastTopicId, String reportUserId, int reportReason, String message) {
            return retrofitService.reportOpenChat(lastTopicId, reportUserId, reportReason, message);
        }

        @Override
        public Observable<Void> sendMessageByOpenChat(String receiverUserId, String message) {
            return retrofitService.sendMessageByOpenChat(receiverUserId, message);
        }

        @Override
        public Observable<List<User>> searchUser(String nickname, long lastAccessAt) {
            return retrofitService.searchUser(nickname, lastAccessAt);
        }

        @Override
        public Observable<Void> sendMessageByFindFriend(String receiverUserId, String message) {
            return retrofitService.sendMessageByFindFriend(receiverUserId, message);
        }

        @Override
        public Observable<Void> sendSearchExposure(boolean exposure) {
            return retrofitService.sendSearchExposure(exposure);
        }

        @Override
        public Observable<Void> clickAd(long id) {
            return retrofitService.clickAd(id);
        }

        @Override
        public Observable<AttendanceEvent> getAttendance(String timezoneId) {
            return retrofitService.getAttendance(timezoneId);
        }

        @Override
        public Observable<List<Integer>> getStarPlus() {
            return retrofitService.getStarPlus();
        }

        @Override
        public Observable<Void> reconnectPartner(String oldVersionId, String newCryptKey) {
            return retrofitService.reconnectPartner(oldVersionId, newCryptKey);
        }

        @Override
        public Observable<Void> reportMacro(ReportMacro reportMacro) {
            return retrofitService.reportMacro(reportMacro);
        }

        @Override
        public Observable<Void> reportFirstMessage(String toUser) {
            return retrofitService.reportFirstMessage(toUser);
        }

        @Override
        public Observable<SecureResponse> getSecureKey() {
            return retrofitService.getSecureKey();
        }
    };

    /**
     * Request.Builder.header replaces any existing header of that name instead of adding a second
     * one. proceed then hands the rebuilt request to the next interceptor.
     */
    static Response addUserAgentHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", AppInfo.USER_AGENT).build());
    }

    /**
     * When no settings exist, the uuid header is sent as an empty string (see getUuid).
     */
    static Response addUuidHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("uuid", getUuid()).build());
    }

    /**
     * The client type is sent as decimal text, or "0" when no settings exist.
     */
    static Response addClientTypeHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("client-type", getClientType()).build());
    }

    /**
     * The token header carries DeviceUtils.getUserId(), not the stored user's id. That id goes in
     * the separate user-id header below.
     */
    static Response addTokenHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("token", DeviceUtils.getUserId()).build());
    }

    /**
     * Empty string when no user has been saved in preferences.
     */
    static Response addUserIdHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("user-id", getUserId()).build());
    }

    static Response addAppVersionHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        // A fixed value compiled in, not read from the package at runtime.
        return chain.proceed(chain.request().newBuilder().header("app-version", AppInfo.APP_VERSION_CODE).build());
    }

    /**
     * Concatenating with "" turns the boolean into the text "true" or "false".
     */
    static Response addInstallerHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("installer", "" + DeviceUtils.isInstalledFromPlayStore()).build());
    }

    /**
     * Like the installer header, this sends "true" or "false" and is computed again on every
     * request.
     */
    static Response addRootedHeader(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("is_rooted", "" + DeviceUtils.isRooted()).build());
    }

    /**
     * synchronized, so concurrent first callers build only one client. The proxy is returned
     * rather than the Retrofit object itself.
     */
    public static synchronized APIService getService() {
        if (retrofitService == null) {
            initService();
        }

        return serviceProxy;
    }

    /**
     * Application interceptors run in the order they are added. The HTTP logger is added last, so
     * it sees the request with every custom header already set.
     */
    private static void initService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(clientTypeInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(uuidInterceptor)
                .addInterceptor(userIdInterceptor)
                .addInterceptor(appVersionInterceptor)
                .addInterceptor(installerInterceptor)
                .addInterceptor(rootedInterceptor)
                .addInterceptor(new LoggingInterceptor("API"));

        // Request lines only; headers and bodies carry the token and secure key
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        // The default applies when there are no settings or their base URL is null. Because the
        // URL is read only here, a change after the first getService call is not picked up.
        String baseUrl = "https://api.chatservice.example/";
        if (CommonApplication.getSettings() != null && CommonApplication.getSettings().getBaseUrl() != null) {
            baseUrl = CommonApplication.getSettings().getBaseUrl();
        }

        // Lenient parsing lets Gson accept JSON that strict mode would reject, such as unquoted
        // names.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setLenient().create();

        // The scheduler-bound adapter makes every returned Observable run its HTTP call on the io
        // scheduler, so callers need no subscribeOn. Results arrive on that thread unless the
        // caller adds observeOn.
        retrofitService = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
                .build()
                .create(APIService.class);
    }

    /**
     * Wraps a file as a form-data part named by key, using the file's own name as the filename.
     * For example, key "image" with /x/photo.jpg yields part "image" with filename photo.jpg.
     */
    public static okhttp3.MultipartBody.Part createImagePart(String key, File image) {
        RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), image);
        return okhttp3.MultipartBody.Part.createFormData(key, image.getName(), requestFile);
    }

    /**
     * Settings are fetched again on each request, so a changed uuid applies to the next call.
     */
    private static String getUuid() {
        if (CommonApplication.getSettings() != null) {
            return CommonApplication.getSettings().getUuid();
        }
        return "";
    }

    /**
     * Falls back to "0" when the application or its settings are not yet available.
     */
    private static String getClientType() {
        if (CommonApplication.getSettings() != null) {
            return String.valueOf(CommonApplication.getSettings().getClientType());
        }
        return "0";
    }

    /**
     * Reads the saved User from preferences on every request, so signing in or out changes the
     * header without rebuilding the client.
     */
    private static String getUserId() {
        User user = AppPreferences.getInstance().getUser();
        return user != null ? user.userId : "";
    }
}
