/*
 * Builds a fresh PeopleDetailPresenter on each get() call and returns it fully wired. After the
 * no-argument constructor runs, the lifecycle provider and context are passed to the base
 * presenter's injector. The people service is then set through
 * PeopleDetailPresenter_MembersInjector. Since the factory reuses that static method, the people
 * field is assigned identically whether a presenter comes from here or from the injector.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDetailPresenter_Factory implements Factory<PeopleDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  /**
   * Holds the three providers unevaluated until get().
   */
  public PeopleDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  /**
   * Each call asks every provider once and returns a separate presenter. If any provider throws,
   * the exception propagates and nothing is returned.
   */
  @Override
  public PeopleDetailPresenter get() {
    PeopleDetailPresenter instance = newPeopleDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PeopleDetailPresenter_MembersInjector.injectPeopleServiceImpl(instance, peopleServiceImplProvider.get());
    return instance;
  }

  public static PeopleDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeopleDetailPresenter_Factory(lifecycleProvider, contextProvider, peopleServiceImplProvider);
  }

  /**
   * Returns a presenter with none of its dependencies injected yet.
   */
  public static PeopleDetailPresenter newPeopleDetailPresenter() {
    return new PeopleDetailPresenter();
  }
}
