/*
 * Gives Dagger a way to make PeopleServiceImpl objects: construct with no arguments, then inject
 * the PeopleRepository from the provider into its repository field.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.PeopleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleServiceImpl_Factory implements Factory<PeopleServiceImpl> {
  private final Provider<PeopleRepository> repositoryProvider;

  public PeopleServiceImpl_Factory(Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeopleServiceImpl get() {
    PeopleServiceImpl instance = new PeopleServiceImpl();
    PeopleServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * The provider is stored and only queried in get, so nothing is fetched when the factory is
   * created.
   */
  public static PeopleServiceImpl_Factory create(Provider<PeopleRepository> repositoryProvider) {
    return new PeopleServiceImpl_Factory(repositoryProvider);
  }

  public static PeopleServiceImpl newPeopleServiceImpl() {
    return new PeopleServiceImpl();
  }
}
