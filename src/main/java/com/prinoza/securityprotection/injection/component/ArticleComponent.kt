/*
 * Dagger component with a single inject target, SkyNetActivity, fed by ArticleModule and by the
 * bindings an ActivityComponent instance exposes.
 */
package com.prinoza.securityprotection.injection.component

import com.prinoza.securityprotection.activity.SkyNetActivity
import com.prinoza.securityprotection.injection.module.ArticleModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent

import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = [ArticleModule::class])
interface ArticleComponent {
    fun inject(activity: SkyNetActivity)
}
