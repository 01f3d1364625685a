/*
 * Injects MainActivity, CustomScanActivity and PeopleAddActivity with their presenters through
 * Dagger member injection. For each call it builds a new presenter and sets the lifecycle provider
 * and context from the parent ActivityComponent. It then adds newly built services, each owning a
 * new repository, and stores the presenter in the activity. ScanPresenter and PeopleAddPresenter
 * receive only a LocationServiceImpl, while MainPresenter receives LocationServiceImpl,
 * AdvServiceImpl and UserServiceImpl. Nothing is cached, so separate injections never share
 * objects, and the ActivityComponent passed through the Builder is the only state.
 */
package com.prinoza.securityprotection.injection.component;

import com.prinoza.securityprotection.activity.CustomScanActivity;
import com.prinoza.securityprotection.activity.MainActivity;
import com.prinoza.securityprotection.activity.PeopleAddActivity;
import com.prinoza.securityprotection.data.respository.AdvRespoitory;
import com.prinoza.securityprotection.data.respository.LocationRepository;
import com.prinoza.securityprotection.data.respository.UserRespoitory;
import com.prinoza.securityprotection.injection.module.AdvModule;
import com.prinoza.securityprotection.injection.module.LocationModule;
import com.prinoza.securityprotection.presenter.MainPresenter;
import com.prinoza.securityprotection.presenter.MainPresenter_Factory;
import com.prinoza.securityprotection.presenter.MainPresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.PeopleAddPresenter;
import com.prinoza.securityprotection.presenter.PeopleAddPresenter_Factory;
import com.prinoza.securityprotection.presenter.PeopleAddPresenter_MembersInjector;
import com.prinoza.securityprotection.presenter.ScanPresenter;
import com.prinoza.securityprotection.presenter.ScanPresenter_Factory;
import com.prinoza.securityprotection.presenter.ScanPresenter_MembersInjector;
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

public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Supplied by the builder and read on each presenter injection; build() guarantees it is not
   * null.
   */
  private ActivityComponent activityComponent;

  private DaggerLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call returns a new LocationServiceImpl with its own LocationRepository, so
   * MainPresenter, ScanPresenter and PeopleAddPresenter never share one.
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

  private ScanPresenter getScanPresenter() {
    return injectScanPresenter(ScanPresenter_Factory.newScanPresenter());
  }

  private PeopleAddPresenter getPeopleAddPresenter() {
    return injectPeopleAddPresenter(PeopleAddPresenter_Factory.newPeopleAddPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the ActivityComponent that the builder already validated; no other builder input is
    // kept.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(CustomScanActivity customScanActivity) {
    injectCustomScanActivity(customScanActivity);
  }

  @Override
  public void inject(PeopleAddActivity peopleAddActivity) {
    injectPeopleAddActivity(peopleAddActivity);
  }

  private LocationServiceImpl injectLocationServiceImpl(LocationServiceImpl instance) {
    // Repositories are created directly with new on each call, one per service instance.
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
    // and it is never returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Three separate getter calls give MainPresenter three independent services, each with its own
    // repository.
    MainPresenter_MembersInjector.injectLocationServiceImpl(instance, getLocationServiceImpl());
    MainPresenter_MembersInjector.injectAdvServiceImpl(instance, getAdvServiceImpl());
    MainPresenter_MembersInjector.injectUserServiceImpl(instance, getUserServiceImpl());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private ScanPresenter injectScanPresenter(ScanPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Besides the base fields, ScanPresenter needs only the location service.
    ScanPresenter_MembersInjector.injectLocationServiceImpl(instance, getLocationServiceImpl());
    return instance;
  }

  private CustomScanActivity injectCustomScanActivity(CustomScanActivity instance) {
    // The presenter is completed before it is stored in the activity, so a failed null check
    // leaves the activity's presenter field as it was.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getScanPresenter());
    return instance;
  }

  private PeopleAddPresenter injectPeopleAddPresenter(PeopleAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Uses the same single-service wiring as ScanPresenter, but with its own new
    // LocationServiceImpl.
    PeopleAddPresenter_MembersInjector.injectLocationServiceImpl(instance, getLocationServiceImpl());
    return instance;
  }

  private PeopleAddActivity injectPeopleAddActivity(PeopleAddActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPeopleAddPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public LocationComponent build() {
      // Throws IllegalStateException naming ActivityComponent, which catches a missing parent at
      // build time rather than as a NullPointerException during the first injection.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder locationModule(LocationModule locationModule) {
      // Rejects null, then returns this builder without storing the module.
      Preconditions.checkNotNull(locationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder advModule(AdvModule advModule) {
      // Behaves like locationModule: null throws, and anything else is ignored.
      Preconditions.checkNotNull(advModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null throws immediately, and a repeated call replaces the earlier component.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
