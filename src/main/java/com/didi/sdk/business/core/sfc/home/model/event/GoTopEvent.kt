/*
 * Holds no fields or members, so only its type carries any meaning.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class GoTopEvent
