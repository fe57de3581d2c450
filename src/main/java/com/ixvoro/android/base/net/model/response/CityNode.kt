/*
 * A Node subtype whose initializer sets the inherited pro flag to false.
 */
package com.ixvoro.android.base.net.model.response

class CityNode : Node() {

    init {
        pro = false
    }
}
