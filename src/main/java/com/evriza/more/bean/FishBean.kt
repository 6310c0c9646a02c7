/*
 * Holds a nullable list of fish entries, each with an image url, a name and an introduction.
 */
package com.evriza.more.bean

import java.util.ArrayList

class FishBean {
    var list: ArrayList<Item>? = null

    class Item {
        var url: String? = null
        var fishName: String? = null
        var introduction: String? = null
    }
}
