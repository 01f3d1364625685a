/*
 * Sets the dependencies of a PeopleDetailPresenter that has already been created. On each
 * injectMembers call it takes one value from every provider. It routes the lifecycle provider and
 * context to the base presenter's injector and writes the people service into the presenter
 * itself. The static injectPeopleServiceImpl is also called by PeopleDetailPresenter_Factory, so
 * both creation paths set that field the same way.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailPresenter_MembersInjector implements MembersInjector<PeopleDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  /**
   * Only keeps the providers. A null provider fails later with a NullPointerException, when
   * injectMembers calls it.
   */
  public PeopleDetailPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  public static MembersInjector<PeopleDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeopleDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, peopleServiceImplProvider);
  }

  /**
   * Assigns the base fields before the people service. If a provider fails, the later fields are
   * not touched, and a repeat call overwrites all three.
   */
  @Override
  public void injectMembers(PeopleDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectPeopleServiceImpl(instance, peopleServiceImplProvider.get());
  }

  /**
   * Direct write with no null check. peopleServiceImpl must be non-private and reachable from this
   * package.
   */
  public static void injectPeopleServiceImpl(PeopleDetailPresenter instance,
      PeopleServiceImpl peopleServiceImpl) {
    instance.peopleServiceImpl = peopleServiceImpl;
  }
}
