/*
 * Builds ScanPresenter objects with their dependencies filled in. On each get call a fresh
 * presenter comes from newScanPresenter, and one value is taken from each of the three stored
 * providers. The lifecycle provider and context go through the base-presenter helpers, and the
 * LocationServiceImpl goes through ScanPresenter_MembersInjector's static method. No presenter is
 * cached, so two get calls return two distinct presenters.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  /**
   * Only stores the providers; a null provider passed here fails with a NullPointerException on
   * the first get, not now.
   */
  public ScanPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LocationServiceImpl> locationServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.locationServiceImplProvider = locationServiceImplProvider;
  }

  @Override
  public ScanPresenter get() {
    ScanPresenter instance = newScanPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ScanPresenter_MembersInjector.injectLocationServiceImpl(instance, locationServiceImplProvider.get());
    return instance;
  }

  public static ScanPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LocationServiceImpl> locationServiceImplProvider) {
    return new ScanPresenter_Factory(lifecycleProvider, contextProvider, locationServiceImplProvider);
  }

  /**
   * The result lacks all injected fields until the caller sets them.
   */
  public static ScanPresenter newScanPresenter() {
    return new ScanPresenter();
  }
}
