/*
 * Binds the AdvService interface to AdvServiceImpl, which Dagger must be able to construct itself.
 */
package com.prinoza.securityprotection.injection.module

import com.prinoza.securityprotection.service.AdvService
import com.prinoza.securityprotection.service.impl.AdvServiceImpl

import dagger.Module
import dagger.Provides

@Module
class AdvModule {
    @Provides
    fun providesAdvService(advServiceImpl: AdvServiceImpl):AdvService{
        return advServiceImpl
    }
}
