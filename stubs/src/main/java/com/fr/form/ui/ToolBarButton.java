// A stand-in for the host (the report designer and report server): a button of the web toolbar.
package com.fr.form.ui;

import com.fr.js.JavaScriptImpl;
import com.fr.stable.web.Repository;

/**
 * A web toolbar button that runs its click action in the page.
 */
public abstract class ToolBarButton extends Button {

    /**
     * @param text     按钮文字
     * @param iconName 图标名
     */
    public ToolBarButton(String text, String iconName) {
        super(text, iconName);
    }

    /**
     * @param repository the web request
     * @return the script run on click
     */
    protected abstract JavaScriptImpl clickAction(Repository repository);

    /**
     * Renders the button for the web page.
     *
     * @param repository the web request
     * @return the button's config: text, icon and click handler
     */
    public String toWebConfig(Repository repository) {
        return "{text:\"" + getText() + "\",icon:\"" + getIconName()
                + "\",handler:function(){" + clickAction(repository) + "}}";
    }
}
