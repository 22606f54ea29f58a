// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.widgets;

import net.unethicalite.client.Static;

/** Stand-in for a client widget: interacting prints the action and changes nothing. */
public class Widget {
    private final int id;

    public Widget(int id) {
        this.id = id;
    }

    public void interact(int identifier, int opcode, int param0, int param1) {
        Static.getClient().act("widget " + id + ": interact " + identifier + " " + opcode + " " + param0 + " " + param1);
    }
}
