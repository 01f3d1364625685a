/*
 * Dagger provider for PayRespoitory: each get() call returns a newly constructed object, and
 * create() returns the single static factory.
 */
package com.prinoza.securityprotection.data.respository;

import dagger.internal.Factory;

public final class PayRespoitory_Factory implements Factory<PayRespoitory> {
  private static final PayRespoitory_Factory INSTANCE = new PayRespoitory_Factory();

  @Override
  public PayRespoitory get() {
    return new PayRespoitory();
  }

  public static PayRespoitory_Factory create() {
    return INSTANCE;
  }
}
