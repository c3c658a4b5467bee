/*
 * Only getters are declared; the host's implementation decides every value.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * 宿主提供的网关环境: KOP网关地址和请求头
 */
public interface IEnvContext {

    String getUrlKop();

    /**
     * 不能为null, UrlConfig会复制它
     */
    Map<String, String> getKopHeaders();
}
