package net.unethicalite.api.events;

import lombok.Value;

/** Stand-in for the scripting API's InventoryChanged event. */
@Value
public class InventoryChanged {
    int itemId;
}
