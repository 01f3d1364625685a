/*
 * Wires a PayPresenter into PayActivity. Each inject call builds a new presenter, copies the
 * lifecycle provider and context from the parent ActivityComponent into it, and attaches a fresh
 * PayServiceImpl holding a new PayRespoitory. The only state kept is the ActivityComponent taken
 * from the builder. No instance is reused across calls.
 */
package com.prinoza.securityprotection.injection.component;

import com.prinoza.securityprotection.activity.PayActivity;
import com.prinoza.securityprotection.data.respository.PayRespoitory;
import com.prinoza.securityprotection.injection.module.PayModule;
import com.prinoza.securityprotection.presenter.PayPresenter;
import com.prinoza.securityprotection.presenter.PayPresenter_Factory;
import com.prinoza.securityprotection.presenter.PayPresenter_MembersInjector;
import com.prinoza.securityprotection.service.impl.PayServiceImpl;
import com.prinoza.securityprotection.service.impl.PayServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.PayServiceImpl_MembersInjector;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPayComponent implements PayComponent {
  private ActivityComponent activityComponent;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: every presenter gets its own service and repository.
   */
  private PayServiceImpl getPayServiceImpl() {
    return injectPayServiceImpl(PayServiceImpl_Factory.newPayServiceImpl());
  }

  private PayPresenter getPayPresenter() {
    return injectPayPresenter(PayPresenter_Factory.newPayPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the builder's reference once; later changes to the builder do not reach this
    // component.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  private PayServiceImpl injectPayServiceImpl(PayServiceImpl instance) {
    PayServiceImpl_MembersInjector.injectRepository(instance, new PayRespoitory());
    return instance;
  }

  /**
   * A null from lifecycleProvider() or context() on the parent component makes checkNotNull throw
   * NullPointerException before the service is attached.
   */
  private PayPresenter injectPayPresenter(PayPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    PayPresenter_MembersInjector.injectPayServiceImpl(instance, getPayServiceImpl());
    return instance;
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    // Only a fully populated presenter is set on the activity; a repeat inject replaces it with a
    // new one.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    public PayComponent build() {
      // build() fails with IllegalStateException unless activityComponent(...) was called first.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder payModule(PayModule payModule) {
      // Still throws NullPointerException on null, although the module itself is ignored.
      Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
