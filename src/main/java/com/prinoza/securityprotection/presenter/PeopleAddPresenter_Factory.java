/*
 * Makes a new PeopleAddPresenter on every get() call and wires it before returning. The presenter
 * comes from its no-argument constructor. The lifecycle provider and context are then handed to
 * the base presenter's injector, and the location service goes in through
 * PeopleAddPresenter_MembersInjector. The factory shares that injector's static method, so the
 * location field is set the same way whether a presenter is built here or injected after creation.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleAddPresenter_Factory implements Factory<PeopleAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  /**
   * Stores the providers untouched. Nothing is created until get() is called.
   */
  public PeopleAddPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.locationServiceImplProvider = locationServiceImplProvider;
  }

  /**
   * One get() per provider per call, in the order shown. An exception from any provider
   * propagates, and no presenter is returned.
   */
  @Override
  public PeopleAddPresenter get() {
    PeopleAddPresenter instance = newPeopleAddPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PeopleAddPresenter_MembersInjector.injectLocationServiceImpl(instance, locationServiceImplProvider.get());
    return instance;
  }

  public static PeopleAddPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LocationServiceImpl> locationServiceImplProvider) {
    return new PeopleAddPresenter_Factory(lifecycleProvider, contextProvider, locationServiceImplProvider);
  }

  /**
   * Constructs the presenter alone, with none of its three dependencies assigned.
   */
  public static PeopleAddPresenter newPeopleAddPresenter() {
    return new PeopleAddPresenter();
  }
}
