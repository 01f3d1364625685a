/*
 * Produces UserServiceImpl objects for Dagger by constructing each one and then injecting a
 * UserRespoitory from the provider via UserServiceImpl_MembersInjector.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.UserRespoitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<UserRespoitory> repositoryProvider;

  public UserServiceImpl_Factory(Provider<UserRespoitory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserServiceImpl get() {
    UserServiceImpl instance = new UserServiceImpl();
    UserServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UserServiceImpl_Factory create(Provider<UserRespoitory> repositoryProvider) {
    return new UserServiceImpl_Factory(repositoryProvider);
  }

  public static UserServiceImpl newUserServiceImpl() {
    // Skips injection entirely, leaving repository unset by this class; only get performs the
    // injection step, asking the provider once per call.
    return new UserServiceImpl();
  }
}
