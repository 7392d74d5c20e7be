/*
 * Account-sharing setup entry point whose initAccountShare body is empty.
 */
package com.quanevan.pilotage.init

object AccountShareInit {
    fun initAccountShare(){
    }

}
