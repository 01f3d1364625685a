/*
 * Binds PayService to PayServiceImpl; the implementation must itself be constructible by Dagger in
 * the component.
 */
package com.prinoza.securityprotection.injection.module

import com.prinoza.securityprotection.service.PayService
import com.prinoza.securityprotection.service.impl.PayServiceImpl

import dagger.Module
import dagger.Provides

@Module
class PayModule {
    @Provides
    fun providesPayService(payServiceImpl: PayServiceImpl):PayService{
        return payServiceImpl
    }
}
