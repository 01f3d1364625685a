/*
 * Dagger component that injects four activities using AdvModule's bindings plus whatever
 * ActivityComponent exposes. Its generated builder needs an ActivityComponent instance, and a
 * PerComponentScope binding lives once per component instance. MainActivity is also listed in
 * LocationComponent.
 */
package com.prinoza.securityprotection.injection.component

import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.NoticeActivity
import com.prinoza.securityprotection.activity.RuleActivity
import com.prinoza.securityprotection.activity.SplashActivity
import com.prinoza.securityprotection.injection.module.AdvModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent

import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [AdvModule::class])
interface AdvComponent {
    fun inject(activity: MainActivity)
    fun inject(activity: NoticeActivity)
    fun inject(activity: RuleActivity)
    fun inject(activity: SplashActivity)
}
