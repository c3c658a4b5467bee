/*
 * Turns a Request2 into an okhttp request in toHttp, enqueues it on one shared client, and reduces
 * each reply to a single Runnable that deliver runs or posts. NetClient has no instance state, so
 * every instance, including those made by create, shares one OkHttpClient and one Gson. A request
 * whose URL cannot be built never reaches the network: its error goes out with errno -1 and send
 * returns null.
 */
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a Request2 over okhttp to its host plus its path, parses the JSON reply with Gson into the
 * type the callback declares and calls the callback on the request's thread (main by default).
 * errno 0 reaches onReceiveResponse; another errno, an HTTP failure or a broken body reach
 * onReceiveError. A request without a host goes to the host set in the system property "net.host".
 * execute, request, send and sendRequest are the same call; each returns the okhttp Call.
 */
public class NetClient {
    public static final NetClient instance = new NetClient();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static NetClient getInstance() {
        return instance;
    }

    public static NetClient get() {
        return instance;
    }

    public static NetClient create(Context context) {
        return new NetClient();
    }

    /** The given base URL, or the "net.host" setting when it is empty. */
    public static String buildUrl(String baseUrl) {
        // Example: a request built with no host while net.host is unset yields null here. join
        // then rejects it, so the call fails with errno -1 before any network use.
        return baseUrl == null || baseUrl.isEmpty() ? System.getProperty("net.host") : baseUrl;
    }

    public Object execute(Request2 request, NetRequestCallback<?> callback) {
        return send(request, callback);
    }

    public Object request(Request2 request, NetRequestCallback<?> callback) {
        return send(request, callback);
    }

    public Object sendRequest(Request2 request, NetRequestCallback<?> callback) {
        return send(request, callback);
    }

    @SuppressWarnings("unchecked")
    public Object send(Request2 request, NetRequestCallback<?> anyCallback) {
        NetRequestCallback<Object> callback = (NetRequestCallback<Object>) anyCallback;
        Request http;
        try {
            // join throws IllegalArgumentException for a missing host, and HttpUrl.get throws it
            // for a malformed URL. With the WORKER thread type, the error callback then runs
            // before send returns.
            http = toHttp(request);
        } catch (IllegalArgumentException e) {
            deliver(request, () -> callback.onReceiveError(request.path, new BaseNetResponse(-1, e.getMessage())), callback);
            return null;
        }
        Call call = CLIENT.newCall(http);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(request, () -> callback.onReceiveError(request.path, new BaseNetResponse(-1, e.getMessage())), callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable outcome;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx status becomes the error: errno is the HTTP code, for example
                        // 404, and errmsg is the status message.
                        outcome = () -> callback.onReceiveError(request.path, new BaseNetResponse(r.code(), r.message()));
                    } else {
                        outcome = parse(request, r.body().string(), callback);
                    }
                } catch (IOException | RuntimeException e) {
                    // A body that cannot be read ends here with errno -1, and so does a failure
                    // inside parse, such as malformed JSON or a reply Gson cannot map to the
                    // result type.
                    outcome = () -> callback.onReceiveError(request.path, new BaseNetResponse(-1, e.getMessage()));
                }
                deliver(request, outcome, callback);
            }
        });
        return call;
    }

    private static Runnable parse(Request2 request, String body, NetRequestCallback<Object> callback) {
        // A reply that is not a JSON object, such as an array, leaves the head at its default
        // errno 0, so it is treated as success.
        JsonElement tree = JsonParser.parseString(body);
        BaseNetResponse head = tree.isJsonObject() ? GSON.fromJson(tree, BaseNetResponse.class) : new BaseNetResponse();
        if (head.errno != 0) return () -> callback.onReceiveError(request.path, head);
        if (callback == null) return null;
        Type type = resultType(callback);
        // A String callback receives the raw body. Any other type is read by Gson from the tree
        // already parsed; for example, NetRequestCallback<BaseNetResponse> gets the reply's errno
        // 0 and errmsg.
        Object result = type == String.class ? body : GSON.fromJson(tree, type);
        return () -> callback.onReceiveResponse(request.path, result);
    }

    private static void deliver(Request2 request, Runnable outcome, NetRequestCallback<?> callback) {
        if (callback == null || outcome == null) return;
        // WORKER runs the outcome on the current thread: okhttp's callback thread, or the caller's
        // thread for a build error. Every other value posts the outcome to the main looper.
        if (request.threadType == ThreadType.WORKER) outcome.run();
        else new Handler(Looper.getMainLooper()).post(outcome);
    }

    /** The T of the NetRequestCallback<T> the callback's class implements; BaseNetResponse if unnamed. */
    private static Type resultType(Object callback) {
        // The walk covers the callback's class and its superclasses but not the supertypes of
        // their interfaces. A callback that implements a subinterface of NetRequestCallback
        // therefore falls back to BaseNetResponse.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == NetRequestCallback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // A type variable, as in a generic subclass that passes T along, is skipped,
                    // and the search goes on up the superclasses.
                    if (arg instanceof Class || arg instanceof ParameterizedType) return arg;
                }
            }
        }
        return BaseNetResponse.class;
    }

    private static Request toHttp(Request2 request) {
        HttpUrl url = HttpUrl.get(join(buildUrl(request.host), request.path));
        // POST_JSON sends the whole parameter map as one JSON object written by Gson, which keeps
        // the value types. The form and query branches turn each value into text instead.
        if (request.type == NetRequestType.POST_JSON) {
            return new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(request.params)))
                    .build();
        }
        if (request.type == NetRequestType.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : request.params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), text(e.getValue()));
            }
            return new Request.Builder().url(url).post(form.build()).build();
        }
        // Any other type, GET or null, appends the parameters to the URL's existing query in
        // insertion order and skips null values.
        HttpUrl.Builder query = url.newBuilder();
        for (Map.Entry<String, Object> e : request.params.entrySet()) {
            if (e.getValue() != null) query.addQueryParameter(e.getKey(), text(e.getValue()));
        }
        return new Request.Builder().url(query.build()).build();
    }

    private static String text(Object value) {
        // Strings pass unchanged and other values become JSON text. For example, 5 gives 5, true
        // gives true, and a list of 1 and 2 gives [1,2].
        return value instanceof CharSequence ? value.toString() : GSON.toJson(value);
    }

    private static String join(String host, String path) {
        if (host == null) throw new IllegalArgumentException("no host for " + path);
        if (path == null || path.isEmpty()) return host;
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        return path.startsWith("/") ? host + path : host + "/" + path;
    }
}
