/*
 * Supplies LocationRepository objects to Dagger: get() makes a new one per call, and create()
 * always returns the same stateless factory instance.
 */
package com.prinoza.securityprotection.data.respository;

import dagger.internal.Factory;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private static final LocationRepository_Factory INSTANCE = new LocationRepository_Factory();

  @Override
  public LocationRepository get() {
    return new LocationRepository();
  }

  public static LocationRepository_Factory create() {
    return INSTANCE;
  }
}
