/*
 * Base service that connects the LocationService subclass to the app's dependency graph. e()
 * lazily creates one k_2 per service, using double-checked locking, and returns its component.
 * onCreate casts that component to the entry point, reads its AppComponent, and fills the
 * subclass's driverDao and locationBackgroundRepository before Service.onCreate runs.
 */
package com.teltedex.driver.androidService;

import android.app.Service;

import com.teltedex.driver.data.local.roomDb.database.DriverDataBase;
import com.teltedex.driver.data.network.service.API;
import com.teltedex.driver.repository.LocationBackgroundRepository;

import dagger.hilt.android.internal.managers.k_2;

import app.database2.StatementPool;
import app.di.AppComponent;
import di.AppEntryPoint;

public abstract class Hilt_LocationService extends Service implements ff.b_2 {
    /**
     * Volatile so that a thread passing the unlocked null test in e() sees a fully built manager.
     */
    public volatile k_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // ff.b_2
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that two threads racing past the first test
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new k_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public void onCreate() {
        // Injection runs at most once per service instance.
        if (!this.injected) {
            this.injected = true;
            // The cast only succeeds when the concrete service is LocationService.
            LocationService locationService = (LocationService) this;
            LocationServiceEntryPoint locationServiceEntryPoint = (LocationServiceEntryPoint) e();
            AppComponent appComponent = ((AppEntryPoint) locationServiceEntryPoint).appComponent;
            DriverDataBase driverDataBase = (DriverDataBase) appComponent.driverDataBaseProvider.get();
            locationService.driverDao = (StatementPool) appComponent.driverDaoProvider.get();
            locationService.locationBackgroundRepository = new LocationBackgroundRepository((API) appComponent.apiProvider.get());
        }
        super.onCreate();
    }
}
