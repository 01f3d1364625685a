/*
 * Produces RulePresenter objects ready to use. The three providers given to the constructor are
 * held until get is called. Then a new presenter is built, its lifecycle provider and context are
 * set through the base-presenter helpers, and its AdvServiceImpl field is filled through
 * RulePresenter_MembersInjector's static method before the presenter is returned.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulePresenter_Factory implements Factory<RulePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  public RulePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  @Override
  public RulePresenter get() {
    RulePresenter instance = newRulePresenter();
    // Base members are written before the AdvServiceImpl field, the same order
    // RulePresenter_MembersInjector uses, so both paths leave the presenter in the same state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RulePresenter_MembersInjector.injectAdvServiceImpl(instance, advServiceImplProvider.get());
    return instance;
  }

  /**
   * Convenience wrapper over the constructor that takes the same three providers.
   */
  public static RulePresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<AdvServiceImpl> advServiceImplProvider) {
    return new RulePresenter_Factory(lifecycleProvider, contextProvider, advServiceImplProvider);
  }

  public static RulePresenter newRulePresenter() {
    return new RulePresenter();
  }
}
