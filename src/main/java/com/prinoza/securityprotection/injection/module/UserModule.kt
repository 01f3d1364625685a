/*
 * Binds UserService to UserServiceImpl; presenters that inject UserServiceImpl directly do not go
 * through this method.
 */
package com.prinoza.securityprotection.injection.module

import com.prinoza.securityprotection.service.UserService
import com.prinoza.securityprotection.service.impl.UserServiceImpl

import dagger.Module
import dagger.Provides

@Module
class UserModule {
    @Provides
    fun providesUserService(userService:UserServiceImpl):UserService{
        return userService
    }
}
