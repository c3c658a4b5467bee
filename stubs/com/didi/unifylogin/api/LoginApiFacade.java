/*
 * Stand-in for the sign-in SDK's facade (com.didi.unifylogin). A plain in-process sign-in: signIn
 * and signOut set or clear the session (token, uid, phone, ticket), listeners hear every change,
 * and the process starts signed out. It checks no credentials and grants nothing by itself.
 */
package com.didi.unifylogin.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoginApiFacade {

    public interface LoginListener {
        void onLoginChanged(boolean isLogin);
    }

    private static final List<LoginListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile String token, uid, phone, ticket;
    private static volatile List<ILoginConfigApi.Law> laws;

    private static final ILoginConfigApi configApi = list -> laws = list;

    private LoginApiFacade() {
    }

    public static ILoginConfigApi getConfigApi() {
        return configApi;
    }

    public static List<ILoginConfigApi.Law> getLaws() {
        return laws;
    }

    public static void signIn(String token, String uid, String phone, String ticket) {
        LoginApiFacade.uid = uid;
        LoginApiFacade.phone = phone;
        LoginApiFacade.ticket = ticket;
        LoginApiFacade.token = token;
        for (LoginListener l : listeners) l.onLoginChanged(true);
    }

    public static void signOut() {
        token = uid = phone = ticket = null;
        for (LoginListener l : listeners) l.onLoginChanged(false);
    }

    public static boolean isLoginNow() {
        return token != null;
    }

    public static String getToken() {
        return token;
    }

    public static String getUid() {
        return uid;
    }

    public static String getPhone() {
        return phone;
    }

    public static String getTicket() {
        return ticket;
    }

    public static void addLoginListener(LoginListener l) {
        listeners.add(l);
    }
}
