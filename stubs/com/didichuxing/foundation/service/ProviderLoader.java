// Stand-in for the maker's provider loader (com.didichuxing.foundation.service.ProviderLoader): the
// same registry as spi.ServiceLoader, META-INF/services/<interface FQN>.
package com.didichuxing.foundation.service;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class ProviderLoader {

    private ProviderLoader() {
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return ServiceLoader.load(service);
    }
}
