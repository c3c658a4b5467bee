/*
 * Action contract; both execute parameters default to null, so execute() needs no arguments.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent

interface UIAction {
    /**
     * @param callback 关联组件需要的callback
     */
    fun execute(component: UIComponent? = null, callback: UIComponent.UIClickCallback? = null);
}
