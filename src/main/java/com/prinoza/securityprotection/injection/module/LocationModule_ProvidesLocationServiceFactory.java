/*
 * Supplies a LocationService by asking its provider for a LocationServiceImpl and passing it
 * through LocationModule.providesLocationService. A null result is turned into a
 * NullPointerException with the message shown.
 */
package com.prinoza.securityprotection.injection.module;

import com.prinoza.securityprotection.service.LocationService;
import com.prinoza.securityprotection.service.impl.LocationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  private final LocationModule module;

  private final Provider<LocationServiceImpl> locationServiceImplProvider;

  /**
   * Both arguments are stored without checks, so a null module or provider fails only later, as a
   * NullPointerException inside get.
   */
  public LocationModule_ProvidesLocationServiceFactory(
      LocationModule module, Provider<LocationServiceImpl> locationServiceImplProvider) {
    this.module = module;
    this.locationServiceImplProvider = locationServiceImplProvider;
  }

  @Override
  public LocationService get() {
    // The provider is read first, so an exception from it is thrown before the module method is
    // reached.
    return Preconditions.checkNotNull(
        module.providesLocationService(locationServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvidesLocationServiceFactory create(
      LocationModule module, Provider<LocationServiceImpl> locationServiceImplProvider) {
    return new LocationModule_ProvidesLocationServiceFactory(module, locationServiceImplProvider);
  }

  /**
   * Same result as get, but the caller passes the module and the impl directly, with no provider.
   */
  public static LocationService proxyProvidesLocationService(LocationModule instance, LocationServiceImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesLocationService(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
