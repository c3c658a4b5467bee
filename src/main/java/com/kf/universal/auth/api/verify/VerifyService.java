package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.tuufnehrrdondecvrvjksz;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * Every method returns nothing, so results and failures reach callers only through the callback.
 */
public interface VerifyService {
    /**
     * 获取所用渠道列表
     */
    void listChannels(tuufnehrrdondecvrvjksz.tuufnehrrdondejpyrdv_2<VerifyBean> callback);

    void listChannelsByProduct(
            String appSource,
            String token,
            int productId,
            boolean isShowIcon,
            int hideNoBinded,
            tuufnehrrdondecvrvjksz.tuufnehrrdondejpyrdv_2<VerifyBean> callback
    );

    void bindChannel(int channelId, String token, tuufnehrrdondecvrvjksz.tuufnehrrdondejpyrdv_2<BindUrlBean> callback);

    /**
     * In VerifyManager, opType picks the key for id: 1 gives open_id, 2 gives auth_code and 3
     * gives open_key. Any other value drops both op_type and id.
     */
    void verifyIdentityWithOpType(int channelId, String token, int productId, int opType, String id,
                                  tuufnehrrdondecvrvjksz.tuufnehrrdondejpyrdv_2<IdentityBean> callback);

    /**
     * Takes no token, because VerifyManager reads the stored one instead.
     */
    void verifyIdentityForChannel(int channelId, int productId, tuufnehrrdondecvrvjksz.tuufnehrrdondejpyrdv_2<IdentityBean> callback);

    void getUnionId(String appId, String code, tuufnehrrdondecvrvjksz.tuufnehrrdondejpyrdv_2<UnionIdBean> callback);

}
