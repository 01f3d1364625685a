/*
 * Dagger provider that constructs a fresh ArticleRespoitory on every get(), while create() hands
 * back one shared factory kept in a static field.
 */
package com.prinoza.securityprotection.data.respository;

import dagger.internal.Factory;

public final class ArticleRespoitory_Factory implements Factory<ArticleRespoitory> {
  private static final ArticleRespoitory_Factory INSTANCE = new ArticleRespoitory_Factory();

  @Override
  public ArticleRespoitory get() {
    return new ArticleRespoitory();
  }

  public static ArticleRespoitory_Factory create() {
    return INSTANCE;
  }
}
