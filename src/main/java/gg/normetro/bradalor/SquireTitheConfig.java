package gg.normetro.bradalor;

import bradalor.tasks.FarmRotation;
import bradalor.tasks.TitheFruit;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squiretithe")
public interface SquireTitheConfig extends Config {
    @ConfigItem(keyName = "rotation", name = "Rotation", description = "The order in which the patches are farmed")
    default FarmRotation rotation() {
        return FarmRotation.ALL_PATCHES;
    }

    @ConfigItem(keyName = "fruit", name = "Crop", description = "The crop to plant")
    default TitheFruit fruit() {
        return TitheFruit.GOLOVANOVA;
    }

    @ConfigItem(keyName = "buyHerbBoxes", name = "Buy herb boxes", description = "Spend the farm's points on herb boxes")
    default boolean buyHerbBoxes() {
        return false;
    }

    @ConfigItem(keyName = "depositFruitAt", name = "Deposit fruit at", description = "Deposit the fruit once more than this many are held")
    default int depositFruitAt() {
        return 500;
    }

    @ConfigItem(keyName = "energyBoostAt", name = "Energy boost at", description = "Drink an energy boost below this run energy")
    default int energyBoostAt() {
        return 30;
    }
}
