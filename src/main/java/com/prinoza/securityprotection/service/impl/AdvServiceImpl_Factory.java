/*
 * Builds AdvServiceImpl instances for Dagger by constructing one and handing it to
 * AdvServiceImpl_MembersInjector to set its repository.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.AdvRespoitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvServiceImpl_Factory implements Factory<AdvServiceImpl> {
  private final Provider<AdvRespoitory> repositoryProvider;

  public AdvServiceImpl_Factory(Provider<AdvRespoitory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvServiceImpl get() {
    // Each get call makes a new instance and asks the provider for a repository afresh; whether
    // that repository is shared between instances depends on the provider.
    AdvServiceImpl instance = new AdvServiceImpl();
    AdvServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AdvServiceImpl_Factory create(Provider<AdvRespoitory> repositoryProvider) {
    return new AdvServiceImpl_Factory(repositoryProvider);
  }

  public static AdvServiceImpl newAdvServiceImpl() {
    return new AdvServiceImpl();
  }
}
