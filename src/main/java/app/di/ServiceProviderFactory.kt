/*
 * Builds the app-wide networking and storage objects, one kind per id fixed at construction. Ids
 * 1, 2 and 3 produce a builder-assembled client object, the JSON converter factory and the
 * OkHttpClient. The service cases take a Retrofit from retrofitProvider and call create for one
 * interface each. Ids 9 and 10 build the Room database and read its DAO through
 * driverDataBaseProvider. Every value passed between cases goes through the component's providers,
 * so the order of construction is left to those providers.
 */
package app.di

import adapter.CallAdapterFactory
import androidx.camera.camera2.internal.p1_2
import androidx.room.Room
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.network.HeaderInterceptor
import com.teltedex.driver.data.local.roomDb.database.DriverDataBase
import com.teltedex.driver.data.network.service.API
import com.teltedex.driver.data.network.service.AuthService
import com.teltedex.driver.data.network.service.HomeService
import com.teltedex.driver.data.network.service.LanguageService
import com.teltedex.driver.data.network.service.LeaveCalenderService
import com.teltedex.driver.data.network.service.WalletLedgerService
import com.google.android.gms.internal.measurement.l0_2
import com.google.gson.Gson
import converter.JsonConverterFactory
import dagger.internal.Provider
import interceptor.ContextInterceptor
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import util.Checks

class ServiceProviderFactory(
    private val component: AppComponent,
    private val id: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (id) {
            0 -> {
                // retrofit.create returns an implementation of the interface whose calls go
                // through that Retrofit's client and converters. Ids 0 and 4 to 8 differ only in
                // the interface they create.
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(HomeService::class.java)
            }

            1 -> {
                // The builder gets the converter factory appended to its e list, a new
                // CallAdapterFactory appended to its f list and the OkHttpClient stored in b, and
                // then b() builds the result. The casts require e and f to be mutable lists.
                val factoryProvider = component.gsonConverterFactoryProvider.get() as JsonConverterFactory
                val client = component.okHttpClientProvider.get() as OkHttpClient

                val retrofitBuilder = p1_2()
                retrofitBuilder.a(l0_2.c)
                (retrofitBuilder.e as MutableList<Any>).add(factoryProvider)
                (retrofitBuilder.f as MutableList<Any>).add(CallAdapterFactory())
                retrofitBuilder.b = client
                return retrofitBuilder.b()
            }

            2 -> {
                // Uses a default Gson instance, so the converter has no custom type adapters or
                // naming policy.
                val gson = Gson()
                return JsonConverterFactory(gson)
            }

            3 -> {
                val updateContext = com.bumptech.glide.d_2.a0(component.applicationModule.context)
                Checks.checkNotNull(updateContext)

                val loggingInterceptor = LoggingInterceptor()
                // Connect, read and write each allow 180 seconds. OkHttp runs application
                // interceptors in the order they are added, so the logging interceptor sees each
                // request only after HeaderInterceptor(1) and the ContextInterceptor have run.
                return OkHttpClient.Builder()
                    .connectTimeout(180L, TimeUnit.SECONDS)
                    .readTimeout(180L, TimeUnit.SECONDS)
                    .writeTimeout(180L, TimeUnit.SECONDS)
                    .addInterceptor(HeaderInterceptor(1))
                    .addInterceptor(ContextInterceptor(updateContext.applicationContext))
                    .addInterceptor(loggingInterceptor)
                    .build()
            }

            4 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(AuthService::class.java)
            }

            5 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit

                val api = retrofit.create(API::class.java)
                // Only this case passes the created service to Checks.checkNotNull; the other
                // create calls return their result unchecked.
                Checks.checkNotNull(api)
                return api
            }

            6 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(LanguageService::class.java)
            }

            7 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(LeaveCalenderService::class.java)
            }

            8 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(WalletLedgerService::class.java)
            }

            9 -> {
                val context = component.applicationModule.context
                Checks.checkNotNull(context)

                // Builds the Room database "driver_db" for DriverDataBase, on the framework SQLite
                // helper; Room checks the name and loads DriverDataBase_Impl.
                // LocationService's timer task reads the stored fixes on the main thread.
                return Room.databaseBuilder(context, DriverDataBase::class.java, "driver_db")
                    .openHelperFactory(FrameworkSQLiteOpenHelperFactory())
                    .allowMainThreadQueries()
                    .build()
            }

            10 -> {
                // The DAO is read from the database that driverDataBaseProvider supplies, rather
                // than from a database built here.
                val dataBase = component.driverDataBaseProvider.get() as DriverDataBase
                val driverDao = dataBase.driverDao()
                Checks.checkNotNull(driverDao)
                return driverDao
            }

            else -> throw AssertionError(id)
        }
    }
}
