/*
 * Holds no state, so receivers can tell it apart only by type.
 */
package com.prinoza.securityprotection.event

class PeopleDeleteRefreshEvent
