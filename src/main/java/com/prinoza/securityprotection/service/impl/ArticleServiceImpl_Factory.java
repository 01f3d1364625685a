/*
 * Supplies ArticleServiceImpl instances to Dagger: get builds one with the no-argument
 * constructor, then sets its respoitory field through ArticleServiceImpl_MembersInjector.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.ArticleRespoitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleServiceImpl_Factory implements Factory<ArticleServiceImpl> {
  private final Provider<ArticleRespoitory> respoitoryProvider;

  public ArticleServiceImpl_Factory(Provider<ArticleRespoitory> respoitoryProvider) {
    this.respoitoryProvider = respoitoryProvider;
  }

  @Override
  public ArticleServiceImpl get() {
    ArticleServiceImpl instance = new ArticleServiceImpl();
    ArticleServiceImpl_MembersInjector.injectRespoitory(instance, respoitoryProvider.get());
    return instance;
  }

  public static ArticleServiceImpl_Factory create(Provider<ArticleRespoitory> respoitoryProvider) {
    return new ArticleServiceImpl_Factory(respoitoryProvider);
  }

  public static ArticleServiceImpl newArticleServiceImpl() {
    // Returns an instance without setting respoitory, so a caller that needs that field must
    // inject it afterwards, for example with injectRespoitory.
    return new ArticleServiceImpl();
  }
}
