/*
 * Supplies a UserService by taking a UserServiceImpl from its provider and passing it to
 * UserModule.providesUserService. A null result fails with a NullPointerException carrying the
 * message shown.
 */
package com.prinoza.securityprotection.injection.module;

import com.prinoza.securityprotection.service.UserService;
import com.prinoza.securityprotection.service.impl.UserServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final UserModule module;

  /**
   * Despite its name, this provider yields UserServiceImpl, the argument type that
   * providesUserService takes.
   */
  private final Provider<UserServiceImpl> userServiceProvider;

  public UserModule_ProvidesUserServiceFactory(
      UserModule module, Provider<UserServiceImpl> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserService get() {
    // The impl is fetched on each call, so sharing across calls depends only on the provider's
    // binding.
    return Preconditions.checkNotNull(
        module.providesUserService(userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesUserServiceFactory create(
      UserModule module, Provider<UserServiceImpl> userServiceProvider) {
    return new UserModule_ProvidesUserServiceFactory(module, userServiceProvider);
  }

  /**
   * Same null rule as get, for an impl and module the caller already holds.
   */
  public static UserService proxyProvidesUserService(UserModule instance, UserServiceImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesUserService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
