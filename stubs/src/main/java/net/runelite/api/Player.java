package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/** Stand-in for the client's player. */
public class Player extends Actor {
    public Player(String name, WorldPoint worldLocation) {
        super(name, worldLocation);
    }
}
