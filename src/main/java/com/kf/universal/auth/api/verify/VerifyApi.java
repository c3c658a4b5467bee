/*
 * Declares the remote endpoints for channel verification as an RpcService interface. Its
 * annotations give the RPC layer each call's path, its POST method, how the body is encoded, and
 * the Gson decoding of the reply into a bean. Every method takes one parameter map and a callback
 * typed to its reply bean, marked to run on the main thread, and returns Object. The timeout on
 * the interface covers all five calls. VerifyManager builds two instances on different base URLs
 * and picks one per call.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.FormSerializer;
import com.didichuxing.foundation.net.rpc.http.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParam;
import com.didichuxing.foundation.rpc.annotation.CallbackThread;
import com.didichuxing.foundation.rpc.annotation.Deserializer;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serializer;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

@Timeout(30000L)
public interface VerifyApi extends RpcService {

    /**
     * Unlike the other methods, this one uses GsonSerializer in its third annotation and
     * adds BodyParam on the map. It is not a template for the others, and they are not
     * one for it. VerifyManager merges the public params flat into this map.
     */
    @Post
    @Path("/v2/channel/list")
    @Serializer(GsonSerializer.class)
    @Deserializer(GsonDeserializer.class)
    Object listChannels(
            @Named("") @BodyParam("") Map<String, Object> param,
            @CallbackThread(ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * Form-encoded, unlike the list call above. VerifyManager adds op_type and the matching id key
     * here only when the op type is one it knows.
     */
    @Post
    @Path("/channel/identity/verify")
    @Serializer(FormSerializer.class)
    @Deserializer(GsonDeserializer.class)
    Object verifyChannelIdentity(
            @Named("") Map<String, Object> param,
            @CallbackThread(ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Same encoding and reply bean as the call above, but on the v2 path. VerifyManager fills the
     * token from stored params rather than from its caller.
     */
    @Post
    @Path("/v2/channel/identity/verify")
    @Serializer(FormSerializer.class)
    @Deserializer(GsonDeserializer.class)
    Object verifyIdentityV2(
            @Named("") Map<String, Object> param,
            @CallbackThread(ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Returns a BindUrlBean. Its map carries the public params nested under one key rather than
     * flat.
     */
    @Post
    @Path("/channel/bind")
    @Serializer(FormSerializer.class)
    @Deserializer(GsonDeserializer.class)
    Object bindChannel(
            @Named("") Map<String, Object> param,
            @CallbackThread(ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

    /**
     * 完成OAuth2.0 授权Code与UnionId的转换
     *
     * @param params   参数
     * @param callback 结果回调
     */
    @Post
    @Path("/webapp/platform/oauth2/code2UnionId")
    @Serializer(FormSerializer.class)
    @Deserializer(GsonDeserializer.class)
    Object codeToUnionId(
            @Named("") Map<String, Object> params,
            @CallbackThread(ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);
}
