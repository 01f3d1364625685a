/*
 * Assigns a UserRespoitory to the repository field of an existing UserServiceImpl, either from a
 * stored provider or from a value handed in.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.UserRespoitory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserServiceImpl_MembersInjector implements MembersInjector<UserServiceImpl> {
  private final Provider<UserRespoitory> repositoryProvider;

  public UserServiceImpl_MembersInjector(Provider<UserRespoitory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserServiceImpl> create(
      Provider<UserRespoitory> repositoryProvider) {
    return new UserServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserServiceImpl instance) {
    // Delegates to the static injectRepository so the factory and this injector assign the field
    // through one shared method.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(UserServiceImpl instance, UserRespoitory repository) {
    instance.repository = repository;
  }
}
