/*
 * Container contract exposing an optional handler; callers must handle null.
 */
package com.didichuxing.ui.core

interface UIContainer {

    /**
     * 所有UI交互都要通过[UIHandler]完毕
     */
    fun getUIHandler(): UIHandler?
}
