/*
 * Dagger component whose sole inject target is PayActivity, wiring PayModule's PayService binding
 * on top of an ActivityComponent dependency.
 */
package com.prinoza.securityprotection.injection.component

import com.prinoza.securityprotection.activity.PayActivity
import com.prinoza.securityprotection.injection.module.PayModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent

import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = [PayModule::class])
interface PayComponent {
    fun inject(activity: PayActivity)
}
