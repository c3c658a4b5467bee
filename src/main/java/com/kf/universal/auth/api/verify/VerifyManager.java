/*
 * Turns typed verification requests into parameter maps and sends them through VerifyApi, passing
 * the caller's callback straight on. Public params from ParamUtils go in one of two ways: merged
 * into the map itself for the channel list, or nested as a single value under publicParam for bind
 * and identity calls. Ids and product numbers are sent as strings. The code-to-UnionId exchange
 * goes to commonApi, and every other call goes to payApi.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.ParamUtils;

import java.util.HashMap;

public class VerifyManager implements VerifyService {
    private Context context;
    public static final String TOKEN_PARAM = "token";
    public static final String PRODUCT_PARAM = "unifiedProductId";
    public static final String SOURCE_PARAM = "source";
    public static final String PRICE_PARAM = "price";
    public static final String BUSINESS_CHANNEL_LIST_PARAM = "businessChannelList";
    public static final String CHANNEL_ID_PARAM = "channel_id";
    public static final String PUBLIC_PARAM_PARAM = "publicParam";
    public static final String PARAMS_PARAM = "params";
    public static final String APP_SOURCE_PARAM = "appSource";
    /**
     * These op types are read only by verifyIdentityWithOpType, where each one selects the key its
     * id is sent under.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;

    /**
     * Builds both proxies from separate factories over the same context. The fields are declared
     * below but assigned only here, so they hold for the manager's whole life.
     */
    public VerifyManager(Context context) {
        this.context = context;
        payApi = new RpcServiceFactory(context)
                .newRpcService(VerifyApi.class,
                        "https://pay.service.example/web_wallet/passenger/pay");

        commonApi = new RpcServiceFactory(context)
                .newRpcService(VerifyApi.class,
                        "https://common.service.example");
    }

    private VerifyApi payApi;
    private VerifyApi commonApi;

    public static final String CALLER_PARAM = "caller";

    /**
     * Fetched once per request rather than kept in a field.
     */
    private HashMap<String, Object> buildPublicParams() {
        return ParamUtils.getPublicParams(context);
    }

    @Override
    public void listChannels(final RpcService.Callback<VerifyBean> callback) {
        // Defaults are a null appSource and token, and productId 0, which is sent as "0".
        listChannelsByProduct(null, null, 0, false, 0, callback);
    }

    @Override
    public void listChannelsByProduct(String appSource, String token, int productId, boolean isShowIcon, int hideNoBinded, RpcService.Callback<VerifyBean> callback) {
        // Request keys are put on top of the public params, so a public param with the same name
        // is replaced. A null token or appSource is still added as a key.
        HashMap<String, Object> params = buildPublicParams();
        params.put(TOKEN_PARAM, token);
        params.put(PRODUCT_PARAM, String.valueOf(productId));
        params.put(APP_SOURCE_PARAM, appSource);
        payApi.listChannels(params, callback);
    }

    @Override
    public void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(TOKEN_PARAM, token);
        params.put(CHANNEL_ID_PARAM, String.valueOf(channelId));
        // The whole public-params map becomes one value, for example {token, channel_id "5",
        // publicParam {...}} for channelId 5.
        params.put(PUBLIC_PARAM_PARAM, buildPublicParams());
        payApi.bindChannel(params, callback);
    }

    @Override
    public void verifyIdentityWithOpType(int channelId, String token, int productId, int opType,
                                         String id, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(TOKEN_PARAM, token);
        params.put(CHANNEL_ID_PARAM, String.valueOf(channelId));
        params.put(PRODUCT_PARAM, String.valueOf(productId));
        // Stays empty for an op type outside 1 to 3, and then neither op_type nor the id is sent.
        // For example, opType 2 with id "x" adds op_type "2" and auth_code "x".
        String paramKey =   "";
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                paramKey = OPEN_ID_PARAM;
                break;
            case OP_TYPE_AUTH_CODE:
                paramKey = AUTH_CODE_PARAM;
                break;
            case OP_TYPE_OPEN_KEY:
                paramKey = OPEN_KEY_PARAM;
                break;
        }


        if (!TextUtils.isEmpty(paramKey)) {
            params.put(OP_TYPE_PARAM, String.valueOf(opType));
            params.put(paramKey, id);
        }
        params.put(PUBLIC_PARAM_PARAM, buildPublicParams());
        payApi.verifyChannelIdentity(params, callback);
    }

    @Override
    public void verifyIdentityForChannel(int channelId, int productId, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Here the token comes from stored params read through the context, not from an argument.
        params.put(TOKEN_PARAM, ParamUtils.getParam(context, TOKEN_PARAM));
        params.put(CHANNEL_ID_PARAM, String.valueOf(channelId));
        params.put(PRODUCT_PARAM, String.valueOf(productId));
        params.put(PUBLIC_PARAM_PARAM, buildPublicParams());
        payApi.verifyIdentityV2(params, callback);
    }

    public static final String CODE_PARAM = "code";
    public static final String OPEN_ID_PARAM = "open_id";
    public static final String OPEN_KEY_PARAM = "open_key";
    public static final String AUTH_CODE_PARAM = "auth_code";
    public static final String OP_TYPE_PARAM = "op_type";
    public static final String APP_ID_PARAM = "app_id";

    @Override
    public void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(CODE_PARAM, code);
        // The source and caller values are fixed, so only appId and code vary between calls.
        params.put(SOURCE_PARAM, "weixin_mini");
        params.put(CALLER_PARAM, "pay_verify");
        params.put(APP_ID_PARAM, appId);
        commonApi.codeToUnionId(params, callback);
    }
}
