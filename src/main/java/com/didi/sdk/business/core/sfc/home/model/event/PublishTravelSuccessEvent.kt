/*
 * Empty class with no state; instances differ only by their type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class PublishTravelSuccessEvent
