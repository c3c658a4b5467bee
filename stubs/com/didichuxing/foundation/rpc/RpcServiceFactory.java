// Stand-in for the maker's foundation RPC SDK (com.didichuxing.foundation.rpc): makes a working
// proxy of an RPC service interface. A call joins the base URL and the method's path, sends the
// parameters over okhttp (POST-marked methods as a form or, with the gson serialiser, a JSON body;
// others as a GET query; an unnamed map or object gives its entries), parses the JSON reply with
// Gson into the callback's type and calls back on the thread the callback parameter names (main by default).
// The server is a setting read at run time: when the system property "rpc.host" holds a URL, its
// scheme, host and port replace those of every base URL (the base path stays).
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.Post;
import com.didichuxing.foundation.rpc.annotation.CallbackThread;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serializer;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public RpcServiceFactory(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> api, String baseUrl) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            call(api, method, args == null ? new Object[0] : args, baseUrl);
            return null;
        });
    }

    private void call(Class<?> api, Method method, Object[] args, String baseUrl) {
        Map<String, Object> params = new LinkedHashMap<>();
        RpcService.Callback<Object> callback = null;
        Type resultType = Object.class;
        ThreadType thread = ThreadType.MAIN;
        Annotation[][] marks = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type t = method.getGenericParameterTypes()[i];
                if (t instanceof ParameterizedType) resultType = ((ParameterizedType) t).getActualTypeArguments()[0];
            }
            for (Annotation a : marks[i]) {
                if (a instanceof CallbackThread) thread = ((CallbackThread) a).value();
                if (a instanceof Named) {
                    String name = ((Named) a).value();
                    if (name.isEmpty() && args[i] instanceof Map) params.putAll((Map<String, Object>) args[i]);
                    else if (name.isEmpty() && args[i] != null) params.putAll(GSON.fromJson(GSON.toJson(args[i]), Map.class));
                    else params.put(name, args[i]);
                }
            }
        }
        Path path = method.getAnnotation(Path.class);
        HttpUrl url = HttpUrl.get(join(rebase(baseUrl), path == null ? "" : path.value()));
        Request.Builder request = new Request.Builder();
        if (method.isAnnotationPresent(Post.class)) {
            Serializer serializer = method.getAnnotation(Serializer.class);
            if (serializer != null && serializer.value() == GsonSerializer.class) {
                request.url(url).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(params)));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    if (e.getValue() != null) form.add(e.getKey(), text(e.getValue()));
                }
                request.url(url).post(form.build());
            }
        } else {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) query.addQueryParameter(e.getKey(), text(e.getValue()));
            }
            request.url(query.build());
        }
        OkHttpClient client = CLIENT;
        Timeout timeout = api.getAnnotation(Timeout.class);
        if (timeout != null) client = CLIENT.newBuilder().callTimeout(timeout.value(), TimeUnit.MILLISECONDS).build();
        final RpcService.Callback<Object> cb = callback;
        final Type type = resultType;
        final ThreadType on = thread;
        client.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(on, () -> cb.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    Object result = GSON.fromJson(r.body().string(), type);
                    deliver(on, () -> cb.onSuccess(result));
                } catch (IOException e) {
                    deliver(on, () -> cb.onFailure(e));
                } catch (RuntimeException e) {
                    deliver(on, () -> cb.onFailure(new IOException(e)));
                }
            }

            private void deliver(ThreadType on, Runnable r) {
                if (cb == null) return;
                if (on == ThreadType.MAIN) new Handler(Looper.getMainLooper()).post(r);
                else r.run();
            }
        });
    }

    private static String text(Object value) {
        return value instanceof CharSequence ? value.toString() : GSON.toJson(value);
    }

    private static String rebase(String baseUrl) {
        String server = System.getProperty("rpc.host");
        if (server == null || server.isEmpty()) return baseUrl;
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    private static String join(String base, String path) {
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        if (path.isEmpty()) return base;
        return path.startsWith("/") ? base + path : base + "/" + path;
    }
}
