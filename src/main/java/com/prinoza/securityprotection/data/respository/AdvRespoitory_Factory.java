/*
 * Dagger provider whose get() builds a new AdvRespoitory on each call, while create() returns the
 * one stateless factory held statically.
 */
package com.prinoza.securityprotection.data.respository;

import dagger.internal.Factory;

public final class AdvRespoitory_Factory implements Factory<AdvRespoitory> {
  private static final AdvRespoitory_Factory INSTANCE = new AdvRespoitory_Factory();

  @Override
  public AdvRespoitory get() {
    return new AdvRespoitory();
  }

  public static AdvRespoitory_Factory create() {
    return INSTANCE;
  }
}
