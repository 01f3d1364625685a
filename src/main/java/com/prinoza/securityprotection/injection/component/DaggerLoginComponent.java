/*
 * Wires presenters for LoginActivity, LoginWithPasswordActivity, RegisterActivity and
 * MyIssueActivity. Each inject call creates a new presenter and fills in its lifecycle provider
 * and context from the parent ActivityComponent. It then gives the presenter a newly built
 * UserServiceImpl backed by a new UserRespoitory, and only then stores the finished presenter in
 * the activity. The only state kept between calls is the ActivityComponent captured at build time.
 * Nothing is cached, so two inject calls produce two separate presenters, services and
 * repositories.
 */
package com.prinoza.securityprotection.injection.component;

import com.prinoza.securityprotection.activity.LoginActivity;
import com.prinoza.securityprotection.activity.LoginWithPasswordActivity;
import com.prinoza.securityprotection.activity.MyIssueActivity;
import com.prinoza.securityprotection.activity.RegisterActivity;
import com.prinoza.securityprotection.data.respository.UserRespoitory;
import com.prinoza.securityprotection.injection.module.UserModule;
import com.prinoza.securityprotection.presenter.LoginPresenter;
import com.prinoza.securityprotection.presenter.LoginPresenter_Factory;
import com.prinoza.securityprotection.presenter.LoginPresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.LoginWithPasswordPresenter;
import com.prinoza.securityprotection.presenter.LoginWithPasswordPresenter_Factory;
import com.prinoza.securityprotection.presenter.LoginWithPasswordPresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.MyIssuePresenter;
import com.prinoza.securityprotection.presenter.MyIssuePresenter_Factory;
import com.prinoza.securityprotection.presenter.MyIssuePresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.RegisterPresenter;
import com.prinoza.securityprotection.presenter.RegisterPresenter_Factory;
import com.prinoza.securityprotection.presenter.RegisterPresenter_MembersInjector;
import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.prinoza.securityprotection.service.impl.UserServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.UserServiceImpl_MembersInjector;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Instances come only from Builder.build, which refuses to construct one without an
 * ActivityComponent, so activityComponent is non-null for the component's whole life.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Queried again each time a presenter is built; the results of lifecycleProvider() and context()
   * are never stored here.
   */
  private ActivityComponent activityComponent;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns an independent Builder, and activityComponent(...) must be called on it
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: every call makes a new service and, through injectUserServiceImpl, a new
   * UserRespoitory, so no two presenters share one.
   */
  private UserServiceImpl getUserServiceImpl() {
    return injectUserServiceImpl(UserServiceImpl_Factory.newUserServiceImpl());
  }

  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
  }

  private LoginWithPasswordPresenter getLoginWithPasswordPresenter() {
    return injectLoginWithPasswordPresenter(LoginWithPasswordPresenter_Factory.newLoginWithPasswordPresenter());
  }

  private RegisterPresenter getRegisterPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter());
  }

  private MyIssuePresenter getMyIssuePresenter() {
    return injectMyIssuePresenter(MyIssuePresenter_Factory.newMyIssuePresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the builder's reference once, so calling activityComponent(...) again on the same
    // builder later does not affect this component.
    this.activityComponent = builder.activityComponent;
  }

  /**
   * Replaces the activity's presenter with a freshly built LoginPresenter; injecting the same
   * activity twice swaps in a second, unrelated presenter and service chain.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginWithPasswordActivity activity) {
    injectLoginWithPasswordActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(MyIssueActivity activity) {
    injectMyIssueActivity(activity);
  }

  /**
   * The repository is created with new on every call instead of being taken from a module or the
   * parent component.
   */
  private UserServiceImpl injectUserServiceImpl(UserServiceImpl instance) {
    UserServiceImpl_MembersInjector.injectRepository(instance, new UserRespoitory());
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // Both base fields come from the parent component; if lifecycleProvider() or context() returns
    // null, checkNotNull throws NullPointerException with the quoted message before the presenter
    // reaches the activity.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    // The service is injected last and is built separately for this presenter by
    // getUserServiceImpl.
    LoginPresenter_MembersInjector.injectUserServiceImpl(instance, getUserServiceImpl());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter is fully populated before it is set on the activity, so the activity never
    // holds a partly injected one.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Same three-step wiring as injectLoginPresenter: lifecycle provider, then context, then a new
   * UserServiceImpl.
   */
  private LoginWithPasswordPresenter injectLoginWithPasswordPresenter(
      LoginWithPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    LoginWithPasswordPresenter_MembersInjector.injectUserServiceImpl(instance, getUserServiceImpl());
    return instance;
  }

  private LoginWithPasswordActivity injectLoginWithPasswordActivity(
      LoginWithPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginWithPasswordPresenter());
    return instance;
  }

  /**
   * Same wiring as the other presenters, so a null from the parent component fails here the same
   * way.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    RegisterPresenter_MembersInjector.injectUserServiceImpl(instance, getUserServiceImpl());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Same wiring again; the MyIssue presenter also receives its own UserServiceImpl rather than one
   * shared with the login presenters.
   */
  private MyIssuePresenter injectMyIssuePresenter(MyIssuePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    MyIssuePresenter_MembersInjector.injectUserServiceImpl(instance, getUserServiceImpl());
    return instance;
  }

  private MyIssueActivity injectMyIssueActivity(MyIssueActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyIssuePresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ActivityComponent when activityComponent(...) was never
     * called; the setter already rejects null, so this check only catches the unset case.
     */
    public LoginComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      // A null argument still throws NullPointerException here even though the module is then
      // discarded.
      Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately with NullPointerException; a later call overwrites an earlier
      // value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
