/*
 * Has an empty body and no state; instances differ only by type.
 */
package com.prinoza.securityprotection.event

class WxPayResultEvent {
}
