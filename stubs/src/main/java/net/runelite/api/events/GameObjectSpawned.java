package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.GameObject;

/** Stand-in for the client's GameObjectSpawned event. */
@Value
public class GameObjectSpawned {
    GameObject gameObject;
}
