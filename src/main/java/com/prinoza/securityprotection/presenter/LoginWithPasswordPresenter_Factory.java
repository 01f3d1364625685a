/*
 * Builds LoginWithPasswordPresenter instances. Each get call constructs a presenter with no
 * arguments, injects the lifecycle provider and context through BasePresenter_MembersInjector,
 * then injects a UserServiceImpl through LoginWithPasswordPresenter_MembersInjector before
 * returning it. The stored providers are read once for every presenter built, and no instance is
 * cached between calls.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithPasswordPresenter_Factory implements Factory<LoginWithPasswordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginWithPasswordPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public LoginWithPasswordPresenter get() {
    // Construction comes first and field writes follow, so nothing injected is available inside
    // the constructor. A provider that throws stops get before the presenter escapes.
    LoginWithPasswordPresenter instance = newLoginWithPasswordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LoginWithPasswordPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
    return instance;
  }

  public static LoginWithPasswordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    // Parameters pass straight to the constructor in the same order: lifecycle, context, user
    // service.
    return new LoginWithPasswordPresenter_Factory(lifecycleProvider, contextProvider, userServiceImplProvider);
  }

  /**
   * The returned presenter has no dependencies set; callers that use it directly must inject them
   * afterwards.
   */
  public static LoginWithPasswordPresenter newLoginWithPasswordPresenter() {
    return new LoginWithPasswordPresenter();
  }
}
