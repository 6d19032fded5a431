/*
 * Builds and hands out one Retrofit MatchAPIService backed by an OkHttp client whose interceptors
 * stamp device and session headers on every request and then log it. On its first call, getService
 * creates the underlying service under the class lock. It returns a fixed proxy that forwards each
 * method to that service. Header values are read at request time from CommonApplication settings,
 * AppPreferences, AppInfo and DeviceUtils, so a changed token or user shows up on the next call
 * without rebuilding the client.
 */
package net.pelraria.common.api;

import com.google.gson.GsonBuilder;

import java.io.IOException;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.base.AppInfo;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.model.Disconnect;
import net.pelraria.common.model.SaveMessage;
import net.pelraria.common.model.User;
import net.pelraria.common.model.UserInfo;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MatchApiClient {

    /**
     * Null until the first getService call; the proxy reads this field on every call.
     */
    private static MatchAPIService service;

    /**
     * Fetched once at class load and shared by the single client built in createService.
     */
    private static final Interceptor userAgentInterceptor = MatchUserAgentInterceptor.getInstance();
    private static final Interceptor uuidInterceptor = MatchUuidInterceptor.getInstance();
    private static final Interceptor clientTypeHeaderInterceptor = MatchClientTypeInterceptor.getInstance();
    private static final Interceptor tokenHeaderInterceptor = MatchTokenInterceptor.getInstance();
    private static final Interceptor userIdHeaderInterceptor = MatchUserIdInterceptor.getInstance();
    private static final Interceptor appVersionHeaderInterceptor = MatchAppVersionInterceptor.getInstance();
    private static final Interceptor installerHeaderInterceptor = MatchInstallerInterceptor.getInstance();
    private static final Interceptor rootedHeaderInterceptor = MatchRootedInterceptor.getInstance();

    /**
     * Each add*Header method copies the request with one header set; header() replaces any
     * existing value of that name rather than adding a second one.
     */
    static Response addUserAgentHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder().header("User-Agent", AppInfo.USER_AGENT)
                .build();
        return chain.proceed(request);
    }

    static Response addUuidHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("uuid", getUuid())
                .build();
        return chain.proceed(request);
    }

    static Response addClientTypeHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("client-type", getClientType())
                .build();
        return chain.proceed(request);
    }

    static Response addTokenHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("token", getToken())
                .build();
        return chain.proceed(request);
    }

    static Response addUserIdHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("user-id", getUserId())
                .build();
        return chain.proceed(request);
    }

    static Response addAppVersionHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("app-version", AppInfo.APP_VERSION_CODE)
                .build();
        return chain.proceed(request);
    }

    static Response addInstallerHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("installer", "" + DeviceUtils.isInstalledFromPlayStore())
                .build();
        return chain.proceed(request);
    }

    static Response addRootedHeader(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        final Request request = original.newBuilder()
                .header("is_rooted", "" + DeviceUtils.isRooted())
                .build();
        return chain.proceed(request);
    }

    /**
     * retrieve the singleton instance of MatchAPIService.
     *
     * @return the single instance
     */
    public synchronized static MatchAPIService getService() {
        // The method is synchronized, so concurrent first calls cannot build two clients.
        if(service == null) {
            createService();
        }
        // The proxy is handed out, not service itself; because only this method exposes it,
        // service is set before any proxied call can run.
        return serviceProxy;
    }

    private static void createService() {
        // Application interceptors run in the order they are added, so every header interceptor
        // acts before the two loggers, which therefore see the finished request.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(clientTypeHeaderInterceptor)
                .addInterceptor(tokenHeaderInterceptor)
                .addInterceptor(uuidInterceptor)
                .addInterceptor(userIdHeaderInterceptor)
                .addInterceptor(appVersionHeaderInterceptor)
                .addInterceptor(installerHeaderInterceptor)
                .addInterceptor(rootedHeaderInterceptor)
                .addInterceptor(new LoggingInterceptor("API"));

        // Request lines only; headers and bodies carry the token and user id.
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClientBuilder.addInterceptor(logging);

        String baseUrl = null;
        // Missing settings and a null base URL both fall back to the fixed default address.
        if(CommonApplication.getSettings() != null && CommonApplication.getSettings().getBaseUrl() != null) {
            baseUrl = CommonApplication.getSettings().getBaseUrl();
        } else {
            baseUrl = "https://api.example/";
        }

        // Lenient parsing lets Gson accept slightly malformed JSON instead of failing the call.
        final com.google.gson.Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The call adapter subscribes every returned Observable on the io scheduler, so callers
        // need not call subscribeOn; results arrive on that thread unless they use observeOn.
        MatchApiClient.service = new Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(MatchAPIService.class);
    }

    /**
     * Delegates every call to the lazily created service.
     */
    private static MatchAPIService serviceProxy = new MatchAPIService() {
        @Override
        public Observable<Void> connect(@Body UserInfo info) {
            return service.connect(info);
        }

        @Override
        public Observable<Void> disconnect(@Body Disconnect disconnect) {
            return service.disconnect(disconnect);
        }

        @Override
        public Observable<Void> leave(@Body UserInfo info) {
            return service.leave(info);
        }

        @Override
        public Observable<Void> saveMessage(@Body SaveMessage saveMessage) {
            return service.saveMessage(saveMessage);
        }
    };

    /**
     * Empty while settings are unavailable.
     */
    private static String getUuid() {
        return (CommonApplication.getSettings() != null) ? CommonApplication.getSettings().getUuid() : "";
    }

    private static String getClientType() {
        // Without settings the client-type header is "0"; otherwise the client type is turned into
        // text with String.valueOf, so 2 becomes "2".
        return (CommonApplication.getSettings() != null) ? String.valueOf(CommonApplication.getSettings().getClientType()) : "0";
    }

    /**
     * The token comes from AppPreferences, but this returns an empty string when the settings are
     * absent.
     */
    private static String getToken() {
        return (CommonApplication.getSettings() != null) ? String.valueOf(AppPreferences.getInstance().getToken()) : "";
    }

    private static String getUserId() {
        // Unlike the other getters, this one does not check the settings; it falls back to an
        // empty header only when no user is stored.
        User user = AppPreferences.getInstance().getUser();

        return (user != null) ? user.userId : "";
    }
}
