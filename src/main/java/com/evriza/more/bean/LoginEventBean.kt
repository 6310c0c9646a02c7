/*
 * Carries a login state integer that stays zero until it is set.
 */
package com.evriza.more.bean

class LoginEventBean {
    var loginState = 0
}
