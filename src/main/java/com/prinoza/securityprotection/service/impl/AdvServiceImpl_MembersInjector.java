/*
 * Sets the repository field of an existing AdvServiceImpl, either from its stored provider or from
 * a repository passed in directly.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.AdvRespoitory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvServiceImpl_MembersInjector implements MembersInjector<AdvServiceImpl> {
  private final Provider<AdvRespoitory> repositoryProvider;

  public AdvServiceImpl_MembersInjector(Provider<AdvRespoitory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AdvServiceImpl> create(Provider<AdvRespoitory> repositoryProvider) {
    return new AdvServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AdvServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AdvServiceImpl instance, AdvRespoitory repository) {
    // Writes the field directly, so it must be reachable from this package; it overwrites any
    // value already set and performs no null check.
    instance.repository = repository;
  }
}
