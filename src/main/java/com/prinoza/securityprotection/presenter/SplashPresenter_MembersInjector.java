/*
 * Injects dependencies into a SplashPresenter built elsewhere. The stored providers are consulted
 * once per injectMembers call. It writes the lifecycle provider and context through the
 * base-presenter helpers, and then the AdvServiceImpl field through the static
 * injectAdvServiceImpl, which SplashPresenter_Factory also uses.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  /**
   * Stores the providers only; each is resolved later, once per injectMembers call.
   */
  public SplashPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<AdvServiceImpl> advServiceImplProvider) {
    return new SplashPresenter_MembersInjector(lifecycleProvider, contextProvider, advServiceImplProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // If the lifecycle or context provider throws, the AdvServiceImpl field keeps whatever value
    // it had before.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectAdvServiceImpl(instance, advServiceImplProvider.get());
  }

  /**
   * Writes the given service directly into the field, null included, replacing any earlier value.
   */
  public static void injectAdvServiceImpl(SplashPresenter instance,
      AdvServiceImpl advServiceImpl) {
    instance.advServiceImpl = advServiceImpl;
  }
}
