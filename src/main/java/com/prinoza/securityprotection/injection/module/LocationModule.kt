/*
 * Binds LocationService to LocationServiceImpl, so components listing this module can inject the
 * interface while Dagger builds the implementation.
 */
package com.prinoza.securityprotection.injection.module

import com.prinoza.securityprotection.service.LocationService
import com.prinoza.securityprotection.service.impl.LocationServiceImpl

import dagger.Module
import dagger.Provides

@Module
class LocationModule {
    @Provides
    fun providesLocationService(locationServiceImpl: LocationServiceImpl): LocationService {
        return locationServiceImpl
    }
}
