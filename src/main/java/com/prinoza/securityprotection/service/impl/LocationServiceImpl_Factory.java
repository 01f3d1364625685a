/*
 * Creates LocationServiceImpl objects for Dagger, wiring in a LocationRepository taken from the
 * provider passed to create or the constructor.
 */
package com.prinoza.securityprotection.service.impl;

import com.prinoza.securityprotection.data.respository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationServiceImpl_Factory implements Factory<LocationServiceImpl> {
  private final Provider<LocationRepository> repositoryProvider;

  public LocationServiceImpl_Factory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationServiceImpl get() {
    // Construction comes before injection because the repository is set as a field, not passed to
    // the constructor; the instance is returned only after the field is set.
    LocationServiceImpl instance = new LocationServiceImpl();
    LocationServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LocationServiceImpl_Factory create(Provider<LocationRepository> repositoryProvider) {
    return new LocationServiceImpl_Factory(repositoryProvider);
  }

  public static LocationServiceImpl newLocationServiceImpl() {
    return new LocationServiceImpl();
  }
}
