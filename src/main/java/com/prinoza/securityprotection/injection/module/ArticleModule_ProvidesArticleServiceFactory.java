/*
 * Supplies an ArticleService by fetching an ArticleServiceImpl from its provider and handing it to
 * ArticleModule.providesArticleService. A null return fails at once with a NullPointerException
 * carrying the message shown, instead of surfacing later in a dependent.
 */
package com.prinoza.securityprotection.injection.module;

import com.prinoza.securityprotection.service.ArticleService;
import com.prinoza.securityprotection.service.impl.ArticleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvidesArticleServiceFactory implements Factory<ArticleService> {
  private final ArticleModule module;

  private final Provider<ArticleServiceImpl> articleServiceImplProvider;

  public ArticleModule_ProvidesArticleServiceFactory(
      ArticleModule module, Provider<ArticleServiceImpl> articleServiceImplProvider) {
    this.module = module;
    this.articleServiceImplProvider = articleServiceImplProvider;
  }

  @Override
  public ArticleService get() {
    // Nothing is cached here: every get call queries the impl provider again and calls the module
    // method again.
    return Preconditions.checkNotNull(
        module.providesArticleService(articleServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleModule_ProvidesArticleServiceFactory create(
      ArticleModule module, Provider<ArticleServiceImpl> articleServiceImplProvider) {
    return new ArticleModule_ProvidesArticleServiceFactory(module, articleServiceImplProvider);
  }

  /**
   * Takes an impl the caller already has instead of a provider, with the same null rule as get.
   */
  public static ArticleService proxyProvidesArticleService(ArticleModule instance, ArticleServiceImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesArticleService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
