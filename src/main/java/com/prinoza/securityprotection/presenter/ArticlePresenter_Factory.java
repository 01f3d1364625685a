/*
 * Builds ArticlePresenter instances. On each get call the presenter is made with its no-argument
 * constructor, its lifecycle provider and context are filled through
 * BasePresenter_MembersInjector, and its ArticleServiceImpl is filled through
 * ArticlePresenter_MembersInjector before it is returned. The three stored providers are the only
 * state, and each is read once for every presenter built.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.ArticleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArticleServiceImpl> articleServiceImplProvider;

  public ArticlePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ArticleServiceImpl> articleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.articleServiceImplProvider = articleServiceImplProvider;
  }

  @Override
  public ArticlePresenter get() {
    // Fields are set only after construction, so the ArticlePresenter constructor cannot use any
    // of them. Base-class fields are written before the service, and if any provider throws, the
    // half-filled instance is never returned.
    ArticlePresenter instance = newArticlePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ArticlePresenter_MembersInjector.injectArticleServiceImpl(instance, articleServiceImplProvider.get());
    return instance;
  }

  public static ArticlePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ArticleServiceImpl> articleServiceImplProvider) {
    return new ArticlePresenter_Factory(
        lifecycleProvider, contextProvider, articleServiceImplProvider);
  }

  /**
   * Returns a presenter with no fields injected; a caller using it alone must inject them, for
   * example through ArticlePresenter_MembersInjector.injectMembers.
   */
  public static ArticlePresenter newArticlePresenter() {
    return new ArticlePresenter();
  }
}
