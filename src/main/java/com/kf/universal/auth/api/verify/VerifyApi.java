package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.tuufnehrrdondejsckhp;
import com.didichuxing.foundation.net.rpc.http.tuufnehrrdondejpyrdv.tuufnehrrdondehanttqm;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondehripuvd;
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondelckxjaf;
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondeoqdyeeyxb;
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondevgxkabad;
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondexlhgz;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * VerifyManager builds two proxies of this interface that differ only in base URL. Each path below
 * resolves against the proxy that calls it: only codeToUnionId goes through the common proxy, and
 * the rest go through the pay proxy.
 */
@tuufnehrrdondevgxkabad(tuufnehrrdondejpyrdv = 30000L)
public interface VerifyApi extends RpcService {

    /**
     * Unlike the other methods, this one uses tuufnehrrdondejsckhp in its third annotation and
     * adds tuufnehrrdondexlhgz on the map. It is not a template for the others, and they are not
     * one for it. VerifyManager merges the public params flat into this map.
     */
    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/v2/channel/list")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = tuufnehrrdondejsckhp.class)
    @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondepwzefrn(tuufnehrrdondejpyrdv = com.didichuxing.foundation.gson.tuufnehrrdondejpyrdv_2.class)
    Object listChannels(
            @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") @tuufnehrrdondexlhgz(tuufnehrrdondejpyrdv = "") Map<String, Object> param,
            @tuufnehrrdondehripuvd(tuufnehrrdondejpyrdv = ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * VerifyManager adds op_type plus one of open_id, auth_code or open_key here, but only when it
     * recognises the op type.
     */
    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/channel/identity/verify")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = com.didichuxing.foundation.net.rpc.http.tuufnehrrdondecmpmtdvo.class)
    @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondepwzefrn(tuufnehrrdondejpyrdv = com.didichuxing.foundation.gson.tuufnehrrdondejpyrdv_2.class)
    Object verifyChannelIdentity(
            @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") Map<String, Object> param,
            @tuufnehrrdondehripuvd(tuufnehrrdondejpyrdv = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Returns the same result type as verifyChannelIdentity on a separate path. VerifyManager
     * sends it only token, channel_id, unifiedProductId and publicParam.
     */
    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/v2/channel/identity/verify")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = com.didichuxing.foundation.net.rpc.http.tuufnehrrdondecmpmtdvo.class)
    @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondepwzefrn(tuufnehrrdondejpyrdv = com.didichuxing.foundation.gson.tuufnehrrdondejpyrdv_2.class)
    Object verifyIdentityV2(
            @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") Map<String, Object> param,
            @tuufnehrrdondehripuvd(tuufnehrrdondejpyrdv = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Public params arrive nested as one map under publicParam rather than merged at the top
     * level.
     */
    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/channel/bind")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = com.didichuxing.foundation.net.rpc.http.tuufnehrrdondecmpmtdvo.class)
    @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondepwzefrn(tuufnehrrdondejpyrdv = com.didichuxing.foundation.gson.tuufnehrrdondejpyrdv_2.class)
    Object bindChannel(
            @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") Map<String, Object> param,
            @tuufnehrrdondehripuvd(tuufnehrrdondejpyrdv = ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

    /**
     * 完成OAuth2.0 授权Code与UnionId的转换
     *
     * @param params   参数
     * @param callback 结果回调
     */
    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/webapp/platform/oauth2/code2UnionId")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = com.didichuxing.foundation.net.rpc.http.tuufnehrrdondecmpmtdvo.class)
    @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondepwzefrn(tuufnehrrdondejpyrdv = com.didichuxing.foundation.gson.tuufnehrrdondejpyrdv_2.class)
    Object codeToUnionId(
            @com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") Map<String, Object> params,
            @tuufnehrrdondehripuvd(tuufnehrrdondejpyrdv = ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);
}
