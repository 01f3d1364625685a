/*
 * Dagger component that injects three activities from PeopleModule and the ActivityComponent
 * dependency; each inject overload fills only the @Inject members of its own activity type.
 */
package com.prinoza.securityprotection.injection.component

import com.prinoza.securityprotection.activity.PeopleActivity
import com.prinoza.securityprotection.activity.PeopleDetailActivity
import com.prinoza.securityprotection.activity.PeopleIssueActivity
import com.prinoza.securityprotection.injection.module.PeopleModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent

import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = [PeopleModule::class])
interface PeopleComponent {
    fun inject(activity: PeopleActivity)
    fun inject(activity: PeopleDetailActivity)
    fun inject(activity: PeopleIssueActivity)
}
