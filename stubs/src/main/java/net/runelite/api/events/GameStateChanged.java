// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.GameState;

/** Stand-in for the client's GameStateChanged event. */
@Value
public class GameStateChanged {
    GameState gameState;
}
