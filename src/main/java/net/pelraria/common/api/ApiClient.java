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

import okhttp3.aa;
import okhttp3.ab;
import okhttp3.w;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.e_2;

/**
 * Static access point to one Retrofit-backed APIService, which is built lazily on the first
 * getService call.
 */
public class ApiClient {

    /**
     * The interceptors are shared singletons and are added to the client in initService.
     */
    private static final okhttp3.t userAgentInterceptor = UserAgentInterceptor.getInstance();
    private static final okhttp3.t uuidInterceptor = UuidInterceptor.getInstance();
    private static final okhttp3.t clientTypeInterceptor = ClientTypeHeaderInterceptor.getInstance();
    private static final okhttp3.t tokenInterceptor = TokenHeaderInterceptor.getInstance();
    private static final okhttp3.t userIdInterceptor = UserIdHeaderInterceptor.getInstance();
    private static final okhttp3.t appVersionInterceptor = AppVersionHeaderInterceptor.getInstance();
    private static final okhttp3.t installerInterceptor = InstallerHeaderInterceptor.getInstance();
    private static final okhttp3.t rootedInterceptor = RootedHeaderInterceptor.getInstance();

    /**
     * Null until getService runs initService. The proxy is only handed out after that, so its
     * forwarding never sees null.
     */
    private static APIService retrofitService;
    /**
     * The proxy looks up retrofitService at call time for every method. Each APIService method
     * needs an override here, or this class will not compile.
     */
    private static APIService serviceProxy = new APIService() {
        @Override
        public e_2<Void> sendChat(Chat chat) {
            return retrofitService.sendChat(chat);
        }

        @Override
        public e_2<Void> sendImage(String partnerUserId, String partnerToken, String stamp, okhttp3.v.b_2 image) {
            return retrofitService.sendImage(partnerUserId, partnerToken, stamp, image);
        }

        @Override
        public e_2<Void> sendVoice(String partnerUserId, String partnerToken, String stamp, okhttp3.v.b_2 image) {
            return retrofitService.sendVoice(partnerUserId, partnerToken, stamp, image);
        }

        @Override
        public e_2<Void> sendVideo(String partnerUserId, String partnerToken, String stamp, okhttp3.v.b_2 image, okhttp3.v.b_2 thumbnail) {
            return retrofitService.sendVideo(partnerUserId, partnerToken, stamp, image, thumbnail);
        }

        @Override
        public e_2<Void> typing(Typing typing) {
            return retrofitService.typing(typing);
        }

        @Override
        public e_2<Void> reportPartner(Report report) {
            return retrofitService.reportPartner(report);
        }

        @Override
        public e_2<Void> sendBotCheck(BotCheck botCheck) {
            return retrofitService.sendBotCheck(botCheck);
        }

        @Override
        public e_2<Properties> getProperties(int clientType, String locale) {
            return retrofitService.getProperties(clientType, locale);
        }

        @Override
        public e_2<User> getUser(GetUser getUser) {
            return retrofitService.getUser(getUser);
        }

        @Override
        public e_2<SignOutResponse> signOut(int reasonType, String reasonMessage) {
            return retrofitService.signOut(reasonType, reasonMessage);
        }

        @Override
        public e_2<User> getUser() {
            return retrofitService.getUser();
        }

        @Override
        public e_2<User> modifyNickName(String nickName) {
            return retrofitService.modifyNickName(nickName);
        }

        @Override
        public e_2<SavePointResponse> sendPointInfo(PointInfo pointInfo) {
            return retrofitService.sendPointInfo(pointInfo);
        }

        @Override
        public e_2<PointValidationResponse> getPointValidation(String packageName, String productId, String token, String orderId, Long purchaseTime) {
            return retrofitService.getPointValidation(packageName, productId, token, orderId, purchaseTime);
        }

        @Override
        public e_2<List<PointProperty>> getPointProperties() {
            return retrofitService.getPointProperties();
        }

        @Override
        public e_2<Void> consumePoint(int point) {
            return retrofitService.consumePoint(point);
        }

        @Override
        public e_2<List<Product>> getProductList() {
            return retrofitService.getProductList();
        }

        @Override
        public e_2<CountryResponse> getCountryList() {
            return retrofitService.getCountryList();
        }

        @Override
        public e_2<CountryPurchaseResponse> purchaseLanguage(long purchaseTime) {
            return retrofitService.purchaseLanguage(purchaseTime);
        }

        @Override
        public e_2<Void> requestFriend(String friendUserId) {
            return retrofitService.requestFriend(friendUserId);
        }

        @Override
        public e_2<Void> acceptFriend(String friendUserId) {
            return retrofitService.acceptFriend(friendUserId);
        }

        @Override
        public e_2<List<FriendRequest>> getFriendList() {
            return retrofitService.getFriendList();
        }

        @Override
        public e_2<User> getFriend(String friendUserId) {
            return retrofitService.getFriend(friendUserId);
        }

        @Override
        public e_2<Void> deleteFriend(String friendUserId) {
            return retrofitService.deleteFriend(friendUserId);
        }

        @Override
        public e_2<OpenChat> createOpenChat(AddOpenChat addOpenChat) {
            return retrofitService.createOpenChat(addOpenChat);
        }

        @Override
        public e_2<Void> deleteOpenChat(long openChatId) {
            return retrofitService.deleteOpenChat(openChatId);
        }

        @Override
        public e_2<List<OpenChat>> getOpenChatList(long openChatId, String locale) {
            return retrofitService.getOpenChatList(openChatId, locale);
        }

        @Override
        public e_2<Void> reportOpenChat(long lastTopicId, String reportUserId, int reportReason, String message) {
            return retrofitService.reportOpenChat(lastTopicId, reportUserId, reportReason, message);
        }

        @Override
        public e_2<Void> sendMessageByOpenChat(String receiverUserId, String message) {
            return retrofitService.sendMessageByOpenChat(receiverUserId, message);
        }

        @Override
        public e_2<List<User>> searchUser(String nickname, long lastAccessAt) {
            return retrofitService.searchUser(nickname, lastAccessAt);
        }

        @Override
        public e_2<Void> sendMessageByFindFriend(String receiverUserId, String message) {
            return retrofitService.sendMessageByFindFriend(receiverUserId, message);
        }

        @Override
        public e_2<Void> sendSearchExposure(boolean exposure) {
            return retrofitService.sendSearchExposure(exposure);
        }

        @Override
        public e_2<Void> clickAd(long id) {
            return retrofitService.clickAd(id);
        }

        @Override
        public e_2<AttendanceEvent> getAttendance(String timezoneId) {
            return retrofitService.getAttendance(timezoneId);
        }

        @Override
        public e_2<List<Integer>> getStarPlus() {
            return retrofitService.getStarPlus();
        }

        @Override
        public e_2<Void> reconnectPartner(String oldVersionId, String newCryptKey) {
            return retrofitService.reconnectPartner(oldVersionId, newCryptKey);
        }

        @Override
        public e_2<Void> reportMacro(ReportMacro reportMacro) {
            return retrofitService.reportMacro(reportMacro);
        }

        @Override
        public e_2<Void> reportFirstMessage(String toUser) {
            return retrofitService.reportFirstMessage(toUser);
        }

        @Override
        public e_2<SecureResponse> getSecureKey() {
            return retrofitService.getSecureKey();
        }
    };

