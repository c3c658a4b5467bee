package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://conf.example/"

    /**
     * Built on each access for the bundle server the setting `drn.bundle.host` names (read at run
     * time), BASE_URL when it is unset.
     */
    val bundleService: BundleApi
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("drn.bundle.host", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BundleApi::class.java)
}
