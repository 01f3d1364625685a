/*
 * Fills the injectable fields of an ArticlePresenter that already exists. injectMembers writes the
 * lifecycle provider and context through BasePresenter_MembersInjector, then writes the service
 * through injectArticleServiceImpl. ArticlePresenter_Factory calls the same static
 * injectArticleServiceImpl after it builds a presenter, so both paths set the field the same way.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.ArticleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArticleServiceImpl> articleServiceImplProvider;

  public ArticlePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ArticleServiceImpl> articleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.articleServiceImplProvider = articleServiceImplProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class; the providers are stored as
   * given, with no checks.
   */
  public static MembersInjector<ArticlePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ArticleServiceImpl> articleServiceImplProvider) {
    return new ArticlePresenter_MembersInjector(
        lifecycleProvider, contextProvider, articleServiceImplProvider);
  }

  /**
   * Each call reads all three providers again and overwrites whatever the fields held, so
   * injecting one presenter twice replaces its earlier dependencies.
   */
  @Override
  public void injectMembers(ArticlePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectArticleServiceImpl(instance, articleServiceImplProvider.get());
  }

  /**
   * A plain field write with no null check; it works only because articleServiceImpl is reachable
   * from this package.
   */
  public static void injectArticleServiceImpl(
      ArticlePresenter instance, ArticleServiceImpl articleServiceImpl) {
    instance.articleServiceImpl = articleServiceImpl;
  }
}
