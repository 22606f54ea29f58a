// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import lombok.Getter;
import net.unethicalite.client.Static;

/** Stand-in for an inventory item: id, name and quantity; its actions are printed and change nothing. */
@Getter
public class Item {
    private final int id;
    private final String name;
    private final int quantity;

    public Item(int id, String name, int quantity) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
    }

    public void interact(String action) {
        Static.getClient().act(this + ": interact " + action);
    }

    public void useOn(TileObject object) {
        Static.getClient().act(this + ": use on " + object);
    }

    @Override
    public String toString() {
        return name + " (" + id + ") x" + quantity;
    }
}
