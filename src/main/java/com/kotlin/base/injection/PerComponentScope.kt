/*
 * A Dagger scope: a binding marked with it gets one instance per component instance.
 */
package com.kotlin.base.injection

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerComponentScope
