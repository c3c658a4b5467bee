// Stand-in for the maker's foundation RPC SDK: RpcServiceFactory under the name the verify files use.
package com.didichuxing.foundation.rpc;

import android.content.Context;

public class tuufnehrrdondelrwhnmjgt extends RpcServiceFactory {

    public tuufnehrrdondelrwhnmjgt(Context context) {
        super(context);
    }

    public <T extends RpcService> T tuufnehrrdondejpyrdv(Class<T> api, String baseUrl) {
        return newRpcService(api, baseUrl);
    }
}
