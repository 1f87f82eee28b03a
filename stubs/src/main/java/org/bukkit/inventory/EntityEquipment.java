// Stand-in for the Bukkit API type EntityEquipment (no registry serves it): the four armour pieces.
package org.bukkit.inventory;

import java.util.Arrays;

public class EntityEquipment {
    private final ItemStack[] armour = new ItemStack[4];

    public void setHelmet(ItemStack helmet) { armour[0] = helmet; }
    public void setChestplate(ItemStack chestplate) { armour[1] = chestplate; }
    public void setLeggings(ItemStack leggings) { armour[2] = leggings; }
    public void setBoots(ItemStack boots) { armour[3] = boots; }

    public void clear() {
        Arrays.fill(armour, null);
    }

    @Override
    public String toString() {
        return Arrays.toString(armour);
    }
}
