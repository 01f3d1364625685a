/*
 * Fills the dependencies of an existing ScanPresenter. Three providers are kept from construction,
 * and each injectMembers call fetches one value from each. It writes the lifecycle provider and
 * context through the base-presenter helpers, and then the LocationServiceImpl field through the
 * static injectLocationServiceImpl. ScanPresenter_Factory reuses that static method, so both paths
 * write the field identically.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPresenter_MembersInjector implements MembersInjector<ScanPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  public ScanPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LocationServiceImpl> locationServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.locationServiceImplProvider = locationServiceImplProvider;
  }

  public static MembersInjector<ScanPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider) {
    return new ScanPresenter_MembersInjector(lifecycleProvider, contextProvider, locationServiceImplProvider);
  }

  @Override
  public void injectMembers(ScanPresenter instance) {
    // Base-class fields come first, then the subclass field; a provider that throws stops
    // injection part way and leaves the later fields unset.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLocationServiceImpl(instance, locationServiceImplProvider.get());
  }

  /**
   * Plain assignment with no null check; a second call overwrites the earlier service.
   */
  public static void injectLocationServiceImpl(ScanPresenter instance,
      LocationServiceImpl locationServiceImpl) {
    instance.locationServiceImpl = locationServiceImpl;
  }
}
