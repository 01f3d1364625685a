/*
 * Produces a new, fully wired MyIssuePresenter each time get() is called. The presenter is built
 * with its no-argument constructor. The lifecycle provider and context are then passed through the
 * base presenter's injector, and the user service through MyIssuePresenter_MembersInjector. As a
 * result, this factory and that injector set the same fields in the same order.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIssuePresenter_Factory implements Factory<MyIssuePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  /**
   * Providers are kept unevaluated, and nothing is resolved until get().
   */
  public MyIssuePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  /**
   * Each call builds a separate presenter and takes one value from every provider. If any provider
   * throws, no presenter is returned.
   */
  @Override
  public MyIssuePresenter get() {
    MyIssuePresenter instance = newMyIssuePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyIssuePresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
    return instance;
  }

  public static MyIssuePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new MyIssuePresenter_Factory(lifecycleProvider, contextProvider, userServiceImplProvider);
  }

  /**
   * Builds the presenter without injecting anything, so the returned object has none of its
   * dependencies set.
   */
  public static MyIssuePresenter newMyIssuePresenter() {
    return new MyIssuePresenter();
  }
}
