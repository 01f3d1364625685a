/*
 * Supplies newly built PayPresenter instances with their dependencies already set. get() creates
 * the presenter with its no-argument constructor, passes the lifecycle provider and context
 * through the base presenter's injector, and then assigns the payment service through
 * PayPresenter_MembersInjector. Because that same static method is used, this factory and the
 * injector set the payment field identically.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PayServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PayServiceImpl> payServiceImplProvider;

  /**
   * The providers are stored as they are. Resolution is deferred until get().
   */
  public PayPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PayServiceImpl> payServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.payServiceImplProvider = payServiceImplProvider;
  }

  /**
   * Every call returns a distinct presenter and calls each provider once. A throwing provider
   * aborts the call before anything is returned.
   */
  @Override
  public PayPresenter get() {
    PayPresenter instance = newPayPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PayPresenter_MembersInjector.injectPayServiceImpl(instance, payServiceImplProvider.get());
    return instance;
  }

  public static PayPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PayServiceImpl> payServiceImplProvider) {
    return new PayPresenter_Factory(lifecycleProvider, contextProvider, payServiceImplProvider);
  }

  /**
   * Returns a bare presenter with no dependency set. Callers that use it directly must inject
   * fields themselves.
   */
  public static PayPresenter newPayPresenter() {
    return new PayPresenter();
  }
}
