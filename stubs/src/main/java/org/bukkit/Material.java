// Stand-in for the Bukkit server API: a few kinds of item and block, with how much wear each takes.
package org.bukkit;

public enum Material {
    AIR(0), STONE(0), DIRT(0), DIAMOND_SWORD(1561), DIAMOND_PICKAXE(1561), IRON_SWORD(250),
    IRON_CHESTPLATE(240), DIAMOND_HELMET(363), BOW(384), CRAFTING_TABLE(0), ANVIL(0);

    private final short maxDurability;

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    // 0 for what does not wear.
    public short getMaxDurability() {
        return maxDurability;
    }

    public boolean isAir() {
        return this == AIR;
    }

    // Takes "diamond_sword", "DIAMOND_SWORD", "minecraft:diamond_sword" or "diamond sword"; null if unknown.
    public static Material matchMaterial(String name) {
        String key = name.trim().toUpperCase().replace(' ', '_');
        if (key.startsWith("MINECRAFT:")) {
            key = key.substring("MINECRAFT:".length());
        }
        for (Material material : values()) {
            if (material.name().equals(key)) {
                return material;
            }
        }
        return null;
    }
}
