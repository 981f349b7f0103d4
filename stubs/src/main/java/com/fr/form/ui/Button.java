// A stand-in for the host (the report designer and report server): a widget with text and icon.
package com.fr.form.ui;

/**
 * A button with its text and icon name.
 */
public abstract class Button extends Widget {
    private final String text;
    private final String iconName;

    /**
     * @param text     按钮文字
     * @param iconName 图标名
     */
    public Button(String text, String iconName) {
        this.text = text;
        this.iconName = iconName;
    }

    /**
     * @return 按钮文字
     */
    public String getText() {
        return text;
    }

    /**
     * @return 图标名
     */
    public String getIconName() {
        return iconName;
    }
}
