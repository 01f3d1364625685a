/*
 * Builds fully wired PeoplePresenter objects on demand. The constructor keeps three providers.
 * Each get call creates a new presenter with its no-argument constructor, pulls a value from every
 * provider and assigns the lifecycle provider, the context and the people service in that order
 * before returning the presenter. The field writes reuse the static helpers of the base-presenter
 * and PeoplePresenter injectors, so both paths set the same fields the same way.
 */
package com.prinoza.securityprotection.presenter;

import android.content.Context;

import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeoplePresenter_Factory implements Factory<PeoplePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  public PeoplePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  @Override
  public PeoplePresenter get() {
    // Each call makes a separate presenter, and no instance is cached here.
    PeoplePresenter instance = newPeoplePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PeoplePresenter_MembersInjector.injectPeopleServiceImpl(instance, peopleServiceImplProvider.get());
    return instance;
  }

  public static PeoplePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeoplePresenter_Factory(lifecycleProvider, contextProvider, peopleServiceImplProvider);
  }

  public static PeoplePresenter newPeoplePresenter() {
    return new PeoplePresenter();
  }
}
