/*
 * Builds MainPresenter instances wired with five dependencies. Each get call runs the no-argument
 * constructor, sets the lifecycle provider and context through BasePresenter_MembersInjector, then
 * sets the LocationServiceImpl, AdvServiceImpl and UserServiceImpl through static methods of
 * MainPresenter_MembersInjector. The five providers are this factory's only state; each is read
 * once per presenter, and no presenter is kept between calls.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  /**
   * Providers are stored without checks; a null one fails only when get reads it.
   */
  public MainPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider,
      Provider<AdvServiceImpl> advServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.locationServiceImplProvider = locationServiceImplProvider;
    this.advServiceImplProvider = advServiceImplProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public MainPresenter get() {
    // Base-class fields go first, then location, Adv and user in that order. The instance is
    // returned only after the last write, so if any provider throws, no partly wired presenter
    // escapes. None of these fields are set while the constructor runs.
    MainPresenter instance = newMainPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MainPresenter_MembersInjector.injectLocationServiceImpl(instance, locationServiceImplProvider.get());
    MainPresenter_MembersInjector.injectAdvServiceImpl(instance, advServiceImplProvider.get());
    MainPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider,
      Provider<AdvServiceImpl> advServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    // The constructor takes the providers in the same order that get injects them: lifecycle,
    // context, location, Adv, user. Swapping two of the last three would not compile, because each
    // has a different type.
    return new MainPresenter_Factory(
        lifecycleProvider,
        contextProvider,
        locationServiceImplProvider,
        advServiceImplProvider,
        userServiceImplProvider);
  }

  /**
   * Gives a MainPresenter with all five fields unset; a caller must inject them before use.
   */
  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
