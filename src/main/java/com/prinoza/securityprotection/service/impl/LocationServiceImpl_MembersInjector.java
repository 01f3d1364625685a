/*
 * Injects a LocationRepository into the repository field of a LocationServiceImpl, getting it from
 * a stored provider or taking it as an argument.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationServiceImpl_MembersInjector implements MembersInjector<LocationServiceImpl> {
  private final Provider<LocationRepository> repositoryProvider;

  public LocationServiceImpl_MembersInjector(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Wraps the provider in a new injector on every call; the injector keeps no state besides the
   * provider, so each injectMembers call is independent.
   */
  public static MembersInjector<LocationServiceImpl> create(
      Provider<LocationRepository> repositoryProvider) {
    return new LocationServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LocationServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LocationServiceImpl instance, LocationRepository repository) {
    instance.repository = repository;
  }
}
