/*
 * Supplies a PayService by taking a PayServiceImpl from its provider and running it through
 * PayModule.providesPayService. A null return becomes a NullPointerException with the message
 * shown.
 */
package com.prinoza.securityprotection.injection.module;

import com.prinoza.securityprotection.service.PayService;
import com.prinoza.securityprotection.service.impl.PayServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvidesPayServiceFactory implements Factory<PayService> {
  private final PayModule module;

  private final Provider<PayServiceImpl> payServiceImplProvider;

  public PayModule_ProvidesPayServiceFactory(
      PayModule module, Provider<PayServiceImpl> payServiceImplProvider) {
    this.module = module;
    this.payServiceImplProvider = payServiceImplProvider;
  }

  @Override
  public PayService get() {
    // The impl provider is read on every call; whether one PayServiceImpl is shared depends on how
    // that provider is bound.
    return Preconditions.checkNotNull(
        module.providesPayService(payServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayModule_ProvidesPayServiceFactory create(
      PayModule module, Provider<PayServiceImpl> payServiceImplProvider) {
    return new PayModule_ProvidesPayServiceFactory(module, payServiceImplProvider);
  }

  /**
   * Lets a caller holding a module and an impl get the checked result without building a factory.
   */
  public static PayService proxyProvidesPayService(PayModule instance, PayServiceImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesPayService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
