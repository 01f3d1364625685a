/*
 * Injects SkyNetActivity with an ArticlePresenter through Dagger member injection. Each injection
 * creates a new presenter and sets its lifecycle provider and context from the parent
 * ActivityComponent. It then gives the presenter a new ArticleServiceImpl holding a new
 * ArticleRespoitory, and stores the presenter in the activity last. The ActivityComponent, which
 * the Builder requires before build(), is the only state kept.
 */
package com.prinoza.securityprotection.injection.component;

import com.prinoza.securityprotection.activity.SkyNetActivity;
import com.prinoza.securityprotection.data.respository.ArticleRespoitory;
import com.prinoza.securityprotection.injection.module.ArticleModule;
import com.prinoza.securityprotection.presenter.ArticlePresenter;
import com.prinoza.securityprotection.presenter.ArticlePresenter_Factory;
import com.prinoza.securityprotection.presenter.ArticlePresenter_MembersInjector;
import com.prinoza.securityprotection.service.impl.ArticleServiceImpl;
import com.prinoza.securityprotection.service.impl.ArticleServiceImpl_Factory;
import com.prinoza.securityprotection.service.impl.ArticleServiceImpl_MembersInjector;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerArticleComponent implements ArticleComponent {
  /**
   * Set once from the builder and read for lifecycleProvider() and context() on every injection.
   */
  private ActivityComponent activityComponent;

  private DaggerArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ArticleServiceImpl getArticleServiceImpl() {
    return injectArticleServiceImpl(ArticleServiceImpl_Factory.newArticleServiceImpl());
  }

  private ArticlePresenter getArticlePresenter() {
    return injectArticlePresenter(ArticlePresenter_Factory.newArticlePresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(SkyNetActivity skyNetActivity) {
    injectSkyNetActivity(skyNetActivity);
  }

  private ArticleServiceImpl injectArticleServiceImpl(ArticleServiceImpl instance) {
    // This service's injector method is named injectRespoitory rather than injectRepository; a new
    // repository is made for each service instance.
    ArticleServiceImpl_MembersInjector.injectRespoitory(instance, new ArticleRespoitory());
    return instance;
  }

  private ArticlePresenter injectArticlePresenter(ArticlePresenter instance) {
    // Throws NullPointerException with this message if the parent returns null for either value;
    // both base fields are set before the article service.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ArticlePresenter_MembersInjector.injectArticleServiceImpl(instance, getArticleServiceImpl());
    return instance;
  }

  private SkyNetActivity injectSkyNetActivity(SkyNetActivity instance) {
    // The presenter is finished, with its service, before it is stored on the activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getArticlePresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public ArticleComponent build() {
      // Requires activityComponent; without it every injection would fail with a
      // NullPointerException when the field is dereferenced.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder articleModule(ArticleModule articleModule) {
      // Still throws on null, and otherwise returns this builder unchanged.
      Preconditions.checkNotNull(articleModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here, so build() fails only when this method was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
