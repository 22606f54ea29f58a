package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;

/** Stand-in for the scripting API's widgets: the client hands out only visible widgets. */
public class Widgets {
    public static boolean isVisible(Widget widget) {
        return widget != null;
    }
}
