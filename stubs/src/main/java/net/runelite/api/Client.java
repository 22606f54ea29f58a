// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.magic.SpellBook;

/**
 * Stand-in for the game client (not the real client): a plain game state that a caller sets, and
 * the list of the actions that the plug-in takes. No action changes the state: it is not a game.
 */
@Getter
@Setter
public class Client {
    private boolean inInstancedRegion;
    private Player localPlayer;
    private final List<TileObject> tileObjects = new ArrayList<>();
    private final List<NPC> npcs = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<Integer, Integer> varbits = new HashMap<>();
    private int runEnergy;
    private boolean staminaBoosted;
    private boolean runEnabled;
    private WorldPoint destination;
    private final Set<SpellBook.Lunar> castableSpells = new HashSet<>();
    private boolean enterInputOpen;
    private boolean viewingOptions;
    private final Map<Integer, Widget> visibleWidgets = new HashMap<>();
    private final List<String> actions = new ArrayList<>();

    public Widget getWidget(int id) {
        return visibleWidgets.get(id);
    }

    /** Prints an action of the plug-in and keeps it in the list of actions. */
    public void act(String action) {
        System.out.println("> " + action);
        actions.add(action);
    }
}
