// Stand-in for Vault's Economy with the economy plug-in behind it (no registry serves them): a balance per player name.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
    private final Map<String, Double> balances = new HashMap<String, Double>();

    public double getBalance(String playerName) {
        return balances.getOrDefault(playerName, 0.0);
    }

    public EconomyResponse depositPlayer(String playerName, double amount) {
        if (amount < 0) {
            return new EconomyResponse(false);
        }
        balances.put(playerName, getBalance(playerName) + amount);
        return new EconomyResponse(true);
    }
}
