// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.client.plugins;

import bradalor.tasks.CropType;
import bradalor.tasks.FarmRotation;
import com.google.inject.Guice;
import com.google.inject.Injector;
import gg.normetro.bradalor.SquireBradaLor;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.Static;

/**
 * Stand-in for the client's part (not the client): sets a small farm in the stand-in state, loads
 * the plug-in as the client loads one, posts a few game ticks and stops the plug-in.
 */
public class TitheFarmExample {
    public static void main(String[] args) throws Exception {
        Injector injector = load(farm());
        for (int tick = 1; tick <= 4; tick++) {
            System.out.println("-- game tick " + tick);
            injector.getInstance(EventBus.class).post(new GameTick());
        }
        unload(injector);
    }

    /** The player in the farm's instance beside the first patch, every patch of the rotation empty. */
    public static Client farm() {
        Client client = new Client();
        client.setInInstancedRegion(true);
        for (CropType crop : FarmRotation.ALL_PATCHES.getCrops()) {
            client.getTileObjects().add(new GameObject(27383, "Tithe patch", crop.getLocation(), 3, 3));
        }
        client.setLocalPlayer(new Player("Farmer", CropType.PATCH_1_WEST.getLocation().dx(3).dy(1)));
        client.getItems().add(new Item(13423, "Golovanova seed", 20));
        client.getItems().add(new Item(5340, "Watering can(8)", 1));
        return client;
    }

    /** Starts SquireBradaLor as the client starts a plug-in; returns the plug-in's injector. */
    public static Injector load(Client client) throws Exception {
        Static.setClient(client);
        Injector parent = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(client);
            binder.bind(EventBus.class).toInstance(new EventBus());
            binder.bind(ConfigManager.class).toInstance(new ConfigManager());
            binder.bind(OverlayManager.class).toInstance(new OverlayManager());
        });
        Plugin plugin = new SquireBradaLor();
        Injector injector = parent.createChildInjector(binder -> {
            binder.bind(SquireBradaLor.class).toInstance((SquireBradaLor) plugin);
            binder.install(plugin);
        });
        injector.injectMembers(plugin);
        // The plug-in is registered before startUp, so an event posted during startUp reaches it;
        // RuneLite's plug-in manager registers only after startUp.
        injector.getInstance(EventBus.class).register(plugin);
        plugin.startUp();
        return injector;
    }

    public static void unload(Injector injector) throws Exception {
        Plugin plugin = injector.getInstance(SquireBradaLor.class);
        injector.getInstance(EventBus.class).unregister(plugin);
        plugin.shutDown();
    }
}
