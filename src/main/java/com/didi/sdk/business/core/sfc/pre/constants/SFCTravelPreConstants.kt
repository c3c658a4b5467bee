/*
 * String keys for pre-trip travel parameters, kept together under the class name.
 */
package com.didi.sdk.business.core.sfc.pre.constants

class SFCTravelPreConstants {


     /**
      * The companion object lets callers reach the constants without creating an instance.
      */
     companion object {
         /**
          * 乘客端行程ID
          */
         const val PARAMS_TRAVEL_ID = "params_travel_id"

         /**
          * 行前详情bundle重的key
          */
         const val PARAMS_TRAVEL_BEFORE_DETAIL = "bundle_data_travel_before_detail"

         /**
          * token
          */
         const val PARAMS_TOKEN = "params_token"

         /**
          * oid
          */
         const val PARAMS_OID = "params_oid"

    }

}
