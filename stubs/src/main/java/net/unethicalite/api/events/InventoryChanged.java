// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.events;

import lombok.Value;

/** Stand-in for the scripting API's InventoryChanged event. */
@Value
public class InventoryChanged {
    int itemId;
}
