/*
 * Sets the repository field on an already constructed PayServiceImpl, used by
 * PayServiceImpl_Factory and by anything holding this injector.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.PayRespoitory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayServiceImpl_MembersInjector implements MembersInjector<PayServiceImpl> {
  private final Provider<PayRespoitory> repositoryProvider;

  public PayServiceImpl_MembersInjector(Provider<PayRespoitory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PayServiceImpl> create(
      Provider<PayRespoitory> repositoryProvider) {
    return new PayServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PayServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so the factory can inject without an injector object; it runs after construction, so
   * the constructor cannot see the repository.
   */
  public static void injectRepository(PayServiceImpl instance, PayRespoitory repository) {
    instance.repository = repository;
  }
}
