/*
 * Keeps one process-wide ConfigSource behind a holder-class singleton, so the instance is built on
 * the first getInstance call.
 */
package com.didi.sdk.config;

public class ConfigRegistry {
    private ConfigSource provider;

    private ConfigRegistry() {
    }

    public static final ConfigRegistry getInstance(){
        return Holder.instance;
    }

    /**
     * Returns null until setProvider has been called.
     */
    public  ConfigSource getProvider() {
        return provider;
    }

    public  void setProvider(ConfigSource provider) {
        this.provider = provider;
    }

    private static class Holder{
        private static final ConfigRegistry instance=new ConfigRegistry();
    }
}
