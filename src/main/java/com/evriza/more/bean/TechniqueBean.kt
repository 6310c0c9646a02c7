/*
 * Holds a nullable list of technique entries, each with a title and content.
 */
package com.evriza.more.bean

import java.util.ArrayList

class TechniqueBean {
    var list: ArrayList<Item>? = null

    class Item {
        var title: String? = null
        var content: String? = null
    }
}
