/*
 * Injects dependencies into a PeoplePresenter that already exists. It stores three providers, and
 * each injectMembers call reads one value from each and writes them in the order lifecycle
 * provider, context, people service. The first two go through the base-presenter helpers.
 * PeoplePresenter_Factory calls this class's static injectPeopleServiceImpl directly, so both
 * construction paths share the same field write.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeoplePresenter_MembersInjector implements MembersInjector<PeoplePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs, and each run asks
   * every provider again.
   */
  public PeoplePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  public static MembersInjector<PeoplePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeoplePresenter_MembersInjector(lifecycleProvider, contextProvider, peopleServiceImplProvider);
  }

  @Override
  public void injectMembers(PeoplePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectPeopleServiceImpl(instance, peopleServiceImplProvider.get());
  }

  /**
   * Writes the given service straight into the presenter's field, null included, overwriting any
   * earlier value.
   */
  public static void injectPeopleServiceImpl(PeoplePresenter instance,
      PeopleServiceImpl peopleServiceImpl) {
    instance.peopleServiceImpl = peopleServiceImpl;
  }
}