    /**
     * Sends "User-Agent" with AppInfo.USER_AGENT. An IOException from the chain propagates to the
     * caller.
     */
    static ab addUserAgentHeader(okhttp3.t.a_2 chain) throws IOException {
        return chain.a(chain.a().e().b("User-Agent", AppInfo.USER_AGENT).a());
    }

    /**
     * Sends an empty uuid when settings are not yet available.
     */
    static ab addUuidHeader(okhttp3.t.a_2 chain) throws IOException {
        return chain.a(chain.a().e().b("uuid", getUuid()).a());
    }

    /**
     * Sends "0" when settings are not yet available.
     */
    static ab addClientTypeHeader(okhttp3.t.a_2 chain) throws IOException {
        return chain.a(chain.a().e().b("client-type", getClientType()).a());
    }

    /**
     * The "token" value comes from DeviceUtils.getUserId(), a different source from the "user-id"
     * header below.
     */
    static ab addTokenHeader(okhttp3.t.a_2 chain) throws IOException {
        return chain.a(chain.a().e().b("token", DeviceUtils.getUserId()).a());
    }

    /**
     * Taken from the stored User. It is empty when no user has been saved.
     */
    static ab addUserIdHeader(okhttp3.t.a_2 chain) throws IOException {
        return chain.a(chain.a().e().b("user-id", getUserId()).a());
    }

