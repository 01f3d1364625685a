/*
 * Dagger component for three activities that combines LocationModule and AdvModule, so targets can
 * request LocationService and AdvService alongside ActivityComponent's exposed bindings.
 * MainActivity is also listed in AdvComponent, so either component can inject it.
 */
package com.prinoza.securityprotection.injection.component

import com.prinoza.securityprotection.activity.CustomScanActivity
import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.PeopleAddActivity
import com.prinoza.securityprotection.injection.module.AdvModule
import com.prinoza.securityprotection.injection.module.LocationModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent

import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = [LocationModule::class,AdvModule::class])
interface LocationComponent {
    fun inject(activity: CustomScanActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: PeopleAddActivity)
}
