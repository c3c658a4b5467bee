package com.didi.sdk.business.api;

/**
 * The request environment: the driver API's address is the server host of {@link BusinessConfig}.
 */
public final class RequestEnvService {

    private static final RequestEnvService instance = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return instance;
    }

    public String getApiV1DriverUrl() {
        return BusinessConfig.getInstance().host();
    }
}
