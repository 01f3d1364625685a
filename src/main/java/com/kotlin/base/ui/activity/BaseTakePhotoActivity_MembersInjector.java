/*
 * Fills a BaseTakePhotoActivity's mPresenter field for Dagger: the injector keeps a Provider, and
 * each injectMembers call takes one presenter from it and stores it through the static
 * injectMPresenter.
 */
package com.kotlin.base.ui.activity;

import com.kotlin.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTakePhotoActivity_MembersInjector<T extends BasePresenter<?>> implements MembersInjector<BaseTakePhotoActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseTakePhotoActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseTakePhotoActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseTakePhotoActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseTakePhotoActivity<T> instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter<?>> void injectMPresenter(BaseTakePhotoActivity<T> instance,
      T mPresenter) {
    // Assigns the field directly with no null check.
    instance.mPresenter = mPresenter;
  }
}
