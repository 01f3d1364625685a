/*
 * Supplies a PeopleService by fetching a PeopleServiceImpl from its provider and passing it to
 * PeopleModule.providesPeopleService. The result is null-checked, so a null module result becomes
 * a NullPointerException with the message shown.
 */
package com.prinoza.securityprotection.injection.module;

import com.prinoza.securityprotection.service.PeopleService;
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeopleModule_ProvidesPeopleServiceFactory implements Factory<PeopleService> {
  private final PeopleModule module;

  private final Provider<PeopleServiceImpl> peopleServiceImplProvider;

  public PeopleModule_ProvidesPeopleServiceFactory(
      PeopleModule module, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    this.module = module;
    this.peopleServiceImplProvider = peopleServiceImplProvider;
  }

  @Override
  public PeopleService get() {
    // Each get call fetches the impl again and calls the module method again; this class holds no
    // result of its own.
    return Preconditions.checkNotNull(
        module.providesPeopleService(peopleServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleModule_ProvidesPeopleServiceFactory create(
      PeopleModule module, Provider<PeopleServiceImpl> peopleServiceImplProvider) {
    return new PeopleModule_ProvidesPeopleServiceFactory(module, peopleServiceImplProvider);
  }

  /**
   * The same check as get, applied to an impl the caller supplies directly instead of one taken
   * from a provider.
   */
  public static PeopleService proxyProvidesPeopleService(PeopleModule instance, PeopleServiceImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesPeopleService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
