/*
 * Gson-mapped response body for the scene-card call, whose nullable data payload holds only the
 * right card, itself nullable.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SceneCardResponse : BaseNetResponse() {

    @SerializedName("data")
    var data: SceneCardResponse.Data? = null

    class Data(
        @SerializedName("right_card")
        val rightCard: RightCard?
    ) : Serializable

}