    static ab addAppVersionHeader(okhttp3.t.a_2 chain) throws IOException {
        // A fixed literal sent as the decimal string "2040199". It is not read from the package at
        // runtime.
        return chain.a(chain.a().e().b("app-version", String.valueOf(2040199)).a());
    }

    static ab addInstallerHeader(okhttp3.t.a_2 chain) throws IOException {
        // String concatenation turns the boolean into "true" or "false".
        return chain.a(chain.a().e().b("installer", "" + DeviceUtils.isInstalledFromPlayStore()).a());
    }

    static ab addRootedHeader(okhttp3.t.a_2 chain) throws IOException {
        return chain.a(chain.a().e().b("is_rooted", "" + DeviceUtils.isRooted()).a());
    }

    /**
     * Synchronized so that concurrent first calls build only one Retrofit instance. Settings are
     * read once, so a base URL change after this has no effect.
     */
    public static synchronized APIService getService() {
        if (retrofitService == null) {
            initService();
        }

        return serviceProxy;
    }

    /**
     * Interceptors run in the order they are added. Every header is already attached when the two
     * logging interceptors see the request.
     */
    private static void initService() {
        w.a_2 builder = new w.a_2()
                .a(userAgentInterceptor)
                .a(clientTypeInterceptor)
                .a(tokenInterceptor)
                .a(uuidInterceptor)
                .a(userIdInterceptor)
                .a(appVersionInterceptor)
                .a(installerInterceptor)
                .a(rootedInterceptor)
                .a(new LoggingInterceptor("API"));

        // Request lines only; headers and bodies carry the token and secure key
        okhttp3.a.a_2 loggingInterceptor = new okhttp3.a.a_2();
        loggingInterceptor.a(okhttp3.a.a_2.a_3.BASIC);
        builder.a(loggingInterceptor);

        // Used unless settings exist and return a non-null base URL. Retrofit rejects a base URL
        // that does not end in "/".
        String baseUrl = "https://api.chatservice.example/";
        // Each getSettings call runs createSettings again, so this reads settings twice.
        if (CommonApplication.getSettings() != null && CommonApplication.getSettings().getBaseUrl() != null) {
            baseUrl = CommonApplication.getSettings().getBaseUrl();
        }

        com.google.gson.f gson = new com.google.gson.g().a().b();

        // Observables from this factory subscribe on the given scheduler by default, so callers
        // need not add their own.
        retrofitService = new Retrofit.Builder()
                .client(builder.a())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.g.a_2.d()))
                .build()
                .create(APIService.class);
    }

    /**
     * The key becomes the form field name and the file's own name becomes the part's file name.
     */
    public static okhttp3.v.b_2 createImagePart(String key, File image) {
        aa requestFile = aa.create(okhttp3.u.a("multipart/form-data"), image);
        return okhttp3.v.b_2.a(key, image.getName(), requestFile);
    }

    /**
     * Returns an empty string before the application has created settings.
     */
    private static String getUuid() {
        if (CommonApplication.getSettings() != null) {
            return CommonApplication.getSettings().getUuid();
        }
        return "";
    }

    /**
     * Returns "0" as the client type before the application has created settings.
     */
    private static String getClientType() {
        if (CommonApplication.getSettings() != null) {
            return String.valueOf(CommonApplication.getSettings().getClientType());
        }
        return "0";
    }

    /**
     * Returns an empty string when no user is stored.
     */
    private static String getUserId() {
        User user = AppPreferences.getInstance().getUser();
        return user != null ? user.userId : "";
    }
}
