/*
 * Creates NoticePresenter objects on demand and wires each one before returning it. A call to
 * get() constructs the presenter, passes the lifecycle provider and context to the base
 * presenter's injector, and then sets the advertising service through
 * NoticePresenter_MembersInjector. Every call yields a new presenter, while the services it
 * receives are whatever the providers return at that moment.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  /**
   * Stores the three providers. None is invoked or checked for null here.
   */
  public NoticePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  /**
   * The three provider values are fetched in this order, one get() each. An exception from any of
   * them propagates, and no instance is returned.
   */
  @Override
  public NoticePresenter get() {
    NoticePresenter instance = newNoticePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NoticePresenter_MembersInjector.injectAdvServiceImpl(instance, advServiceImplProvider.get());
    return instance;
  }

  public static NoticePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<AdvServiceImpl> advServiceImplProvider) {
    return new NoticePresenter_Factory(lifecycleProvider, contextProvider, advServiceImplProvider);
  }

  /**
   * Constructs the presenter without setting any dependency fields.
   */
  public static NoticePresenter newNoticePresenter() {
    return new NoticePresenter();
  }
}
