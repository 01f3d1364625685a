/*
 * Carries one PeopleBind in the mutable result property, nothing else.
 */
package com.prinoza.securityprotection.event

import com.prinoza.securityprotection.data.entity.PeopleBind

class PeopleAddRefreshEvent(var result: PeopleBind)
