/*
 * Writes a BasePresenter's two @Inject fields from Dagger providers. Each injectMembers call asks
 * each provider for a value once, lifecycle provider first and then context, and assigns it
 * straight to the field. The static inject methods set one field each without needing an injector
 * instance. mView is not touched here, so the activity must still assign the view after injection
 * or checkNetWork's error path fails on the uninitialized lateinit.
 */
package com.kotlin.base.presenter;

import android.content.Context;

import com.kotlin.base.presenter.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView> implements MembersInjector<BasePresenter<T>> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<T>(lifecycleProvider, contextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    injectLifecycleProvider(instance, lifecycleProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <T extends BaseView> void injectLifecycleProvider(BasePresenter<T> instance,
      LifecycleProvider<?> lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  public static <T extends BaseView> void injectContext(BasePresenter<T> instance, Context context) {
    instance.context = context;
  }
}
