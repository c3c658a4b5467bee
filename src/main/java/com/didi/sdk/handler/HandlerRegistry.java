/*
 * Keeps one process-wide NameProvider behind a holder-class singleton, so the instance is built on
 * the first getInstance call.
 */
package com.didi.sdk.handler;

public class HandlerRegistry {
    private NameProvider provider;

    private HandlerRegistry() {
    }

    public static final HandlerRegistry getInstance(){
        return Holder.instance;
    }

    /**
     * Returns null until setProvider has been called.
     */
    public   NameProvider getProvider() {
        return provider;
    }

    public   void setProvider(NameProvider provider) {
        this.provider = provider;
    }

    private static class Holder{
        private static final HandlerRegistry instance=new HandlerRegistry();
    }
}
