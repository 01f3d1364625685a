/*
 * Fills the dependencies of a PeopleIssuePresenter that already exists. The constructor keeps
 * three providers, and each injectMembers call asks each provider for a value and writes it into
 * the presenter. The lifecycle provider and the context go through the shared base-presenter
 * helpers first, and then the people service goes into the presenter's own field. Nothing is
 * resolved until injectMembers runs, so until then the presenter has none of these fields set.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleIssuePresenter_MembersInjector implements MembersInjector<PeopleIssuePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  /**
   * Only stores the providers and calls none of their get methods, so a provider that fails shows
   * up at injection time, not here.
   */
  public PeopleIssuePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  public static MembersInjector<PeopleIssuePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeopleIssuePresenter_MembersInjector(lifecycleProvider, contextProvider, peopleServiceImplProvider);
  }

  @Override
  public void injectMembers(PeopleIssuePresenter instance) {
    // Base-class members are set before the subclass field; whether each get call yields a new or
    // a shared object depends on the provider.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectPeopleServiceImpl(instance, peopleServiceImplProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; it assigns the given service to
   * the field as is, with no null check, replacing any earlier value.
   */
  public static void injectPeopleServiceImpl(PeopleIssuePresenter instance,
      PeopleServiceImpl peopleServiceImpl) {
    instance.peopleServiceImpl = peopleServiceImpl;
  }
}
