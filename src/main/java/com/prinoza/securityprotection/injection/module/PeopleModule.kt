/*
 * Binds PeopleService to PeopleServiceImpl for every component that lists this module, such as
 * PeopleComponent.
 */
package com.prinoza.securityprotection.injection.module

import com.prinoza.securityprotection.service.PeopleService
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl

import dagger.Module
import dagger.Provides

@Module
class PeopleModule {
    @Provides
    fun providesPeopleService(peopleServiceImpl: PeopleServiceImpl):PeopleService{
        return peopleServiceImpl
    }
}
