/*
 * Injects the dependencies of a PeopleAddPresenter after it has been constructed. injectMembers
 * fetches one value from each of the three providers. The lifecycle provider and context go
 * through the base presenter's injector, and the location service is assigned to the presenter's
 * field directly. injectLocationServiceImpl is public and static, so PeopleAddPresenter_Factory
 * can set that one field without creating this injector.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleAddPresenter_MembersInjector implements MembersInjector<PeopleAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  /**
   * The providers are stored without being called or null-checked.
   */
  public PeopleAddPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.locationServiceImplProvider = locationServiceImplProvider;
  }

  public static MembersInjector<PeopleAddPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider) {
    return new PeopleAddPresenter_MembersInjector(lifecycleProvider, contextProvider, locationServiceImplProvider);
  }

  /**
   * Base fields are assigned first and the location service last. If a provider throws, what comes
   * after it is skipped. Running this twice replaces all three values with fresh provider results.
   */
  @Override
  public void injectMembers(PeopleAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLocationServiceImpl(instance, locationServiceImplProvider.get());
  }

  /**
   * Assigns the field directly. locationServiceImpl must stay visible to this package, and a null
   * argument clears it.
   */
  public static void injectLocationServiceImpl(PeopleAddPresenter instance,
      LocationServiceImpl locationServiceImpl) {
    instance.locationServiceImpl = locationServiceImpl;
  }
}
