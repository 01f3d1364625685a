/*
 * Injects dependencies into a PayPresenter created elsewhere. Each injectMembers call gets one
 * value from each provider. It hands the lifecycle provider and context to the base presenter's
 * injector and assigns the payment service directly. PayPresenter_Factory reuses
 * injectPayServiceImpl when it builds presenters itself.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PayServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PayServiceImpl> payServiceImplProvider;

  /**
   * Only saves the providers. A null one would fail later, at injection time, with a
   * NullPointerException.
   */
  public PayPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PayServiceImpl> payServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.payServiceImplProvider = payServiceImplProvider;
  }

  public static MembersInjector<PayPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PayServiceImpl> payServiceImplProvider) {
    return new PayPresenter_MembersInjector(lifecycleProvider, contextProvider, payServiceImplProvider);
  }

  /**
   * The base fields are set before payServiceImpl. If a provider throws partway through, the later
   * fields keep their previous values.
   */
  @Override
  public void injectMembers(PayPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectPayServiceImpl(instance, payServiceImplProvider.get());
  }

  /**
   * Plain field write with no null check. payServiceImpl must be non-private and reachable from
   * this package for this to compile.
   */
  public static void injectPayServiceImpl(PayPresenter instance,
      PayServiceImpl payServiceImpl) {
    instance.payServiceImpl = payServiceImpl;
  }
}
