/*
 * Fills the dependency fields of a MainPresenter that has already been constructed. The five
 * providers are stored at construction and are not called until injectMembers runs. Each
 * injectMembers call asks every provider once for a value. The lifecycle provider and context go
 * to the base presenter's injector, and the location, advertising and user services are written
 * directly into MainPresenter's own fields. The static inject methods let other code, such as a
 * factory, set a single field without creating this object.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  /**
   * Only stores the providers and does not null-check them. A null provider fails with a
   * NullPointerException the first time injectMembers calls get() on it.
   */
  public MainPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LocationServiceImpl> locationServiceImplProvider,
      Provider<AdvServiceImpl> advServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.locationServiceImplProvider = locationServiceImplProvider;
    this.advServiceImplProvider = advServiceImplProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type. Callers can
   * therefore hold the injector without depending on this concrete class.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider,
      Provider<AdvServiceImpl> advServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new MainPresenter_MembersInjector(lifecycleProvider, contextProvider, locationServiceImplProvider, advServiceImplProvider, userServiceImplProvider);
  }

  /**
   * Calls get() once on each provider, in the order of the statements below. If a provider throws,
   * the fields after it stay unassigned. Injecting the same presenter a second time overwrites all
   * five fields with whatever the providers return on that call.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    // The two base-class dependencies are handed to BasePresenter_MembersInjector before any of
    // MainPresenter's own services are set.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLocationServiceImpl(instance, locationServiceImplProvider.get());
    injectAdvServiceImpl(instance, advServiceImplProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Plain field write, so locationServiceImpl must stay a non-private field reachable from this
   * package or this line stops compiling. No null check is done, so passing null clears the field.
   */
  public static void injectLocationServiceImpl(MainPresenter instance,
      LocationServiceImpl locationServiceImpl) {
    instance.locationServiceImpl = locationServiceImpl;
  }

  /**
   * Same direct write as above, applied to the advertising service field.
   */
  public static void injectAdvServiceImpl(MainPresenter instance,
      AdvServiceImpl advServiceImpl) {
    instance.advServiceImpl = advServiceImpl;
  }

  /**
   * Same direct write, for userServiceImpl. This is the last of the five fields set by
   * injectMembers.
   */
  public static void injectUserServiceImpl(MainPresenter instance,
      UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
