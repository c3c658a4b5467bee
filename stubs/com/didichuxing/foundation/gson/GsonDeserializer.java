// Stand-in for the maker's foundation RPC SDK: the Gson reply deserialiser, named in a method's
// deserialiser annotation; RpcServiceFactory's proxy parses the reply with Gson.
package com.didichuxing.foundation.gson;

public final class GsonDeserializer {
}
