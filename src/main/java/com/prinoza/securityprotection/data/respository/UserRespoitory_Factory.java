/*
 * Dagger provider creating a new UserRespoitory on each get() call; create() returns the shared
 * static factory, which keeps no state of its own.
 */
package com.prinoza.securityprotection.data.respository;

import dagger.internal.Factory;

public final class UserRespoitory_Factory implements Factory<UserRespoitory> {
  private static final UserRespoitory_Factory INSTANCE = new UserRespoitory_Factory();

  @Override
  public UserRespoitory get() {
    return new UserRespoitory();
  }

  public static UserRespoitory_Factory create() {
    return INSTANCE;
  }
}
