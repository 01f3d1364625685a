/*
 * Injects dependencies into a LoginPresenter built elsewhere. injectMembers writes the base
 * lifecycle provider and context through BasePresenter_MembersInjector, then the UserServiceImpl
 * through the static injectUserServiceImpl. LoginPresenter_Factory calls that same static method,
 * so both the factory and this injector set the service field identically.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new LoginPresenter_MembersInjector(
        lifecycleProvider, contextProvider, userServiceImplProvider);
  }

  /**
   * Every call reads the providers again and overwrites the three fields, so a second injection
   * replaces the first one's values.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is written last, after the base-class fields.
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Direct field assignment with no null check; it depends on userServiceImpl being visible within
   * this package.
   */
  public static void injectUserServiceImpl(LoginPresenter instance, UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
