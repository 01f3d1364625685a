/*
 * Fills in the respoitory field of an ArticleServiceImpl that already exists, which lets Dagger
 * inject objects it did not construct itself.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.ArticleRespoitory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleServiceImpl_MembersInjector implements MembersInjector<ArticleServiceImpl> {
  private final Provider<ArticleRespoitory> respoitoryProvider;

  public ArticleServiceImpl_MembersInjector(Provider<ArticleRespoitory> respoitoryProvider) {
    this.respoitoryProvider = respoitoryProvider;
  }

  public static MembersInjector<ArticleServiceImpl> create(
      Provider<ArticleRespoitory> respoitoryProvider) {
    return new ArticleServiceImpl_MembersInjector(respoitoryProvider);
  }

  @Override
  public void injectMembers(ArticleServiceImpl instance) {
    // Calls the provider once per injection, so injecting two instances fetches the repository
    // twice; the provider decides whether both get the same object.
    injectRespoitory(instance, respoitoryProvider.get());
  }

  public static void injectRespoitory(ArticleServiceImpl instance,
      ArticleRespoitory respoitory) {
    instance.respoitory = respoitory;
  }
}
