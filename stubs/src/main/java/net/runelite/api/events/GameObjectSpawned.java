// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.GameObject;

/** Stand-in for the client's GameObjectSpawned event. */
@Value
public class GameObjectSpawned {
    GameObject gameObject;
}
