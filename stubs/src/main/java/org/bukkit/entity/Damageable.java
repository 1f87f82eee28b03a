// Stand-in for the Bukkit API interface Damageable (no registry serves it).
package org.bukkit.entity;

public interface Damageable {
    double getHealth();

    double getMaxHealth();
}
