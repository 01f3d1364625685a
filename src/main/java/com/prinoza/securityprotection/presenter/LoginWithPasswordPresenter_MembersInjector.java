/*
 * Injects the fields of a LoginWithPasswordPresenter that already exists. injectMembers sets the
 * lifecycle provider and context through BasePresenter_MembersInjector, then the UserServiceImpl
 * through injectUserServiceImpl. LoginWithPasswordPresenter_Factory reuses that static method on
 * the presenters it builds, so the service field is written the same way on both paths.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithPasswordPresenter_MembersInjector implements MembersInjector<LoginWithPasswordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginWithPasswordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<LoginWithPasswordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new LoginWithPasswordPresenter_MembersInjector(
        lifecycleProvider, contextProvider, userServiceImplProvider);
  }

  /**
   * Providers are queried again on every call, and each field is overwritten, so repeated
   * injection leaves only the latest values.
   */
  @Override
  public void injectMembers(LoginWithPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass field is set after both base-class fields.
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Assigns the field directly without a null check; this relies on userServiceImpl being
   * accessible from this package.
   */
  public static void injectUserServiceImpl(
      LoginWithPasswordPresenter instance, UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
