/*
 * Carries no data or behaviour; code can tell it apart only by type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class RefreshOrderAreaEvent
