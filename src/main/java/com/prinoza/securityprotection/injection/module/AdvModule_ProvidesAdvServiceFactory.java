/*
 * Supplies an AdvService by taking an AdvServiceImpl from its provider and passing it to
 * AdvModule.providesAdvService. A null result fails with a NullPointerException that carries the
 * message shown, so a null never reaches a dependent.
 */
package com.prinoza.securityprotection.injection.module;

import com.prinoza.securityprotection.service.AdvService;
import com.prinoza.securityprotection.service.impl.AdvServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvModule_ProvidesAdvServiceFactory implements Factory<AdvService> {
  private final AdvModule module;

  private final Provider<AdvServiceImpl> advServiceImplProvider;

  public AdvModule_ProvidesAdvServiceFactory(
      AdvModule module, Provider<AdvServiceImpl> advServiceImplProvider) {
    this.module = module;
    this.advServiceImplProvider = advServiceImplProvider;
  }

  @Override
  public AdvService get() {
    // The impl provider is asked once on each get call, so whether two calls see the same impl
    // depends on how that provider is bound.
    return Preconditions.checkNotNull(
        module.providesAdvService(advServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvModule_ProvidesAdvServiceFactory create(
      AdvModule module, Provider<AdvServiceImpl> advServiceImplProvider) {
    return new AdvModule_ProvidesAdvServiceFactory(module, advServiceImplProvider);
  }

  /**
   * Applies the same null rule as get, for callers that already hold a module and an impl and have
   * no provider.
   */
  public static AdvService proxyProvidesAdvService(AdvModule instance, AdvServiceImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesAdvService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
