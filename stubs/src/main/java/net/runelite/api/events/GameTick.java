package net.runelite.api.events;

/** Stand-in for the client's GameTick event, posted once a game tick. */
public class GameTick {
}
