package com.didi.onehybrid.api.delegate

/**
 * What the host tells OneHybrid about the running app; every member has a default.
 */
interface AppRuntimeInfoDelegate
