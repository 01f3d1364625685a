/*
 * Dagger component that injects four activities with UserModule's UserService binding and
 * ActivityComponent's exposed bindings. Building it requires an ActivityComponent instance;
 * PerComponentScope objects are shared only among targets injected by the same component instance,
 * not across components.
 */
package com.prinoza.securityprotection.injection.component

import com.prinoza.securityprotection.activity.LoginActivity
import com.prinoza.securityprotection.activity.LoginWithPasswordActivity
import com.prinoza.securityprotection.activity.MyIssueActivity
import com.prinoza.securityprotection.activity.RegisterActivity
import com.prinoza.securityprotection.injection.module.UserModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent

import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = [UserModule::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
    fun inject(activity: LoginWithPasswordActivity)
    fun inject(activity: MyIssueActivity)
    fun inject(activity: RegisterActivity)
}
