/*
 * Home data: groups, each with a name, a nullable entry list and an expand flag that starts
 * collapsed.
 */
package com.evriza.more.bean

import java.util.ArrayList

class HomeBean {
    var data: ArrayList<OutItm>? = null

    class OutItm {
        var name: String? = null
        var list: ArrayList<Item>? = null
        var expand = false
    }

    class Item {
        var title: String? = null
        var url: String? = null
    }
}
