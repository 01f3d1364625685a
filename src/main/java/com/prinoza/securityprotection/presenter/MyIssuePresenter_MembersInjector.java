/*
 * Injects dependencies into a MyIssuePresenter that something else has created. Each injectMembers
 * call takes one value from each of the three providers. It routes the lifecycle provider and
 * context to the base presenter's injector, then assigns the user service itself.
 * MyIssuePresenter_Factory also calls injectUserServiceImpl on its own after building a presenter.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIssuePresenter_MembersInjector implements MembersInjector<MyIssuePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  /**
   * The providers are only stored. A null provider surfaces as a NullPointerException when get()
   * is first called on it.
   */
  public MyIssuePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<MyIssuePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new MyIssuePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceImplProvider);
  }

  /**
   * Base fields are set first, then userServiceImpl. If a provider fails, the fields after it are
   * left as they were, and repeat calls reassign all three.
   */
  @Override
  public void injectMembers(MyIssuePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Direct assignment, so userServiceImpl must remain accessible from this package. A null value
   * is written through without a check.
   */
  public static void injectUserServiceImpl(MyIssuePresenter instance,
      UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
