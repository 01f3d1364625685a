/*
 * Hands out new PeopleIssuePresenter instances whose dependencies are already injected. get()
 * builds the presenter with its no-argument constructor. It then passes the lifecycle provider and
 * context through the base presenter's injector and sets the people service through
 * PeopleIssuePresenter_MembersInjector's static method. Each call produces a separate presenter,
 * while the values it receives are whatever the providers return at that moment.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleIssuePresenter_Factory implements Factory<PeopleIssuePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  /**
   * Stores the three providers without resolving them. A null provider only fails when get() is
   * called.
   */
  public PeopleIssuePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  /**
   * Calls get() once on each provider in this order. A throwing provider stops the call before any
   * presenter is returned.
   */
  @Override
  public PeopleIssuePresenter get() {
    PeopleIssuePresenter instance = newPeopleIssuePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PeopleIssuePresenter_MembersInjector.injectPeopleServiceImpl(instance, peopleServiceImplProvider.get());
    return instance;
  }

  public static PeopleIssuePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeopleIssuePresenter_Factory(lifecycleProvider, contextProvider, peopleServiceImplProvider);
  }

  /**
   * Builds the presenter alone, leaving all dependency fields unset for the caller to fill.
   */
  public static PeopleIssuePresenter newPeopleIssuePresenter() {
    return new PeopleIssuePresenter();
  }
}
