// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;

/** Stand-in for the scripting API's widgets: the client hands out only visible widgets. */
public class Widgets {
    public static boolean isVisible(Widget widget) {
        return widget != null;
    }
}
