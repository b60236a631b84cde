package app.di

import adapter.CallAdapterFactory
import androidx.appcompat.app.t_2
import androidx.camera.camera2.internal.p1_2
import androidx.room.RoomDatabase
import androidx.room.a0_2
import androidx.room.g_2
import androidx.room.h0_2
import androidx.room.v_2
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
import executor.TaskExecutors
import interceptor.ContextInterceptor
import java.util.BitSet
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.TypeChecks
import util.Checks

/**
 * Builds one network or storage object per call, selected by id. Ids 0 and 4 to 8 give Retrofit
 * service proxies, 1 the Retrofit instance, 2 its JSON converter factory, 3 the OkHttpClient, 9
 * the Room database and 10 its DAO. Unknown ids throw an AssertionError carrying the id.
 */
class ServiceProviderFactory(
    private val component: AppComponent,
    private val id: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (id) {
            0 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(HomeService::class.java)
            }

            1 -> {
                val factoryProvider = component.gsonConverterFactoryProvider.get() as JsonConverterFactory
                val client = component.okHttpClientProvider.get() as OkHttpClient

                // The JSON converter factory and a new CallAdapterFactory are added before
                // build(), so every service created from this Retrofit uses them. The client comes
                // from the OkHttpClient provider.
                val retrofitBuilder = p1_2()
                retrofitBuilder.a(l0_2.c)
                (retrofitBuilder.e as MutableList<Any>).add(factoryProvider)
                (retrofitBuilder.f as MutableList<Any>).add(CallAdapterFactory())
                retrofitBuilder.b = client
                return retrofitBuilder.b()
            }

            2 -> {
                // This is a default Gson, with no registered adapters or naming policy.
                val gson = Gson()
                return JsonConverterFactory(gson)
            }

            3 -> {
                val updateContext = com.bumptech.glide.d_2.a0(component.applicationModule.context)
                Checks.checkNotNull(updateContext)

                val loggingInterceptor = LoggingInterceptor()
                // Each timeout is 180 s, or three minutes. Interceptors run in the order added, so
                // the logging interceptor, added last, sees the request after the header and
                // context interceptors have changed it.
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

                // Builds the Room database "driver_db" for DriverDataBase.
                if ("driver_db".isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                val callbacks = ArrayList<Any>()
                val typeConverters = ArrayList<Any>()
                val autoMigrationSpecs = ArrayList<Any>()
                // AUTOMATIC is resolved against the device below. Write-ahead logging is later
                // enabled only when the mode resolved to WRITE_AHEAD_LOGGING.
                val journalMode = RoomDatabase.JournalMode.AUTOMATIC
                val migrationContainer = androidx.lifecycle.p0_2()
                val noMigrationVersions = LinkedHashSet<Any>()
                val queryExecutor = TaskExecutors.ioExecutor
                val openHelperFactory = retrofit2.a()
                val resolvedJournalMode = journalMode.`resolve$room_runtime_release`(context)

                val databaseConfiguration = g_2(
                    context,
                    "driver_db",
                    openHelperFactory,
                    migrationContainer,
                    callbacks,
                    resolvedJournalMode,
                    queryExecutor,
                    queryExecutor,
                    false,
                    true,
                    noMigrationVersions,
                    typeConverters,
                    autoMigrationSpecs
                )

                // Derives the generated implementation class name, and the +1 drops the dot after
                // the package. For example, a top-level DriverDataBase strips to "DriverDataBase"
                // and loads "<package>.DriverDataBase_Impl". A nested Outer.Inner would become
                // Outer_Inner_Impl.
                val packageName = DriverDataBase::class.java.getPackage()!!.name
                var canonicalName = DriverDataBase::class.java.canonicalName!!
                if (packageName.isNotEmpty()) {
                    canonicalName = canonicalName.substring(packageName.length + 1)
                }
                val fullClassName = canonicalName.replace('.', '_') + "_Impl"

                val databaseInstance = try {
                    // The class is loaded with DriverDataBase's own class loader and initialized,
                    // so its static state is ready before the constructor runs.
                    val implClass = Class.forName(
                        if (packageName.isEmpty()) fullClassName else "$packageName.$fullClassName",
                        true,
                        DriverDataBase::class.java.classLoader
                    )
                    // This needs an accessible no-arg constructor. Only the three caught
                    // exceptions are rewrapped. Others, such as NoSuchMethodException, propagate
                    // as thrown.
                    implClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException("Cannot find implementation for ${DriverDataBase::class.java.canonicalName}. $fullClassName does not exist")
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor ${DriverDataBase::class.java.canonicalName}")
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of ${DriverDataBase::class.java.canonicalName}")
                }

                val database = databaseInstance as a0_2
                database.d = database.d(databaseConfiguration)

                // Match every required auto migration spec against the configured ones.
                val requiredSpecs = database.g()
                // Each bit marks a provided spec claimed by some required spec. The search runs
                // from the last index, so if two provided specs fit, the later one wins.
                val usedSpecs = BitSet()
                val specMap = database.h
                val providedSpecs = databaseConfiguration.p
                for (required in requiredSpecs) {
                    val specClass = required as Class<*>
                    var foundIndex = -1
                    for (index in providedSpecs.indices.reversed()) {
                        if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                            usedSpecs.set(index)
                            foundIndex = index
                            break
                        }
                    }
                    if (foundIndex < 0) {
                        throw IllegalArgumentException("A required auto migration spec (${specClass.canonicalName}) is missing in the database configuration.")
                    }
                    specMap.put(specClass, providedSpecs[foundIndex])
                }
                // Every provided spec must be claimed, and a leftover one is rejected. Provided
                // and required specs therefore have to match both ways.
                for (index in providedSpecs.indices.reversed()) {
                    if (!usedSpecs.get(index)) {
                        throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                    }
                }

                val autoMigrations = database.e(specMap).iterator()
                if (autoMigrations.hasNext()) {
                    TypeChecks.checkCast(autoMigrations.next())
                    throw NullPointerException()
                }

                a0_2.m(h0_2::class.java, database.f())
                val autoClosingHelper = a0_2.m(androidx.room.d_2::class.java, database.f()) as androidx.room.d_2?
                val invalidationTracker = database.e
                if (autoClosingHelper != null) {
                    throw NullPointerException("autoCloser")
                }

                // Any other resolved mode turns write-ahead logging off explicitly.
                val writeAheadLogging = databaseConfiguration.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                database.f().setWriteAheadLoggingEnabled(writeAheadLogging)
                database.g = databaseConfiguration.e
                database.b = databaseConfiguration.h
                database.c = t_2(databaseConfiguration.i, 1)
                database.f = databaseConfiguration.f

                val invalidationServiceIntent = databaseConfiguration.j
                // Cross-instance invalidation is set up only when an intent is configured, and it
                // then needs a named database. A null name throws IllegalArgumentException.
                if (invalidationServiceIntent != null) {
                    val databaseName = databaseConfiguration.b
                    requireNotNull(databaseName) { "Required value was null." }
                    val configurationContext = databaseConfiguration.a
                    val internalQueryExecutor = invalidationTracker.a_2.b
                        ?: throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")
                    v_2(
                        configurationContext,
                        databaseName,
                        invalidationServiceIntent,
                        invalidationTracker,
                        internalQueryExecutor
                    )
                }

                // Match every required type converter against the configured ones.
                val requiredConverters = database.h()
                // This is the same two-way match as for migration specs, done per owner class. One
                // provided converter can satisfy several owners, and matching from the end favours
                // the later one. The map keeps one instance per converter class.
                val usedConverters = BitSet()
                val providedConverters = databaseConfiguration.o
                for (entry in requiredConverters.entries) {
                    val ownerClass = entry.key as Class<*>
                    for (converterClass in entry.value as List<Class<*>>) {
                        var foundIndex = -1
                        for (index in providedConverters.indices.reversed()) {
                            if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                                usedConverters.set(index)
                                foundIndex = index
                                break
                            }
                        }
                        if (foundIndex < 0) {
                            throw IllegalArgumentException("A required type converter ($converterClass) for ${ownerClass.canonicalName} is missing in the database configuration.")
                        }
                        database.l.put(converterClass, providedConverters[foundIndex])
                    }
                }
                // A provided converter that no owner required fails the build.
                for (index in providedConverters.indices.reversed()) {
                    if (!usedConverters.get(index)) {
                        throw IllegalArgumentException("Unexpected type converter ${providedConverters[index]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                    }
                }
                return database as DriverDataBase
            }

            10 -> {
                // The DAO comes from the database provider, so it shares whatever database
                // instance that provider returns.
                val dataBase = component.driverDataBaseProvider.get() as DriverDataBase
                val driverDao = dataBase.driverDao()
                Checks.checkNotNull(driverDao)
                return driverDao
            }

            else -> throw AssertionError(id)
        }
    }
}
