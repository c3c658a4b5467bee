// Stand-in for the maker's foundation RPC SDK (com.didichuxing.foundation.rpc): the marker of an
// RPC service interface and its result callback. RpcServiceFactory makes the working proxies.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
