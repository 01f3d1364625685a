/*
 * Provides PayServiceImpl objects to Dagger, each built new and given a PayRespoitory through
 * PayServiceImpl_MembersInjector.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.PayRespoitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayServiceImpl_Factory implements Factory<PayServiceImpl> {
  private final Provider<PayRespoitory> repositoryProvider;

  public PayServiceImpl_Factory(Provider<PayRespoitory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayServiceImpl get() {
    // If repositoryProvider.get throws, the exception propagates and the half-built instance is
    // discarded, since the instance is returned only at the end.
    PayServiceImpl instance = new PayServiceImpl();
    PayServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PayServiceImpl_Factory create(Provider<PayRespoitory> repositoryProvider) {
    return new PayServiceImpl_Factory(repositoryProvider);
  }

  public static PayServiceImpl newPayServiceImpl() {
    return new PayServiceImpl();
  }
}
