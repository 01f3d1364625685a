/*
 * Wires the main, splash, rule and notice activities to their presenters through Dagger member
 * injection. Each inject call builds a new presenter and sets its lifecycle provider and context
 * from the parent ActivityComponent. It then gives the presenter freshly built service objects,
 * each holding its own new repository, and finally stores the presenter in the activity. No object
 * is cached between calls, so two injections never share a presenter, service or repository. The
 * Builder must receive an ActivityComponent before build(), and that component is the only state
 * this class keeps.
 */
package com.prinoza.securityprotection.injection.component;

import com.prinoza.securityprotection.activity.MainActivity;
import com.prinoza.securityprotection.activity.NoticeActivity;
import com.prinoza.securityprotection.activity.RuleActivity;
import com.prinoza.securityprotection.activity.SplashActivity;
import com.prinoza.securityprotection.data.respository.AdvRespoitory;
import com.prinoza.securityprotection.data.respository.LocationRepository;
import com.prinoza.securityprotection.data.respository.UserRespoitory;
import com.prinoza.securityprotection.injection.module.AdvModule;
import com.prinoza.securityprotection.presenter.MainPresenter;
import com.prinoza.securityprotection.presenter.MainPresenter_Factory;
import com.prinoza.securityprotection.presenter.MainPresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.NoticePresenter;
import com.prinoza.securityprotection.presenter.NoticePresenter_Factory;
import com.prinoza.securityprotection.presenter.NoticePresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.RulePresenter;
import com.prinoza.securityprotection.presenter.RulePresenter_Factory;
import com.prinoza.securityprotection.presenter.RulePresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.SplashPresenter;
import com.prinoza.securityprotection.presenter.SplashPresenter_Factory;
import com.prinoza.securityprotection.presenter.SplashPresenter_MembersInjector;
import com.prinoza.securityprotection.service.impl.AdvServiceImpl;
import com.prinoza.securityprotection.service.impl.AdvServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.AdvServiceImpl_MembersInjector;
import com.prinoza.securityprotection.service.impl.LocationServiceImpl;
import com.prinoza.securityprotection.service.impl.LocationServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.LocationServiceImpl_MembersInjector;
import com.prinoza.securityprotection.service.impl.UserServiceImpl;
import com.prinoza.securityprotection.service.impl.UserServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.UserServiceImpl_MembersInjector;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAdvComponent implements AdvComponent {
  /**
   * Parent component that supplies lifecycleProvider() and context(); it is set once in
   * initialize() and read on every presenter injection, and build() ensures it is not null.
   */
  private ActivityComponent activityComponent;

  private DaggerAdvComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pairs the no-argument factory call with injectLocationServiceImpl, so each call returns a new
   * LocationServiceImpl that already holds a new LocationRepository; the helpers below follow the
   * same pattern for services and presenters.
   */
  private LocationServiceImpl getLocationServiceImpl() {
    return injectLocationServiceImpl(LocationServiceImpl_Factory.newLocationServiceImpl());
  }

  private AdvServiceImpl getAdvServiceImpl() {
    return injectAdvServiceImpl(AdvServiceImpl_Factory.newAdvServiceImpl());
  }

  private UserServiceImpl getUserServiceImpl() {
    return injectUserServiceImpl(UserServiceImpl_Factory.newUserServiceImpl());
  }

  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
  }

  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(SplashPresenter_Factory.newSplashPresenter());
  }

  private RulePresenter getRulePresenter() {
    return injectRulePresenter(RulePresenter_Factory.newRulePresenter());
  }

  private NoticePresenter getNoticePresenter() {
    return injectNoticePresenter(NoticePresenter_Factory.newNoticePresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the only builder state; the builder has already rejected a missing ActivityComponent,
    // so the presenter injectors can dereference this field without their own check.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Public entry points delegate to private inject methods and ignore the returned instance,
    // because the activity is modified in place.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(RuleActivity ruleActivity) {
    injectRuleActivity(ruleActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
    injectNoticeActivity(noticeActivity);
  }

  private LocationServiceImpl injectLocationServiceImpl(LocationServiceImpl instance) {
    // The repository is created with new on each call, so every service instance gets its own
    // repository and none is shared across services.
    LocationServiceImpl_MembersInjector.injectRepository(instance, new LocationRepository());
    return instance;
  }

  private AdvServiceImpl injectAdvServiceImpl(AdvServiceImpl instance) {
    AdvServiceImpl_MembersInjector.injectRepository(instance, new AdvRespoitory());
    return instance;
  }

  private UserServiceImpl injectUserServiceImpl(UserServiceImpl instance) {
    UserServiceImpl_MembersInjector.injectRepository(instance, new UserRespoitory());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // Each checkNotNull throws NullPointerException with this message if the parent returns null;
    // the lifecycle provider is set first, so a null context leaves the presenter partly injected
    // and it is never handed to the activity.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Services are injected after the base fields, and three separate getter calls give
    // MainPresenter three independent services, each owning its own repository.
    MainPresenter_MembersInjector.injectLocationServiceImpl(instance, getLocationServiceImpl());
    MainPresenter_MembersInjector.injectAdvServiceImpl(instance, getAdvServiceImpl());
    MainPresenter_MembersInjector.injectUserServiceImpl(instance, getUserServiceImpl());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is completed, services included, before it is stored in the activity's
    // presenter field, so a failed check leaves that field as it was.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Besides the base fields, the splash presenter needs only an AdvServiceImpl, and the rule and
    // notice presenters below are wired the same way.
    SplashPresenter_MembersInjector.injectAdvServiceImpl(instance, getAdvServiceImpl());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  private RulePresenter injectRulePresenter(RulePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    RulePresenter_MembersInjector.injectAdvServiceImpl(instance, getAdvServiceImpl());
    return instance;
  }

  private RuleActivity injectRuleActivity(RuleActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRulePresenter());
    return instance;
  }

  private NoticePresenter injectNoticePresenter(NoticePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    NoticePresenter_MembersInjector.injectAdvServiceImpl(instance, getAdvServiceImpl());
    return instance;
  }

  private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNoticePresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public AdvComponent build() {
      // Fails fast with IllegalStateException naming the ActivityComponent type; without this
      // check the missing parent would surface later as a NullPointerException on the first
      // injection.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder advModule(AdvModule advModule) {
      // Null is still rejected with NullPointerException; otherwise the same builder is returned
      // without storing anything.
      Preconditions.checkNotNull(advModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here, so build() only throws when this method was never called; calling
      // it twice keeps the last component.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
