/*
 * Builds LoginPresenter instances. Each get call constructs a bare presenter, sets its lifecycle
 * provider and context through BasePresenter_MembersInjector, then sets its UserServiceImpl
 * through LoginPresenter_MembersInjector, and returns it. The three providers passed at
 * construction are the only state, and each is read once per presenter.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public LoginPresenter get() {
    // Because injection follows construction, the LoginPresenter constructor sees none of these
    // fields set. If any provider throws, the exception escapes before the instance is returned.
    LoginPresenter instance = newLoginPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LoginPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    // Argument order must match the constructor: lifecycle, context, then user service.
    return new LoginPresenter_Factory(lifecycleProvider, contextProvider, userServiceImplProvider);
  }

  /**
   * Gives a presenter with nothing injected; its fields stay unset until a members injector fills
   * them.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
