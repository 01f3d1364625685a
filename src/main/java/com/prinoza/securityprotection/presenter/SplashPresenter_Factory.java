/*
 * Creates SplashPresenter objects with their dependencies set. Each get call builds a new
 * presenter and pulls one value from each stored provider. It sets the lifecycle provider and
 * context through the base-presenter helpers, and the AdvServiceImpl field through
 * SplashPresenter_MembersInjector's static method. It takes the same provider types as
 * RulePresenter_Factory and differs only in the presenter it builds.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  public SplashPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  @Override
  public SplashPresenter get() {
    // The presenter is constructed before any provider is consulted, so a provider that throws
    // leaves behind a partly filled presenter that is never returned.
    SplashPresenter instance = newSplashPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SplashPresenter_MembersInjector.injectAdvServiceImpl(instance, advServiceImplProvider.get());
    return instance;
  }

  /**
   * Thin wrapper over the constructor.
   */
  public static SplashPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    return new SplashPresenter_Factory(lifecycleProvider, contextProvider, advServiceImplProvider);
  }

  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
