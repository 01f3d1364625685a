/*
 * Binds ArticleService to ArticleServiceImpl; anything requesting the interface in a component
 * using this module receives the implementation.
 */
package com.prinoza.securityprotection.injection.module

import com.prinoza.securityprotection.service.ArticleService
import com.prinoza.securityprotection.service.impl.ArticleServiceImpl

import dagger.Module
import dagger.Provides

@Module
class ArticleModule {
    @Provides
    fun providesArticleService(articleServiceImpl: ArticleServiceImpl):ArticleService{
        return articleServiceImpl
    }
}
