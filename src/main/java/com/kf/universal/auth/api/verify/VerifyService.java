/*
 * Contract for listing, binding and identity checks on payment channels, and for exchanging an
 * auth code for a UnionId. Each method returns nothing and reports its result only through the
 * callback typed to its reply bean.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyService {
    /**
     * 获取所用渠道列表
     */
    void listChannels(RpcService.Callback<VerifyBean> callback);

    /**
     * VerifyManager's listChannels calls this with null strings, zeros and false.
     */
    void listChannelsByProduct(
            String appSource,
            String token,
            int productId,
            boolean isShowIcon,
            int hideNoBinded,
            RpcService.Callback<VerifyBean> callback
    );

    void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback);

    /**
     * An opType of 1, 2 or 3 decides whether id is sent as the open id, the auth code or the open
     * key.
     */
    void verifyIdentityWithOpType(int channelId, String token, int productId, int opType, String id,
                                  RpcService.Callback<IdentityBean> callback);

    void verifyIdentityForChannel(int channelId, int productId, RpcService.Callback<IdentityBean> callback);

    void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback);

}
