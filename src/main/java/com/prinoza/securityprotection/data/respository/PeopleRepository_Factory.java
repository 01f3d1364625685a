/*
 * Provides PeopleRepository to Dagger, building a new instance on every get(); create() returns
 * the one factory instance, which holds no state.
 */
package com.prinoza.securityprotection.data.respository;

import dagger.internal.Factory;

public final class PeopleRepository_Factory implements Factory<PeopleRepository> {
  private static final PeopleRepository_Factory INSTANCE = new PeopleRepository_Factory();

  @Override
  public PeopleRepository get() {
    return new PeopleRepository();
  }

  public static PeopleRepository_Factory create() {
    return INSTANCE;
  }
}
