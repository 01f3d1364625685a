/*
 * Sets the dependencies of a NoticePresenter that already exists. injectMembers draws one value
 * from each provider, delegates the lifecycle provider and context to the base presenter's
 * injector, and writes the advertising service into the presenter. The static injectAdvServiceImpl
 * is shared with NoticePresenter_Factory, so both paths assign that field the same way.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticePresenter_MembersInjector implements MembersInjector<NoticePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  /**
   * Keeps the providers for later use. A null provider only fails once injectMembers calls it.
   */
  public NoticePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  public static MembersInjector<NoticePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<AdvServiceImpl> advServiceImplProvider) {
    return new NoticePresenter_MembersInjector(lifecycleProvider, contextProvider, advServiceImplProvider);
  }

  /**
   * Order matters only for failures. If a provider throws, the assignments after it do not happen.
   * Calling this again on the same presenter replaces all three values.
   */
  @Override
  public void injectMembers(NoticePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectAdvServiceImpl(instance, advServiceImplProvider.get());
  }

  /**
   * Writes the field directly, which requires advServiceImpl to be non-private and visible to this
   * package. null is accepted as is.
   */
  public static void injectAdvServiceImpl(NoticePresenter instance,
      AdvServiceImpl advServiceImpl) {
    instance.advServiceImpl = advServiceImpl;
  }
}
