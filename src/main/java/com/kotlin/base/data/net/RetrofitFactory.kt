/*
 * Builds one shared Retrofit the first time getInstance() is called and hands out service
 * implementations from it. Every create(service) call goes through the same OkHttp client, which
 * logs each request at the BASIC level.
 */
package com.kotlin.base.data.net

import com.prinoza.baselibrary.R
import com.prinoza.baselibrary.common.BaseApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the app: Gson bodies, Observable results, the server at the base_url setting.
 */
class RetrofitFactory private constructor() {
    /**
     * Reading the base URL needs BaseApplication.context, which BaseApplication.onCreate sets.
     * Before that, the lateinit access throws.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BaseApplication.context.getString(R.string.base_url))
            .client(OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        // by lazy synchronizes by default, so concurrent first calls still build a single factory.
        private val factory by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = factory
    }
}
