/*
 * Injects dependencies into an existing RulePresenter. The three providers are stored at
 * construction. Each injectMembers call reads one value from each provider, writes the lifecycle
 * provider and context through the base-presenter helpers, and then writes the AdvServiceImpl
 * field through the static injectAdvServiceImpl. RulePresenter_Factory calls that same static
 * method.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulePresenter_MembersInjector implements MembersInjector<RulePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  /**
   * No provider is queried here; values are fetched anew on every injectMembers call.
   */
  public RulePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  public static MembersInjector<RulePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<AdvServiceImpl> advServiceImplProvider) {
    return new RulePresenter_MembersInjector(lifecycleProvider, contextProvider, advServiceImplProvider);
  }

  @Override
  public void injectMembers(RulePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectAdvServiceImpl(instance, advServiceImplProvider.get());
  }

  /**
   * Assigns the service as given, including null, replacing any earlier value in the presenter.
   */
  public static void injectAdvServiceImpl(RulePresenter instance,
      AdvServiceImpl advServiceImpl) {
    instance.advServiceImpl = advServiceImpl;
  }
}
