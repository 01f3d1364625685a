/*
 * Wires presenters for PeopleActivity, PeopleIssueActivity and PeopleDetailActivity. Each inject
 * call creates a new presenter and copies the lifecycle provider and context from the parent
 * ActivityComponent into it. It then attaches a fresh PeopleServiceImpl over a new
 * PeopleRepository and stores the presenter on the activity. PeopleIssueActivity takes its
 * presenter through the take-photo base activity's injector, while the other two use the MVP base
 * activity's injector. The ActivityComponent passed to the builder is the only state held, and
 * nothing is cached between calls.
 */
package com.prinoza.securityprotection.injection.component;

import com.prinoza.securityprotection.activity.PeopleActivity;
import com.prinoza.securityprotection.activity.PeopleDetailActivity;
import com.prinoza.securityprotection.activity.PeopleIssueActivity;
import com.prinoza.securityprotection.data.respository.PeopleRepository;
import com.prinoza.securityprotection.injection.module.PeopleModule;
import com.prinoza.securityprotection.presenter.PeopleDetailPresenter;
import com.prinoza.securityprotection.presenter.PeopleDetailPresenter_Factory;
import com.prinoza.securityprotection.presenter.PeopleDetailPresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.PeopleIssuePresenter;
import com.prinoza.securityprotection.presenter.PeopleIssuePresenter_Factory;
import com.prinoza.securityprotection.presenter.PeopleIssuePresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.PeoplePresenter;
import com.prinoza.securityprotection.presenter.PeoplePresenter_Factory;
import com.prinoza.securityprotection.presenter.PeoplePresenter_MembersInjector;
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl;
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl_MembersInjector;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.kotlin.base.ui.activity.BaseTakePhotoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPeopleComponent implements PeopleComponent {
  /**
   * Read on every presenter build; its lifecycleProvider() and context() results are not kept.
   */
  private ActivityComponent activityComponent;

  private DaggerPeopleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each of the three presenters gets its own service and repository, so state held in
   * one is not visible to another.
   */
  private PeopleServiceImpl getPeopleServiceImpl() {
    return injectPeopleServiceImpl(PeopleServiceImpl_Factory.newPeopleServiceImpl());
  }

  private PeoplePresenter getPeoplePresenter() {
    return injectPeoplePresenter(PeoplePresenter_Factory.newPeoplePresenter());
  }

  private PeopleIssuePresenter getPeopleIssuePresenter() {
    return injectPeopleIssuePresenter(PeopleIssuePresenter_Factory.newPeopleIssuePresenter());
  }

  private PeopleDetailPresenter getPeopleDetailPresenter() {
    return injectPeopleDetailPresenter(PeopleDetailPresenter_Factory.newPeopleDetailPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the builder's reference once, so reusing the builder with a different
    // ActivityComponent yields a separate component and leaves this one unchanged.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(PeopleActivity activity) {
    injectPeopleActivity(activity);
  }

  /**
   * Builds a new PeopleIssuePresenter each time; injecting twice replaces the earlier presenter.
   */
  @Override
  public void inject(PeopleIssueActivity activity) {
    injectPeopleIssueActivity(activity);
  }

  @Override
  public void inject(PeopleDetailActivity activity) {
    injectPeopleDetailActivity(activity);
  }

  private PeopleServiceImpl injectPeopleServiceImpl(PeopleServiceImpl instance) {
    // The repository is created with new on each call rather than provided by a module or the
    // parent component.
    PeopleServiceImpl_MembersInjector.injectRepository(instance, new PeopleRepository());
    return instance;
  }

  private PeoplePresenter injectPeoplePresenter(PeoplePresenter instance) {
    // A null from lifecycleProvider() or context() makes checkNotNull throw NullPointerException
    // with the quoted message, and the activity is left without a presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    // The service is attached last, after both base fields are set.
    PeoplePresenter_MembersInjector.injectPeopleServiceImpl(instance, getPeopleServiceImpl());
    return instance;
  }

  private PeopleActivity injectPeopleActivity(PeopleActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPeoplePresenter());
    return instance;
  }

  /**
   * Same wiring as injectPeoplePresenter, differing only in the presenter type and its members
   * injector.
   */
  private PeopleIssuePresenter injectPeopleIssuePresenter(PeopleIssuePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    PeopleIssuePresenter_MembersInjector.injectPeopleServiceImpl(instance, getPeopleServiceImpl());
    return instance;
  }

  private PeopleIssueActivity injectPeopleIssueActivity(PeopleIssueActivity instance) {
    // The presenter goes through BaseTakePhotoActivity_MembersInjector rather than
    // BaseMvpActivity_MembersInjector, which the other two activities here use.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getPeopleIssuePresenter());
    return instance;
  }

  /**
   * Same lifecycle-provider, context and service sequence as the other two presenters.
   */
  private PeopleDetailPresenter injectPeopleDetailPresenter(PeopleDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    PeopleDetailPresenter_MembersInjector.injectPeopleServiceImpl(instance, getPeopleServiceImpl());
    return instance;
  }

  private PeopleDetailActivity injectPeopleDetailActivity(PeopleDetailActivity instance) {
    // Set on the activity only after all three fields of the presenter are filled.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPeopleDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    public PeopleComponent build() {
      // build() throws IllegalStateException naming ActivityComponent when activityComponent(...)
      // was never called.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeopleComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder peopleModule(PeopleModule peopleModule) {
      // Null still throws NullPointerException even though the module is discarded.
      Preconditions.checkNotNull(peopleModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null at once with NullPointerException; calling again overwrites the earlier
      // value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
