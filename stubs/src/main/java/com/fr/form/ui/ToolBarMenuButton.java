// A stand-in for the host (the report designer and report server): a menu of the web toolbar.
package com.fr.form.ui;

/**
 * A web toolbar menu whose items are buttons.
 */
public abstract class ToolBarMenuButton extends Button {

    /**
     * @param text     菜单文字
     * @param iconName 图标名
     */
    public ToolBarMenuButton(String text, String iconName) {
        super(text, iconName);
    }

    /**
     * @return the menu's items
     */
    public abstract Button[] createMenuItems();
}
