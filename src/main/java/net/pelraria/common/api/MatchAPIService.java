/*
 * Declares four Retrofit POST endpoints under /v1/match. Each takes one model object as the
 * request body and returns an RxJava Observable of Void, so callers see completion or an error but
 * never a response value.
 */
package net.pelraria.common.api;

import net.pelraria.common.model.Disconnect;
import net.pelraria.common.model.SaveMessage;
import net.pelraria.common.model.UserInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MatchAPIService {
    @POST("/v1/match/connect")
    Observable<Void> connect(@Body UserInfo info);

    @POST("/v1/match/disconnect")
    Observable<Void> disconnect(@Body Disconnect disconnect);

    @POST("/v1/match/leave")
    Observable<Void> leave(@Body UserInfo info);

    @POST("/v1/match/save_message")
    Observable<Void> saveMessage(@Body SaveMessage saveMessage);
}
