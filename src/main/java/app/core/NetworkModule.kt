package app.core

import android.content.SharedPreferences
import app.school.api.ApiHelper
import app.school.api.SchoolService
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.jalviro.vsk2.BuildConfig

/** Builds the REST client of the school backend; AppComponent provides what it returns. */
object NetworkModule {

    /** The backend's address, ending in "/": the system property vsk2.base_url when set, else BuildConfig.BASE_URL. */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("vsk2.base_url") ?: BuildConfig.BASE_URL

    /** Every request carries Accept: application/json and, once signed in, the stored token. */
    @JvmStatic
    fun okHttpClient(prefs: SharedPreferences): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Accept", "application/json")
            prefs.getString("token", null)?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }
        .build()

    @JvmStatic
    fun retrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @JvmStatic
    fun apiHelper(retrofit: Retrofit): ApiHelper = ApiHelper(retrofit.create(SchoolService::class.java))
}
