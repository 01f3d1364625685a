/*
 * Injects a PeopleRepository into a PeopleServiceImpl's repository field; injectMembers fetches it
 * from the stored provider, while injectRepository takes it directly.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.PeopleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleServiceImpl_MembersInjector implements MembersInjector<PeopleServiceImpl> {
  private final Provider<PeopleRepository> repositoryProvider;

  public PeopleServiceImpl_MembersInjector(Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PeopleServiceImpl> create(
      Provider<PeopleRepository> repositoryProvider) {
    return new PeopleServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PeopleServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PeopleServiceImpl instance, PeopleRepository repository) {
    // A second injection replaces the earlier repository, so calling injectMembers on a
    // factory-built instance fetches and assigns a new one.
    instance.repository = repository;
  }
}
